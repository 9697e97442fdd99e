/*
 * Wraps R.layout.activity_evaluation_report, whose ConstraintLayout root must contain a
 * FrameLayout with id frameLayout and a RecyclerView with id viewTitle. inflate builds the tree
 * and delegates to bind. bind fails fast with a NullPointerException naming the first absent id,
 * so every returned holder has both references set.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;

public final class ActivityEvaluationReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Here viewTitle is a RecyclerView; the field of the same name in
   * ActivityInitiateEvaluationBinding has a different type and id, so code shared between the two
   * cannot treat them alike.
   */
  @NonNull
  public final RecyclerView viewTitle;

  private ActivityEvaluationReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView viewTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; attaching happens afterwards only when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluation_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // frameLayout is checked before viewTitle, so when both are absent the message names
    // frameLayout.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RecyclerView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityEvaluationReportBinding((ConstraintLayout) rootView, frameLayout,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
