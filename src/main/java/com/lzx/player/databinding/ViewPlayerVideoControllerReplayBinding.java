/*
 * Binds the replay layout, which holds a required image view and a text view under a
 * ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind resolves
 * iv_btn_replay and then tv_btn_replay, returning a full binding or throwing a
 * NullPointerException that names the first missing id.
 */
package com.lzx.player.databinding;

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

import com.lzx.player.R;

/**
 * Instances are immutable: every view field is final and is set once in the private constructor.
 */
public final class ViewPlayerVideoControllerReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnReplay;

  @NonNull
  public final AppCompatTextView tvBtnReplay;

  private ViewPlayerVideoControllerReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBtnReplay, @NonNull AppCompatTextView tvBtnReplay) {
    this.rootView = rootView;
    this.ivBtnReplay = ivBtnReplay;
    this.tvBtnReplay = tvBtnReplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, typed more narrowly than
    // ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static ViewPlayerVideoControllerReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerVideoControllerReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs;
    // when attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.view_player_video_controller_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerVideoControllerReplayBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_btn_replay;
      AppCompatImageView ivBtnReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnReplay == null) {
        break missingId;
      }

      id = R.id.tv_btn_replay;
      AppCompatTextView tvBtnReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnReplay == null) {
        break missingId;
      }

      return new ViewPlayerVideoControllerReplayBinding((ConstraintLayout) rootView, ivBtnReplay,
          tvBtnReplay);
    }
    // For example, if iv_btn_replay is found but tv_btn_replay is not, id holds R.id.tv_btn_replay
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
