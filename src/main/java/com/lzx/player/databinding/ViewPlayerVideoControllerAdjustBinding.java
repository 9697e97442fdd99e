/*
 * Binds the adjustment overlay layout, exposing a LinearLayoutCompat container, an image view, a
 * seek bar and a text view under a ConstraintLayout root. Both inflate overloads inflate the same
 * layout resource and finish in bind, which may also be called directly on a view that was
 * inflated elsewhere. bind either yields an object with every field set or throws a
 * NullPointerException naming the first id it failed to find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.player.R;

public final class ViewPlayerVideoControllerAdjustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerAdjust;

  @NonNull
  public final AppCompatImageView ivVolumeHorn;

  @NonNull
  public final AppCompatSeekBar sbVolumeProgress;

  @NonNull
  public final AppCompatTextView tvVolumeProgress;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked that
   * none of these arguments is null.
   */
  private ViewPlayerVideoControllerAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat containerAdjust, @NonNull AppCompatImageView ivVolumeHorn,
      @NonNull AppCompatSeekBar sbVolumeProgress, @NonNull AppCompatTextView tvVolumeProgress) {
    this.rootView = rootView;
    this.containerAdjust = containerAdjust;
    this.ivVolumeHorn = ivVolumeHorn;
    this.sbVolumeProgress = sbVolumeProgress;
    this.tvVolumeProgress = tvVolumeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerVideoControllerAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root is returned
    // unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerVideoControllerAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always receives the layout
    // root itself and not parent.
    View root = inflater.inflate(R.layout.view_player_video_controller_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerVideoControllerAdjustBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.container_adjust;
      LinearLayoutCompat containerAdjust = ViewBindings.findChildViewById(rootView, id);
      if (containerAdjust == null) {
        break missingId;
      }

      id = R.id.iv_volume_horn;
      AppCompatImageView ivVolumeHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeHorn == null) {
        break missingId;
      }

      id = R.id.sb_volume_progress;
      AppCompatSeekBar sbVolumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbVolumeProgress == null) {
        break missingId;
      }

      id = R.id.tv_volume_progress;
      AppCompatTextView tvVolumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeProgress == null) {
        break missingId;
      }

      // The lookups ran container_adjust, iv_volume_horn, sb_volume_progress and then
      // tv_volume_progress; reaching this line means all four resolved.
      return new ViewPlayerVideoControllerAdjustBinding((ConstraintLayout) rootView, containerAdjust,
          ivVolumeHorn, sbVolumeProgress, tvVolumeProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
