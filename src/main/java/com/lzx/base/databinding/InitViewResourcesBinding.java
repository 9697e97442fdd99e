/*
 * Binds init_view_resources, a layout of four ConstraintLayout sections (stateInit, stateNetwork,
 * stateDownload, stateComplete) plus buttons, a ProgressBar, and text views for file name, size,
 * progress, speed, estimated time, request status and the completed, failed and total counts.
 * Callers get an instance through inflate or bind. bind resolves all eighteen child views by ID
 * before the private constructor runs, so every public field of a returned instance is non-null
 * and fixed. The binding only holds references; it does not switch sections or set any text.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

/**
 * Every field is final, and this class has no methods that change any view.
 */
public final class InitViewResourcesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConnectNetwork;

  @NonNull
  public final AppCompatButton btnDownloadFailed;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final AppCompatButton btnStartUsing;

  @NonNull
  public final ProgressBar progress;

  /**
   * The four state containers are found by ID like any other child. bind checks only that each
   * exists, not which one is visible.
   */
  @NonNull
  public final ConstraintLayout stateComplete;

  @NonNull
  public final ConstraintLayout stateDownload;

  @NonNull
  public final ConstraintLayout stateInit;

  @NonNull
  public final ConstraintLayout stateNetwork;

  @NonNull
  public final AppCompatTextView tvEstimatedTime;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvQuantityComplete;

  @NonNull
  public final AppCompatTextView tvQuantityFail;

  @NonNull
  public final AppCompatTextView tvQuantityTotal;

  @NonNull
  public final AppCompatTextView tvRequestStatus;

  @NonNull
  public final AppCompatTextView tvSpeed;

  /**
   * Parameters are in alphabetical field order, the same order as the lookups in bind. Adding or
   * removing a view means changing the field list, this signature and the constructor call
   * together.
   */
  private InitViewResourcesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConnectNetwork, @NonNull AppCompatButton btnDownloadFailed,
      @NonNull AppCompatButton btnRetry, @NonNull AppCompatButton btnStartUsing,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout stateComplete,
      @NonNull ConstraintLayout stateDownload, @NonNull ConstraintLayout stateInit,
      @NonNull ConstraintLayout stateNetwork, @NonNull AppCompatTextView tvEstimatedTime,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvFileSize,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvQuantityComplete,
      @NonNull AppCompatTextView tvQuantityFail, @NonNull AppCompatTextView tvQuantityTotal,
      @NonNull AppCompatTextView tvRequestStatus, @NonNull AppCompatTextView tvSpeed) {
    this.rootView = rootView;
    this.btnConnectNetwork = btnConnectNetwork;
    this.btnDownloadFailed = btnDownloadFailed;
    this.btnRetry = btnRetry;
    this.btnStartUsing = btnStartUsing;
    this.progress = progress;
    this.stateComplete = stateComplete;
    this.stateDownload = stateDownload;
    this.stateInit = stateInit;
    this.stateNetwork = stateNetwork;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvProgress = tvProgress;
    this.tvQuantityComplete = tvQuantityComplete;
    this.tvQuantityFail = tvQuantityFail;
    this.tvQuantityTotal = tvQuantityTotal;
    this.tvRequestStatus = tvRequestStatus;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static InitViewResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitViewResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done only by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.init_view_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitViewResourcesBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eighteen steps writes its ID into id before searching the root's descendants, so
    // breaking out leaves id naming the view that failed. Later views are not searched once one is
    // missing.
    missingId: {
      id = R.id.btn_connect_network;
      AppCompatButton btnConnectNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectNetwork == null) {
        break missingId;
      }

      id = R.id.btn_download_failed;
      AppCompatButton btnDownloadFailed = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadFailed == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_start_using;
      AppCompatButton btnStartUsing = ViewBindings.findChildViewById(rootView, id);
      if (btnStartUsing == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // These four IDs are written in camelCase, unlike the snake_case IDs around them, and the
      // field names follow them as written.
      id = R.id.stateComplete;
      ConstraintLayout stateComplete = ViewBindings.findChildViewById(rootView, id);
      if (stateComplete == null) {
        break missingId;
      }

      id = R.id.stateDownload;
      ConstraintLayout stateDownload = ViewBindings.findChildViewById(rootView, id);
      if (stateDownload == null) {
        break missingId;
      }

      id = R.id.stateInit;
      ConstraintLayout stateInit = ViewBindings.findChildViewById(rootView, id);
      if (stateInit == null) {
        break missingId;
      }

      id = R.id.stateNetwork;
      ConstraintLayout stateNetwork = ViewBindings.findChildViewById(rootView, id);
      if (stateNetwork == null) {
        break missingId;
      }

      id = R.id.tv_estimated_time;
      AppCompatTextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      AppCompatTextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_quantity_complete;
      AppCompatTextView tvQuantityComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityComplete == null) {
        break missingId;
      }

      id = R.id.tv_quantity_fail;
      AppCompatTextView tvQuantityFail = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityFail == null) {
        break missingId;
      }

      id = R.id.tv_quantity_total;
      AppCompatTextView tvQuantityTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTotal == null) {
        break missingId;
      }

      id = R.id.tv_request_status;
      AppCompatTextView tvRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestStatus == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameters position by position. Several
      // neighbours share a type, such as the four ConstraintLayout sections or the nine text
      // views, so a swap would still compile but store the wrong views. The cast also requires a
      // ConstraintLayout root.
      return new InitViewResourcesBinding((ConstraintLayout) rootView, btnConnectNetwork,
          btnDownloadFailed, btnRetry, btnStartUsing, progress, stateComplete, stateDownload,
          stateInit, stateNetwork, tvEstimatedTime, tvFileName, tvFileSize, tvProgress,
          tvQuantityComplete, tvQuantityFail, tvQuantityTotal, tvRequestStatus, tvSpeed);
    }
    // Example: if every lookup succeeds up to tv_file_name but tv_file_size is absent, id holds
    // R.id.tv_file_size and the exception message ends with its package:id/tv_file_size resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
