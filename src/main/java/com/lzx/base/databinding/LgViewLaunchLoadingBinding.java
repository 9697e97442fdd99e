/*
 * Collects the children of lg_view_launch_loading: two image views, a text view and a
 * LaunchProgressView from this module's launch widget package, all under a ConstraintLayout root.
 * inflate parses the layout, optionally attaches it, and calls bind. bind checks
 * iv_loading_progress, launchProgressView, lv_loading and tv_loading in that order. The binding
 * keeps only these references; all animation or progress updates happen through the fields.
 */
package com.lzx.base.databinding;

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

import com.lzx.base.R;
import com.lzx.base.ui.launch.widget.LaunchProgressView;

public final class LgViewLaunchLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoadingProgress;

  /**
   * A custom view class, so inflating the layout runs its constructor. An error while constructing
   * it surfaces from inflater.inflate, before bind is reached.
   */
  @NonNull
  public final LaunchProgressView launchProgressView;

  @NonNull
  public final AppCompatImageView lvLoading;

  @NonNull
  public final AppCompatTextView tvLoading;

  private LgViewLaunchLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLoadingProgress,
      @NonNull LaunchProgressView launchProgressView, @NonNull AppCompatImageView lvLoading,
      @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.ivLoadingProgress = ivLoadingProgress;
    this.launchProgressView = launchProgressView;
    this.lvLoading = lvLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgViewLaunchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgViewLaunchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are separate steps, so the returned binding's root is always the
    // inflated view, whatever parent is given.
    View root = inflater.inflate(R.layout.lg_view_launch_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgViewLaunchLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_loading_progress;
      AppCompatImageView ivLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingProgress == null) {
        break missingId;
      }

      // The id name matches the field name rather than the snake_case used for the other ids, so
      // renaming it in the layout must be mirrored here.
      id = R.id.launchProgressView;
      LaunchProgressView launchProgressView = ViewBindings.findChildViewById(rootView, id);
      if (launchProgressView == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      AppCompatImageView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new LgViewLaunchLoadingBinding((ConstraintLayout) rootView, ivLoadingProgress,
          launchProgressView, lvLoading, tvLoading);
    }
    // For example, if lv_loading is absent, the two earlier lookups succeeded, id is
    // R.id.lv_loading, and tv_loading is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
