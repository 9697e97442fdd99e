/*
 * Binds the Vod controller layout, which holds ten required children under a ConstraintLayout
 * root: a constraint layout, two image views, two seek bars, two text views, a
 * VideoVodMultipleController and two plain Views. Callers inflate the layout or pass an existing
 * root to bind, and bind is the only path to an instance. It looks each child up by id in a fixed
 * order and breaks out at the first null, so the thrown NullPointerException names that view's
 * resource. Reaching the constructor therefore means all ten were found.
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
import com.lzx.player.video.controller.VideoVodMultipleController;

public final class ViewPlayerVideoControllerVodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPvpController;

  @NonNull
  public final AppCompatImageView ivPvpController;

  @NonNull
  public final AppCompatImageView ivPvpFullscreen;

  @NonNull
  public final AppCompatSeekBar sbPvpSpeedProgress;

  @NonNull
  public final AppCompatSeekBar sbPvpSpeedProgressAffiliated;

  @NonNull
  public final AppCompatTextView tvPvpCurTime;

  @NonNull
  public final AppCompatTextView tvPvpTolTime;

  /**
   * Typed as VideoVodMultipleController, so the view with this id in the layout must be of that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final VideoVodMultipleController videoVodMultipleController;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPvpBottomBaseColor;

  @NonNull
  public final View viewPvpSpeedProgressMagnify;

  /**
   * The arguments arrive in the same order in which bind finds them.
   */
  private ViewPlayerVideoControllerVodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPvpController, @NonNull AppCompatImageView ivPvpController,
      @NonNull AppCompatImageView ivPvpFullscreen, @NonNull AppCompatSeekBar sbPvpSpeedProgress,
      @NonNull AppCompatSeekBar sbPvpSpeedProgressAffiliated,
      @NonNull AppCompatTextView tvPvpCurTime, @NonNull AppCompatTextView tvPvpTolTime,
      @NonNull VideoVodMultipleController videoVodMultipleController,
      @NonNull View viewPvpBottomBaseColor, @NonNull View viewPvpSpeedProgressMagnify) {
    this.rootView = rootView;
    this.clPvpController = clPvpController;
    this.ivPvpController = ivPvpController;
    this.ivPvpFullscreen = ivPvpFullscreen;
    this.sbPvpSpeedProgress = sbPvpSpeedProgress;
    this.sbPvpSpeedProgressAffiliated = sbPvpSpeedProgressAffiliated;
    this.tvPvpCurTime = tvPvpCurTime;
    this.tvPvpTolTime = tvPvpTolTime;
    this.videoVodMultipleController = videoVodMultipleController;
    this.viewPvpBottomBaseColor = viewPvpBottomBaseColor;
    this.viewPvpSpeedProgressMagnify = viewPvpSpeedProgressMagnify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerVideoControllerVodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerVideoControllerVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout root; when
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.view_player_video_controller_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerVideoControllerVodBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_pvp_controller;
      ConstraintLayout clPvpController = ViewBindings.findChildViewById(rootView, id);
      if (clPvpController == null) {
        break missingId;
      }

      id = R.id.iv_pvp_controller;
      AppCompatImageView ivPvpController = ViewBindings.findChildViewById(rootView, id);
      if (ivPvpController == null) {
        break missingId;
      }

      id = R.id.iv_pvp_fullscreen;
      AppCompatImageView ivPvpFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivPvpFullscreen == null) {
        break missingId;
      }

      id = R.id.sb_pvp_speed_progress;
      AppCompatSeekBar sbPvpSpeedProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbPvpSpeedProgress == null) {
        break missingId;
      }

      // Both seek bars are required: a layout that has only sb_pvp_speed_progress still fails
      // here.
      id = R.id.sb_pvp_speed_progress_affiliated;
      AppCompatSeekBar sbPvpSpeedProgressAffiliated = ViewBindings.findChildViewById(rootView, id);
      if (sbPvpSpeedProgressAffiliated == null) {
        break missingId;
      }

      id = R.id.tv_pvp_cur_time;
      AppCompatTextView tvPvpCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPvpCurTime == null) {
        break missingId;
      }

      id = R.id.tv_pvp_tol_time;
      AppCompatTextView tvPvpTolTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPvpTolTime == null) {
        break missingId;
      }

      id = R.id.videoVodMultipleController;
      // The generic lookup result is cast to VideoVodMultipleController on assignment, so a view
      // of another class under this id throws ClassCastException rather than breaking out.
      VideoVodMultipleController videoVodMultipleController = ViewBindings.findChildViewById(rootView, id);
      if (videoVodMultipleController == null) {
        break missingId;
      }

      id = R.id.view_pvp_bottom_base_color;
      View viewPvpBottomBaseColor = ViewBindings.findChildViewById(rootView, id);
      if (viewPvpBottomBaseColor == null) {
        break missingId;
      }

      id = R.id.view_pvp_speed_progress_magnify;
      View viewPvpSpeedProgressMagnify = ViewBindings.findChildViewById(rootView, id);
      if (viewPvpSpeedProgressMagnify == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; all ten children are non-null at this point.
      return new ViewPlayerVideoControllerVodBinding((ConstraintLayout) rootView, clPvpController,
          ivPvpController, ivPvpFullscreen, sbPvpSpeedProgress, sbPvpSpeedProgressAffiliated,
          tvPvpCurTime, tvPvpTolTime, videoVodMultipleController, viewPvpBottomBaseColor,
          viewPvpSpeedProgressMagnify);
    }
    // For example, if the first eight lookups succeed and view_pvp_bottom_base_color is absent, id
    // holds R.id.view_pvp_bottom_base_color and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
