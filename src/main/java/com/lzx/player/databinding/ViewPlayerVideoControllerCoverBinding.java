/*
 * Binds the cover layout, whose ConstraintLayout root holds one required image view, ivCoverImage.
 * Inflation goes through inflate to bind, and bind rejects a tree lacking that view with a
 * NullPointerException that names the resource.
 */
package com.lzx.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.player.R;

public final class ViewPlayerVideoControllerCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoverImage;

  private ViewPlayerVideoControllerCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoverImage) {
    this.rootView = rootView;
    this.ivCoverImage = ivCoverImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerVideoControllerCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerVideoControllerCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout params be built for parent, while
    // the returned view is still the layout root.
    View root = inflater.inflate(R.layout.view_player_video_controller_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerVideoControllerCoverBinding bind(@NonNull View rootView) {
    int id = R.id.iv_cover_image;
    AppCompatImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
    if (ivCoverImage == null) {
      // getResourceName yields the package:type/entry form of the id, so the message identifies
      // the view by its resource name rather than by its integer value.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewPlayerVideoControllerCoverBinding((ConstraintLayout) rootView, ivCoverImage);
  }
}
