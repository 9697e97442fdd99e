/*
 * Binds lg_view_launch_progress's two image views, lgp_progress and lgp_thumb, under a
 * ConstraintLayout root. inflate parses the layout and calls bind, which resolves both ids in that
 * order and throws naming the first one missing. After construction, the binding holds just these
 * references and the root.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class LgViewLaunchProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView lgpProgress;

  @NonNull
  public final AppCompatImageView lgpThumb;

  private LgViewLaunchProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView lgpProgress, @NonNull AppCompatImageView lgpThumb) {
    this.rootView = rootView;
    this.lgpProgress = lgpProgress;
    this.lgpThumb = lgpThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgViewLaunchProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are ignored; whoever later adds
    // getRoot() sets its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgViewLaunchProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view below keeps the returned root the
    // inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.lg_view_launch_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgViewLaunchProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.lgp_progress;
      AppCompatImageView lgpProgress = ViewBindings.findChildViewById(rootView, id);
      if (lgpProgress == null) {
        break missingId;
      }

      id = R.id.lgp_thumb;
      AppCompatImageView lgpThumb = ViewBindings.findChildViewById(rootView, id);
      if (lgpThumb == null) {
        break missingId;
      }

      // Reached only when both images exist. The root cast still throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new LgViewLaunchProgressBinding((ConstraintLayout) rootView, lgpProgress, lgpThumb);
    }
    // For example, if lgp_progress is found but lgp_thumb is not, id is R.id.lgp_thumb and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
