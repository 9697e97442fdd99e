/*
 * Gives typed access to the views of the view_indicator layout. Both inflate overloads build the
 * view tree and pass its root to bind, which finds the image view, the linear layout and three
 * text views by ID and hands them with the root to the private constructor; getRoot later returns
 * that root.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.R;

/**
 * Only bind can create instances, since the constructor is private; all fields are final and set
 * once.
 */
public final class ViewIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final LinearLayout llZs;

  @NonNull
  public final AppCompatTextView tvDepressionIndex;

  @NonNull
  public final AppCompatTextView tvFraction;

  @NonNull
  public final AppCompatTextView tvText;

  private ViewIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLevel, @NonNull LinearLayout llZs,
      @NonNull AppCompatTextView tvDepressionIndex, @NonNull AppCompatTextView tvFraction,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.llZs = llZs;
    this.tvDepressionIndex = tvDepressionIndex;
    this.tvFraction = tvFraction;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and addView
    // does the attaching; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the view
    // that was not found; the steps run in the order below.
    missingId: {
      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_zs;
      LinearLayout llZs = ViewBindings.findChildViewById(rootView, id);
      if (llZs == null) {
        break missingId;
      }

      id = R.id.tv_depression_index;
      AppCompatTextView tvDepressionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvDepressionIndex == null) {
        break missingId;
      }

      id = R.id.tv_fraction;
      AppCompatTextView tvFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvFraction == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout makes a root of any other type fail here.
      return new ViewIndicatorBinding((ConstraintLayout) rootView, ivLevel, llZs,
          tvDepressionIndex, tvFraction, tvText);
    }
    // Example: if the first three views exist but tv_fraction does not, id still holds
    // R.id.tv_fraction and getResourceName gives the full resource name ending in id/tv_fraction
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
