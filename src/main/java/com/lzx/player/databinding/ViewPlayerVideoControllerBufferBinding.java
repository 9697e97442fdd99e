/*
 * Binds a one-child layout: a ConstraintLayout root with a single image view, ivBtnBuffer. The
 * inflate overloads inflate the layout and pass the root to bind, which finds the image view by id
 * and fails fast if it is absent.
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

public final class ViewPlayerVideoControllerBufferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnBuffer;

  private ViewPlayerVideoControllerBufferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBtnBuffer) {
    this.rootView = rootView;
    this.ivBtnBuffer = ivBtnBuffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerVideoControllerBufferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerVideoControllerBufferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_player_video_controller_buffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerVideoControllerBufferBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is inline instead of a labelled block; id is kept in a
    // variable so the error path can resolve its name.
    int id = R.id.iv_btn_buffer;
    AppCompatImageView ivBtnBuffer = ViewBindings.findChildViewById(rootView, id);
    if (ivBtnBuffer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root passed in to be a ConstraintLayout.
    return new ViewPlayerVideoControllerBufferBinding((ConstraintLayout) rootView, ivBtnBuffer);
  }
}
