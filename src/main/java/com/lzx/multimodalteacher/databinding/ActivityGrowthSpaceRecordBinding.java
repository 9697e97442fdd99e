/*
 * Holds the views of R.layout.activity_growth_space_record. The root is a ConstraintLayout with a
 * CustomizeReportUserView, a DefaultPageView, a RecyclerView, a SmartRefreshLayout and a
 * ClassicsHeader. inflate builds the tree and passes it to bind, which resolves the five children
 * in declaration order and creates the holder only if each one is found. Otherwise bind throws a
 * NullPointerException naming the first missing id. The fields are final, so a freshly inflated
 * layout needs a new binding instance rather than reassignment.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.widget.CustomizeReportUserView;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.widget.DefaultPageView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGrowthSpaceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeReportUserView customizeReportUserView;

  @NonNull
  public final DefaultPageView defaultPageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The header and the refresh layout are separate fields looked up independently; bind does not
   * check how they are nested.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityGrowthSpaceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeReportUserView customizeReportUserView,
      @NonNull DefaultPageView defaultPageView, @NonNull RecyclerView recyclerView,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.customizeReportUserView = customizeReportUserView;
    this.defaultPageView = defaultPageView;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthSpaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root is returned detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthSpaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; if attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_growth_space_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthSpaceRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Each lookup overwrites id before the null test, so on a break id holds exactly the view that
    // failed.
    missingId: {
      id = R.id.customizeReportUserView;
      // findChildViewById is generic and the assignment casts to CustomizeReportUserView, so a
      // different view type under this id raises ClassCastException rather than the missing-view
      // error.
      CustomizeReportUserView customizeReportUserView = ViewBindings.findChildViewById(rootView, id);
      if (customizeReportUserView == null) {
        break missingId;
      }

      id = R.id.defaultPageView;
      DefaultPageView defaultPageView = ViewBindings.findChildViewById(rootView, id);
      if (defaultPageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      return new ActivityGrowthSpaceRecordBinding((ConstraintLayout) rootView,
          customizeReportUserView, defaultPageView, recyclerView, refreshHeader, refreshLayout);
    }
    // Resolves the id to its name in package:type/entry form, for example ending in
    // id/recyclerView when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
