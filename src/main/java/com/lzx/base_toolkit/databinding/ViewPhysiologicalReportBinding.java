/*
 * Gives typed access to the views of the view_physiological_report layout: three custom toolkit
 * widgets, two RecyclerViews and two text views under a ConstraintLayout root. inflate builds the
 * tree, bind resolves the seven children by ID in a fixed order and passes them to the private
 * constructor, and getRoot returns the root. No field changes after bind returns, and no method
 * here sets adapters or data on the views it finds.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.widget.CustomizeReportUserView;
import com.lzx.base_toolkit.widget.HrvDataView;
import com.lzx.base_toolkit.widget.ProportionEmotionsView;

/**
 * Callers reach the seven child views through its public final fields and the root through
 * getRoot.
 */
public final class ViewPhysiologicalReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeReportUserView customizeReportUserView;

  @NonNull
  public final ProportionEmotionsView proportionEmotionsView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTip;

  @NonNull
  public final RecyclerView viewEmotion;

  @NonNull
  public final RecyclerView viewHeartRate;

  @NonNull
  public final HrvDataView viewScaleDataView;

  /**
   * Receives views already checked by bind, so it stores them without further tests.
   */
  private ViewPhysiologicalReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeReportUserView customizeReportUserView,
      @NonNull ProportionEmotionsView proportionEmotionsView, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleTip, @NonNull RecyclerView viewEmotion,
      @NonNull RecyclerView viewHeartRate, @NonNull HrvDataView viewScaleDataView) {
    this.rootView = rootView;
    this.customizeReportUserView = customizeReportUserView;
    this.proportionEmotionsView = proportionEmotionsView;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.viewEmotion = viewEmotion;
    this.viewHeartRate = viewHeartRate;
    this.viewScaleDataView = viewScaleDataView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhysiologicalReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhysiologicalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to create layout params; attaching happens below, once, through
    // addView.
    View root = inflater.inflate(R.layout.view_physiological_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhysiologicalReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block gives failures a single exit: each null result breaks out with id still
    // set to the failed lookup, while success returns from inside and never reaches the throw.
    missingId: {
      id = R.id.customizeReportUserView;
      CustomizeReportUserView customizeReportUserView = ViewBindings.findChildViewById(rootView, id);
      if (customizeReportUserView == null) {
        break missingId;
      }

      id = R.id.proportionEmotionsView;
      ProportionEmotionsView proportionEmotionsView = ViewBindings.findChildViewById(rootView, id);
      if (proportionEmotionsView == null) {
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

      id = R.id.viewEmotion;
      RecyclerView viewEmotion = ViewBindings.findChildViewById(rootView, id);
      if (viewEmotion == null) {
        break missingId;
      }

      id = R.id.viewHeartRate;
      RecyclerView viewHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (viewHeartRate == null) {
        break missingId;
      }

      id = R.id.viewScaleDataView;
      HrvDataView viewScaleDataView = ViewBindings.findChildViewById(rootView, id);
      if (viewScaleDataView == null) {
        break missingId;
      }

      // Reaching this point means all seven lookups succeeded; the root must itself be a
      // ConstraintLayout or the cast throws.
      return new ViewPhysiologicalReportBinding((ConstraintLayout) rootView,
          customizeReportUserView, proportionEmotionsView, tvTitle, tvTitleTip, viewEmotion,
          viewHeartRate, viewScaleDataView);
    }
    // getResourceName turns the numeric ID into a readable name; for example, a missing
    // viewHeartRate after five found views reports a name ending in id/viewHeartRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
