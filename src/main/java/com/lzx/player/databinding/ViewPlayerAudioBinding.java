/*
 * Wraps an inflated audio-player layout and holds typed references to its seven required child
 * views: a constraint layout, three image views, a seek bar and two text views. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or hand an
 * already inflated view straight to bind. bind looks each child up by id in a fixed order and
 * throws on the first one absent, so a binding object exists only when every field is non-null.
 */
package com.lzx.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.player.R;

/**
 * Instances come only from bind, since the constructor is private, so every field refers to a view
 * found under rootView.
 */
public final class ViewPlayerAudioBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAudioSpeedProgress;

  @NonNull
  public final AppCompatImageView ivAudioDown;

  @NonNull
  public final AppCompatImageView ivAudioPlayer;

  @NonNull
  public final AppCompatImageView ivAudioUpward;

  @NonNull
  public final AppCompatSeekBar sbAudioSpeedProgress;

  @NonNull
  public final AppCompatTextView tvAudioCurTime;

  @NonNull
  public final AppCompatTextView tvAudioTolTime;

  private ViewPlayerAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAudioSpeedProgress, @NonNull AppCompatImageView ivAudioDown,
      @NonNull AppCompatImageView ivAudioPlayer, @NonNull AppCompatImageView ivAudioUpward,
      @NonNull AppCompatSeekBar sbAudioSpeedProgress, @NonNull AppCompatTextView tvAudioCurTime,
      @NonNull AppCompatTextView tvAudioTolTime) {
    this.rootView = rootView;
    this.clAudioSpeedProgress = clAudioSpeedProgress;
    this.ivAudioDown = ivAudioDown;
    this.ivAudioPlayer = ivAudioPlayer;
    this.ivAudioUpward = ivAudioUpward;
    this.sbAudioSpeedProgress = sbAudioSpeedProgress;
    this.tvAudioCurTime = tvAudioCurTime;
    this.tvAudioTolTime = tvAudioTolTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without parent
    // layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so the root takes layout parameters from parent
    // when one is given, and attaches it only on request below; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_player_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerAudioBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_audio_speed_progress;
      ConstraintLayout clAudioSpeedProgress = ViewBindings.findChildViewById(rootView, id);
      if (clAudioSpeedProgress == null) {
        break missingId;
      }

      id = R.id.iv_audio_down;
      AppCompatImageView ivAudioDown = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDown == null) {
        break missingId;
      }

      id = R.id.iv_audio_player;
      AppCompatImageView ivAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayer == null) {
        break missingId;
      }

      id = R.id.iv_audio_upward;
      AppCompatImageView ivAudioUpward = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioUpward == null) {
        break missingId;
      }

      id = R.id.sb_audio_speed_progress;
      AppCompatSeekBar sbAudioSpeedProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbAudioSpeedProgress == null) {
        break missingId;
      }

      id = R.id.tv_audio_cur_time;
      AppCompatTextView tvAudioCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCurTime == null) {
        break missingId;
      }

      id = R.id.tv_audio_tol_time;
      AppCompatTextView tvAudioTolTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTolTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of a different type throws
      // ClassCastException here.
      return new ViewPlayerAudioBinding((ConstraintLayout) rootView, clAudioSpeedProgress,
          ivAudioDown, ivAudioPlayer, ivAudioUpward, sbAudioSpeedProgress, tvAudioCurTime,
          tvAudioTolTime);
    }
    // Turns the numeric id into its resource name so the message names the missing view; for
    // example, if ivAudioUpward is absent, the first three lookups succeed and id still holds
    // R.id.iv_audio_upward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
