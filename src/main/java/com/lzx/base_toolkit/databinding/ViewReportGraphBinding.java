/*
 * Gives typed access to the views of the view_report_graph layout: a CenteredTextAdaptiveTags
 * widget, two RecyclerViews, two text views and three LinearLayoutCompat containers under a
 * LinearLayoutCompat root. inflate builds the tree and passes the root to bind, which looks up the
 * eight children by ID in field order and builds the binding through the private constructor,
 * while getRoot exposes the root. A layout lacking any of the eight IDs cannot be bound.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.widget.CenteredTextAdaptiveTags;

/**
 * Every child field is non-null and final, so code holding a binding can use the views without
 * null checks.
 */
public final class ViewReportGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CenteredTextAdaptiveTags circleLayout;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final LinearLayoutCompat viewLeft;

  @NonNull
  public final RecyclerView viewPerformance;

  @NonNull
  public final RecyclerView viewReason;

  @NonNull
  public final LinearLayoutCompat viewRight;

  /**
   * Parameter order matches the call at the end of bind; several parameters share a type, such as
   * llTip, viewLeft and viewRight, so reordering only one side would still compile but put views
   * in the wrong fields.
   */
  private ViewReportGraphBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CenteredTextAdaptiveTags circleLayout, @NonNull LinearLayoutCompat llTip,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTip,
      @NonNull LinearLayoutCompat viewLeft, @NonNull RecyclerView viewPerformance,
      @NonNull RecyclerView viewReason, @NonNull LinearLayoutCompat viewRight) {
    this.rootView = rootView;
    this.circleLayout = circleLayout;
    this.llTip = llTip;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.viewLeft = viewLeft;
    this.viewPerformance = viewPerformance;
    this.viewReason = viewReason;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; attachment is left to the addView that
    // follows.
    View root = inflater.inflate(R.layout.view_report_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportGraphBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is declared outside the block so the code after it can still name the failed lookup; if
    // circleLayout and ll_tip exist but tv_name does not, id equals R.id.tv_name there.
    missingId: {
      id = R.id.circleLayout;
      CenteredTextAdaptiveTags circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayoutCompat llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_left;
      LinearLayoutCompat viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewPerformance;
      RecyclerView viewPerformance = ViewBindings.findChildViewById(rootView, id);
      if (viewPerformance == null) {
        break missingId;
      }

      id = R.id.viewReason;
      RecyclerView viewReason = ViewBindings.findChildViewById(rootView, id);
      if (viewReason == null) {
        break missingId;
      }

      id = R.id.view_right;
      LinearLayoutCompat viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new ViewReportGraphBinding((LinearLayoutCompat) rootView, circleLayout, llTip, tvName,
          tvTip, viewLeft, viewPerformance, viewReason, viewRight);
    }
    // The message carries the resource name, not the raw integer, so the missing view can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
