/*
 * Holds typed references to the three required children of the video-player layout: two constraint
 * layouts and a SurfaceView, under a FrameLayout root. inflate builds the view tree from the
 * layout and delegates to bind, which resolves the children by id in order and either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package com.lzx.player.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.player.R;

public final class ViewPlayerVideoBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the ConstraintLayout roots of the other bindings in
   * this package, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout controller;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final SurfaceView surfaceView;

  private ViewPlayerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout controller, @NonNull ConstraintLayout playerContainer,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.controller = controller;
    this.playerContainer = playerContainer;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent afterwards only when attachToParent is
    // true; parent must then be non-null.
    View root = inflater.inflate(R.layout.view_player_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.controller;
      ConstraintLayout controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind throws ClassCastException if it is given a view whose
      // class is not FrameLayout or a subclass of it.
      return new ViewPlayerVideoBinding((FrameLayout) rootView, controller, playerContainer,
          surfaceView);
    }
    // If controller and playerContainer resolve but surfaceView does not, id still holds
    // R.id.surfaceView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
