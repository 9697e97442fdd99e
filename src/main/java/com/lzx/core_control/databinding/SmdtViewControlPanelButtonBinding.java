/*
 * Holds the views of one control panel button layout: two image views and a text view under a
 * ConstraintLayout root. inflate loads the layout and bind looks up the three children by ID,
 * returning them as final fields or throwing with the resource name of the first one it cannot
 * find.
 */
package com.lzx.core_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.core_control.R;

public final class SmdtViewControlPanelButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView controlIvFunction;

  @NonNull
  public final AppCompatImageView controlIvSub;

  @NonNull
  public final AppCompatTextView controlTvFunction;

  private SmdtViewControlPanelButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView controlIvFunction, @NonNull AppCompatImageView controlIvSub,
      @NonNull AppCompatTextView controlTvFunction) {
    this.rootView = rootView;
    this.controlIvFunction = controlIvFunction;
    this.controlIvSub = controlIvSub;
    this.controlTvFunction = controlTvFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmdtViewControlPanelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmdtViewControlPanelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true triggers the
    // addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.smdt_view_control_panel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmdtViewControlPanelButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order function image, sub image, function text; a missing view stops the block
      // and its ID is reported.
      id = R.id.control_iv_function;
      AppCompatImageView controlIvFunction = ViewBindings.findChildViewById(rootView, id);
      if (controlIvFunction == null) {
        break missingId;
      }

      id = R.id.control_iv_sub;
      AppCompatImageView controlIvSub = ViewBindings.findChildViewById(rootView, id);
      if (controlIvSub == null) {
        break missingId;
      }

      id = R.id.control_tv_function;
      AppCompatTextView controlTvFunction = ViewBindings.findChildViewById(rootView, id);
      if (controlTvFunction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, since the
      // root itself is never looked up by ID.
      return new SmdtViewControlPanelButtonBinding((ConstraintLayout) rootView, controlIvFunction,
          controlIvSub, controlTvFunction);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
