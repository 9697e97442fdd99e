/*
 * Holds typed references to the LinearLayoutCompat root of R.layout.view_evaluation_report, its
 * two ScaleDataView children and its RecyclerView child. The inflate overloads build the tree and
 * hand it to bind, which looks each child up once in the order viewHeartRate, viewList, viewSpo2
 * and fails on the first one absent.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.widget.ScaleDataView;

public final class ViewEvaluationReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ScaleDataView viewHeartRate;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final ScaleDataView viewSpo2;

  private ViewEvaluationReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ScaleDataView viewHeartRate, @NonNull RecyclerView viewList,
      @NonNull ScaleDataView viewSpo2) {
    this.rootView = rootView;
    this.viewHeartRate = viewHeartRate;
    this.viewList = viewList;
    this.viewSpo2 = viewSpo2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEvaluationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEvaluationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own root view; a true
    // attachToParent then adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_evaluation_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEvaluationReportBinding bind(@NonNull View rootView) {
    // On a missing child, 'id' holds its id for the error message.
    int id;
    // A break leaves this block with 'id' naming the absent child; if viewList is missing,
    // viewSpo2 is never looked up and the error cites viewList.
    missingId: {
      id = R.id.viewHeartRate;
      ScaleDataView viewHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (viewHeartRate == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.viewSpo2;
      ScaleDataView viewSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpo2 == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong type
      // surfaces as ClassCastException here.
      return new ViewEvaluationReportBinding((LinearLayoutCompat) rootView, viewHeartRate, viewList,
          viewSpo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
