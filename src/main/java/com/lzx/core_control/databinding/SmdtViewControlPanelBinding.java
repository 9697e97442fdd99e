/*
 * Holds the views of the control panel layout: four SmdtControlButtonView instances, a
 * SmdtControlSeekbarView, the auth and confirm views, two inner ConstraintLayouts and two text
 * views, all under a ConstraintLayout root. inflate loads the layout and passes its root to bind,
 * which resolves all eleven children by ID in a fixed order. If any is absent, bind throws a
 * NullPointerException naming the first missing ID, so a holder is only built with every field
 * set. This type only keeps the references; it adds no behaviour to the views.
 */
package com.lzx.core_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.core_control.R;
import com.lzx.core_control.permission.widget.SmdtControlAuthView;
import com.lzx.core_control.permission.widget.SmdtControlButtonView;
import com.lzx.core_control.permission.widget.SmdtControlConfirmView;
import com.lzx.core_control.permission.widget.SmdtControlSeekbarView;

public final class SmdtViewControlPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container and layoutClick are inner ConstraintLayouts found by ID; neither is the root, which
   * is kept privately and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout layoutClick;

  @NonNull
  public final SmdtControlButtonView scbvNetwork;

  @NonNull
  public final SmdtControlButtonView scbvRestart;

  @NonNull
  public final SmdtControlButtonView scbvSetting;

  @NonNull
  public final SmdtControlButtonView scbvShutDown;

  @NonNull
  public final SmdtControlSeekbarView scsvVolume;

  /**
   * If the layout used a different class for one of these IDs, the assignment in bind would throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SmdtControlAuthView smdtControlAuthView;

  @NonNull
  public final SmdtControlConfirmView smdtControlConfirmView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView tvControlDescribe;

  private SmdtViewControlPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout layoutClick,
      @NonNull SmdtControlButtonView scbvNetwork, @NonNull SmdtControlButtonView scbvRestart,
      @NonNull SmdtControlButtonView scbvSetting, @NonNull SmdtControlButtonView scbvShutDown,
      @NonNull SmdtControlSeekbarView scsvVolume, @NonNull SmdtControlAuthView smdtControlAuthView,
      @NonNull SmdtControlConfirmView smdtControlConfirmView, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView tvControlDescribe) {
    this.rootView = rootView;
    this.container = container;
    this.layoutClick = layoutClick;
    this.scbvNetwork = scbvNetwork;
    this.scbvRestart = scbvRestart;
    this.scbvSetting = scbvSetting;
    this.scbvShutDown = scbvShutDown;
    this.scsvVolume = scsvVolume;
    this.smdtControlAuthView = smdtControlAuthView;
    this.smdtControlConfirmView = smdtControlConfirmView;
    this.textView1 = textView1;
    this.tvControlDescribe = tvControlDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmdtViewControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmdtViewControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by the addView
    // below, which fails with a null parent.
    View root = inflater.inflate(R.layout.smdt_view_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmdtViewControlPanelBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that a break leaves it holding the ID whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups run from container down to tv_control_describe; with several views absent, only
      // the first in this order is reported.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_click;
      ConstraintLayout layoutClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.scbv_network;
      SmdtControlButtonView scbvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (scbvNetwork == null) {
        break missingId;
      }

      id = R.id.scbv_restart;
      SmdtControlButtonView scbvRestart = ViewBindings.findChildViewById(rootView, id);
      if (scbvRestart == null) {
        break missingId;
      }

      id = R.id.scbv_setting;
      SmdtControlButtonView scbvSetting = ViewBindings.findChildViewById(rootView, id);
      if (scbvSetting == null) {
        break missingId;
      }

      id = R.id.scbv_shut_down;
      SmdtControlButtonView scbvShutDown = ViewBindings.findChildViewById(rootView, id);
      if (scbvShutDown == null) {
        break missingId;
      }

      id = R.id.scsv_volume;
      SmdtControlSeekbarView scsvVolume = ViewBindings.findChildViewById(rootView, id);
      if (scsvVolume == null) {
        break missingId;
      }

      // The same smdtControlAuthView ID is also looked up by the unlock popup binding; each
      // binding searches only its own inflated tree.
      id = R.id.smdtControlAuthView;
      SmdtControlAuthView smdtControlAuthView = ViewBindings.findChildViewById(rootView, id);
      if (smdtControlAuthView == null) {
        break missingId;
      }

      id = R.id.smdtControlConfirmView;
      SmdtControlConfirmView smdtControlConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (smdtControlConfirmView == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_control_describe;
      AppCompatTextView tvControlDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvControlDescribe == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so the private constructor never sees a null
      // view.
      return new SmdtViewControlPanelBinding((ConstraintLayout) rootView, container, layoutClick,
          scbvNetwork, scbvRestart, scbvSetting, scbvShutDown, scsvVolume, smdtControlAuthView,
          smdtControlConfirmView, textView1, tvControlDescribe);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
