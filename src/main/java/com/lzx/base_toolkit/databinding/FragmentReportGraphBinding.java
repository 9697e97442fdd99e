/*
 * Typed view references for the fragment_report_graph layout: a ConstraintLayout root with a
 * FrameLayout, a plain View and a CustomClassificationView. It searches for the same three child
 * ids as the evaluation report binding, but against its own layout. inflate creates the tree,
 * optionally attaches it, and calls bind. bind checks the children in order and stops at the first
 * one missing.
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

public final class FragmentReportGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CustomClassificationView viewTitle;

  private FragmentReportGraphBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentReportGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false applies its layout params and keeps the layout
    // root as the return value. addView then attaches it, and that call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportGraphBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run frameLayout, then view_line, then view_title. The first null breaks out with id
    // still naming it; for example, a missing view_title leaves id at R.id.view_title after the
    // other two were found.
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

      // The root is cast to ConstraintLayout, so a root of another class throws ClassCastException
      // here.
      return new FragmentReportGraphBinding((ConstraintLayout) rootView, frameLayout, viewLine,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
