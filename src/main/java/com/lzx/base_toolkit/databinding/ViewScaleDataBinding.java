/*
 * Gives typed access to the seventeen child views of the view_scale_data layout, which include a
 * charting LineChart, image and text views and left and right ConstraintLayout panels under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which looks up every
 * child by ID in a fixed order and hands them all to the private constructor; getRoot returns the
 * root. All seventeen IDs are required, so a layout missing any one of them cannot be bound.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.lzx.base_toolkit.R;

/**
 * Holds only view references; setting text, icons or chart data is left to whoever owns the
 * binding.
 */
public final class ViewScaleDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * LineChart comes from the MPAndroidChart library imported above, so this layout depends on that
   * library being available.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTip;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * viewLeft and viewRight are ConstraintLayout containers; the viewRight fields that follow are
   * looked up from the root like any other child, not from viewRight.
   */
  @NonNull
  public final ConstraintLayout viewLeft;

  @NonNull
  public final ConstraintLayout viewRight;

  @NonNull
  public final AppCompatImageView viewRightIcon;

  @NonNull
  public final AppCompatTextView viewRightText;

  @NonNull
  public final AppCompatTextView viewRightTip;

  @NonNull
  public final AppCompatTextView viewRightTitle;

  /**
   * Seventeen view arguments follow the root in the order bind passes them; many share a type, so
   * a swap would compile yet put views in the wrong fields.
   */
  private ViewScaleDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LineChart lineChart,
      @NonNull LinearLayoutCompat llTip, @NonNull AppCompatTextView tvMax,
      @NonNull AppCompatTextView tvMin, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleTip,
      @NonNull AppCompatTextView tvUnit, @NonNull ConstraintLayout viewLeft,
      @NonNull ConstraintLayout viewRight, @NonNull AppCompatImageView viewRightIcon,
      @NonNull AppCompatTextView viewRightText, @NonNull AppCompatTextView viewRightTip,
      @NonNull AppCompatTextView viewRightTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lineChart = lineChart;
    this.llTip = llTip;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.tvUnit = tvUnit;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewRightIcon = viewRightIcon;
    this.viewRightText = viewRightText;
    this.viewRightTip = viewRightTip;
    this.viewRightTitle = viewRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScaleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root is returned; the caller decides whether and where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScaleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the view is added
    // at most once, by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_scale_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScaleDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Seventeen lookups run in field order; each assigns id first so that a break leaves it
    // pointing at the absent view.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayoutCompat llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_max;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      // tv_name is the sixth lookup: reaching it means iv_icon, lineChart, ll_tip, tv_max and
      // tv_min were all found.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      AppCompatTextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_left;
      ConstraintLayout viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      ConstraintLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.view_right_icon;
      AppCompatImageView viewRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewRightIcon == null) {
        break missingId;
      }

      id = R.id.view_right_text;
      AppCompatTextView viewRightText = ViewBindings.findChildViewById(rootView, id);
      if (viewRightText == null) {
        break missingId;
      }

      id = R.id.view_right_tip;
      AppCompatTextView viewRightTip = ViewBindings.findChildViewById(rootView, id);
      if (viewRightTip == null) {
        break missingId;
      }

      id = R.id.view_right_title;
      AppCompatTextView viewRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewRightTitle == null) {
        break missingId;
      }

      // The binding is built only after all seventeen lookups pass; a root that is not a
      // ConstraintLayout fails at this cast.
      return new ViewScaleDataBinding((ConstraintLayout) rootView, ivIcon, lineChart, llTip, tvMax,
          tvMin, tvName, tvNumber, tvStatus, tvTitle, tvTitleTip, tvUnit, viewLeft, viewRight,
          viewRightIcon, viewRightText, viewRightTip, viewRightTitle);
    }
    // Example: if view_right_icon is absent, the first thirteen lookups succeed, id is
    // R.id.view_right_icon, and the exception message ends in id/view_right_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
