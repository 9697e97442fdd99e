/*
 * Gives typed access to the nine child views of the lg_activity_launch_page layout, among them
 * three custom view types, a RecyclerView and a ConstraintLayout Group. inflate builds the tree
 * from the layout and passes its root to bind. bind resolves each id in order and builds the
 * immutable binding only if all nine exist; otherwise it throws, naming the first missing id's
 * resource.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.lzx.base.ui.launch.widget.LaunchLoadingErrorView;
import com.lzx.base.ui.launch.widget.LaunchLoadingView;
import com.lzx.base.widget.CoverLayerView;

public final class LgActivityLaunchPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoverLayerView coverLayerView;

  @NonNull
  public final FrameLayout flSetting;

  /**
   * A ConstraintLayout Group holds no content of its own; visibility set on it is applied to each
   * view it references in the layout.
   */
  @NonNull
  public final Group groupSetting;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final LaunchLoadingErrorView launchLoadingErrorView;

  @NonNull
  public final LaunchLoadingView launchLoadingView;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSettingDescribe;

  /**
   * Only bind calls this, and only once every lookup has returned a non-null view.
   */
  private LgActivityLaunchPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverLayerView coverLayerView, @NonNull FrameLayout flSetting,
      @NonNull Group groupSetting, @NonNull AppCompatImageView ivBackground,
      @NonNull LaunchLoadingErrorView launchLoadingErrorView,
      @NonNull LaunchLoadingView launchLoadingView, @NonNull RecyclerView rvSetting,
      @NonNull TextView tvSetting, @NonNull TextView tvSettingDescribe) {
    this.rootView = rootView;
    this.coverLayerView = coverLayerView;
    this.flSetting = flSetting;
    this.groupSetting = groupSetting;
    this.ivBackground = ivBackground;
    this.launchLoadingErrorView = launchLoadingErrorView;
    this.launchLoadingView = launchLoadingView;
    this.rvSetting = rvSetting;
    this.tvSetting = tvSetting;
    this.tvSettingDescribe = tvSettingDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgActivityLaunchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgActivityLaunchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, which is what bind
    // expects. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.lg_activity_launch_page, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgActivityLaunchPageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.coverLayerView;
      // Lookups run in the order listed and stop at the first absent id, so only one missing view
      // is ever reported even if several are missing.
      CoverLayerView coverLayerView = ViewBindings.findChildViewById(rootView, id);
      if (coverLayerView == null) {
        break missingId;
      }

      id = R.id.fl_setting;
      FrameLayout flSetting = ViewBindings.findChildViewById(rootView, id);
      if (flSetting == null) {
        break missingId;
      }

      id = R.id.group_setting;
      Group groupSetting = ViewBindings.findChildViewById(rootView, id);
      if (groupSetting == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.launchLoadingErrorView;
      LaunchLoadingErrorView launchLoadingErrorView = ViewBindings.findChildViewById(rootView, id);
      if (launchLoadingErrorView == null) {
        break missingId;
      }

      id = R.id.launchLoadingView;
      LaunchLoadingView launchLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (launchLoadingView == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting_describe;
      TextView tvSettingDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingDescribe == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; anything else throws
      // ClassCastException here.
      return new LgActivityLaunchPageBinding((ConstraintLayout) rootView, coverLayerView, flSetting,
          groupSetting, ivBackground, launchLoadingErrorView, launchLoadingView, rvSetting,
          tvSetting, tvSettingDescribe);
    }
    // Example: if coverLayerView and fl_setting resolve but group_setting does not, id is left at
    // R.id.group_setting. The exception text then ends with that resource's package-qualified
    // name, id/group_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
