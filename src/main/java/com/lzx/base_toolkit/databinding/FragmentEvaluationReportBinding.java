/*
 * Typed view references for the fragment_evaluation_report layout: a ConstraintLayout root holding
 * a FrameLayout, a plain View and a CustomClassificationView. inflate builds the tree, optionally
 * adds it to a parent, and hands it to bind. bind resolves the three children in a fixed order and
 * returns a binding only if every one is found. Otherwise it throws, naming the first id that was
 * missing.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.widget.CustomClassificationView;

public final class FragmentEvaluationReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CustomClassificationView viewTitle;

  private FragmentEvaluationReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull View viewLine,
      @NonNull CustomClassificationView viewTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.viewLine = viewLine;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the returned root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to, so inflate returns the layout
    // root. addView attaches it afterwards, and a null parent with attachToParent set to true
    // throws there.
    View root = inflater.inflate(R.layout.fragment_evaluation_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, and a break leaves id at the failing one. For example,
    // if frameLayout is found but view_line is not, id stays R.id.view_line, view_title is never
    // searched, and the message names view_line.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_title;
      CustomClassificationView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new FragmentEvaluationReportBinding((ConstraintLayout) rootView, frameLayout, viewLine,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
