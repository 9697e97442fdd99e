/*
 * Binds the expand_textview layout to its ConstraintLayout root and four child views: a
 * LinearLayoutCompat, an image, a plain TextView and an AppCompatTextView. Both inflate overloads
 * go through bind, which looks the four children up by id and throws, naming the first one it
 * cannot find.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;

public final class ExpandTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnTip;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Declared as the framework TextView, so any TextView subclass with id tv_text in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final TextView tvText;

  @NonNull
  public final AppCompatTextView tvTip;

  private ExpandTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnTip, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvText, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnTip = btnTip;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params; attachToParent true with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.expand_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandTextviewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order btn_tip, iv_icon, tv_text, tv_tip decides which id is reported when
      // several are absent: with both tv_text and tv_tip missing, only tv_text is named.
      id = R.id.btn_tip;
      LinearLayoutCompat btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new ExpandTextviewBinding((ConstraintLayout) rootView, btnTip, ivIcon, tvText, tvTip);
    }
    // Converts the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
