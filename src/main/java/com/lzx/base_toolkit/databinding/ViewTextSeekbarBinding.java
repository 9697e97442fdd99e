/*
 * Gives typed access to the view_text_seekbar layout: a platform SeekBar and two text views under
 * a LinearLayoutCompat root. inflate builds the tree and calls bind, which finds the three
 * children by ID and passes them to the private constructor, and getRoot returns the root.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.R;

/**
 * The binding sets no listeners or values on its views; it only holds references to them.
 */
public final class ViewTextSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SeekBar customSeekBar;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewTextSeekbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SeekBar customSeekBar, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.customSeekBar = customSeekBar;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from attaching; the explicit addView then attaches
    // exactly once when asked, and a null parent must not be combined with attachToParent true.
    View root = inflater.inflate(R.layout.view_text_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextSeekbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // If customSeekBar is found but tv_num is not, the break leaves id at R.id.tv_num and the
    // exception names id/tv_num.
    missingId: {
      id = R.id.customSeekBar;
      SeekBar customSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (customSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root.
      return new ViewTextSeekbarBinding((LinearLayoutCompat) rootView, customSeekBar, tvNum,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
