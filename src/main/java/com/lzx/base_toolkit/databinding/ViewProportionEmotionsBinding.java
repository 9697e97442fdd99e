/*
 * Gives typed access to the views of the view_proportion_emotions layout, whose LinearLayoutCompat
 * root holds a RecyclerView, a text view and a nested LinearLayoutCompat. inflate builds the tree
 * and delegates to bind, which resolves the three children by ID before constructing the binding,
 * and getRoot returns the root.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.R;

/**
 * getRoot returns LinearLayoutCompat, so callers need no cast for the root.
 */
public final class ViewProportionEmotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView llTitle;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final LinearLayoutCompat viewChart;

  private ViewProportionEmotionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView llTitle, @NonNull AppCompatTextView tvText,
      @NonNull LinearLayoutCompat viewChart) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvText = tvText;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProportionEmotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProportionEmotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the view at most once;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_proportion_emotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProportionEmotionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run as ll_title, tv_text, view_chart, so a layout missing both tv_text and
    // view_chart reports tv_text, because the break happens at the first null.
    missingId: {
      id = R.id.ll_title;
      RecyclerView llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_chart;
      LinearLayoutCompat viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ViewProportionEmotionsBinding((LinearLayoutCompat) rootView, llTitle, tvText,
          viewChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
