/*
 * Connects the activity_room_for_growth_report layout to typed references for 22 of its child
 * views. Callers either inflate the layout through one of the two inflate methods, which end in
 * bind, or pass an already inflated root straight to bind. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Only when every child is found does it call the private constructor. The resulting object holds
 * the root and each child as final fields, so its views cannot be swapped after binding.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.widget.DefaultPageView;
import com.lzx.multimodalteacher.widget.ParallelogramView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable holder for one inflated instance of the layout; each inflation needs its own instance,
 * since the fields point into that particular view tree.
 */
public final class ActivityRoomForGrowthReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and was checked non-null in bind before construction, so code using
   * the binding can read it without null checks.
   */
  @NonNull
  public final DefaultPageView defaultPageView;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final AppCompatImageView ivReportSuggestion;

  @NonNull
  public final AppCompatImageView ivReportSummary;

  @NonNull
  public final ParallelogramView parallelogramView0;

  @NonNull
  public final ParallelogramView parallelogramView1;

  @NonNull
  public final ParallelogramView parallelogramView2;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLogo;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvItemLogoTitle;

  @NonNull
  public final AppCompatTextView tvItemReasonTitle;

  @NonNull
  public final AppCompatTextView tvReportSuggestion;

  @NonNull
  public final AppCompatTextView tvReportSuggestionTitle;

  @NonNull
  public final AppCompatTextView tvReportSummary;

  @NonNull
  public final AppCompatTextView tvReportSummaryTitle;

  @NonNull
  public final AppCompatTextView tvStateDescribe;

  /**
   * Private so that bind is the only route to an instance; it just assigns, in parameter order,
   * the views bind has already found and null-checked.
   */
  private ActivityRoomForGrowthReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultPageView defaultPageView, @NonNull AppCompatImageView ivIndicator,
      @NonNull AppCompatImageView ivReportSuggestion, @NonNull AppCompatImageView ivReportSummary,
      @NonNull ParallelogramView parallelogramView0, @NonNull ParallelogramView parallelogramView1,
      @NonNull ParallelogramView parallelogramView2, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLogo,
      @NonNull RecyclerView rvReason, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvItemLogoTitle,
      @NonNull AppCompatTextView tvItemReasonTitle, @NonNull AppCompatTextView tvReportSuggestion,
      @NonNull AppCompatTextView tvReportSuggestionTitle, @NonNull AppCompatTextView tvReportSummary,
      @NonNull AppCompatTextView tvReportSummaryTitle, @NonNull AppCompatTextView tvStateDescribe) {
    this.rootView = rootView;
    this.defaultPageView = defaultPageView;
    this.ivIndicator = ivIndicator;
    this.ivReportSuggestion = ivReportSuggestion;
    this.ivReportSummary = ivReportSummary;
    this.parallelogramView0 = parallelogramView0;
    this.parallelogramView1 = parallelogramView1;
    this.parallelogramView2 = parallelogramView2;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvLogo = rvLogo;
    this.rvReason = rvReason;
    this.scrollView = scrollView;
    this.textView = textView;
    this.tvCreateTime = tvCreateTime;
    this.tvDescribe = tvDescribe;
    this.tvItemLogoTitle = tvItemLogoTitle;
    this.tvItemReasonTitle = tvItemReasonTitle;
    this.tvReportSuggestion = tvReportSuggestion;
    this.tvReportSuggestionTitle = tvReportSuggestionTitle;
    this.tvReportSummary = tvReportSummary;
    this.tvReportSummaryTitle = tvReportSummaryTitle;
    this.tvStateDescribe = tvStateDescribe;
  }

  /**
   * Returns the root of the bound tree, which contains every child field below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityRoomForGrowthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomForGrowthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // instead of the layout's root, and bind needs that root; parent is passed only so the root's
    // layout params suit that container.
    View root = inflater.inflate(R.layout.activity_room_for_growth_report, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing-view exception leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any root view inflated from this layout, including one inflated elsewhere; it does not
   * inflate anything itself.
   */
  @NonNull
  public static ActivityRoomForGrowthReportBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each one, so the error names
      // only the first absent view: if the first three are found but iv_report_summary is not, id
      // still holds R.id.iv_report_summary when the block is left.
      id = R.id.defaultPageView;
      DefaultPageView defaultPageView = ViewBindings.findChildViewById(rootView, id);
      if (defaultPageView == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_report_suggestion;
      AppCompatImageView ivReportSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (ivReportSuggestion == null) {
        break missingId;
      }

      id = R.id.iv_report_summary;
      AppCompatImageView ivReportSummary = ViewBindings.findChildViewById(rootView, id);
      if (ivReportSummary == null) {
        break missingId;
      }

      id = R.id.parallelogramView0;
      ParallelogramView parallelogramView0 = ViewBindings.findChildViewById(rootView, id);
      if (parallelogramView0 == null) {
        break missingId;
      }

      id = R.id.parallelogramView1;
      ParallelogramView parallelogramView1 = ViewBindings.findChildViewById(rootView, id);
      if (parallelogramView1 == null) {
        break missingId;
      }

      id = R.id.parallelogramView2;
      ParallelogramView parallelogramView2 = ViewBindings.findChildViewById(rootView, id);
      if (parallelogramView2 == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_logo;
      RecyclerView rvLogo = ViewBindings.findChildViewById(rootView, id);
      if (rvLogo == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_item_logo_title;
      AppCompatTextView tvItemLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLogoTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_reason_title;
      AppCompatTextView tvItemReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_suggestion;
      AppCompatTextView tvReportSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_report_suggestion_title;
      AppCompatTextView tvReportSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSuggestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_summary;
      AppCompatTextView tvReportSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSummary == null) {
        break missingId;
      }

      id = R.id.tv_report_summary_title;
      AppCompatTextView tvReportSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSummaryTitle == null) {
        break missingId;
      }

      // Last of the 22 lookups; getting past this check means every child view was found.
      id = R.id.tv_state_describe;
      AppCompatTextView tvStateDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDescribe == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of any other type
      // would throw ClassCastException here, even after every child was found.
      return new ActivityRoomForGrowthReportBinding((ConstraintLayout) rootView, defaultPageView,
          ivIndicator, ivReportSuggestion, ivReportSummary, parallelogramView0, parallelogramView1,
          parallelogramView2, refreshHeader, refreshLayout, rvLogo, rvReason, scrollView, textView,
          tvCreateTime, tvDescribe, tvItemLogoTitle, tvItemReasonTitle, tvReportSuggestion,
          tvReportSuggestionTitle, tvReportSummary, tvReportSummaryTitle, tvStateDescribe);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message reads, for example, Missing required view with ID:
    // <package>:id/iv_report_summary.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException reports the mismatch between layout and binding, so
    // callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
