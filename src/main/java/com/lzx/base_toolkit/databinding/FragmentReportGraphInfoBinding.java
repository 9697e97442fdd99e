/*
 * Typed access to the fragment_report_graph_info layout. Unlike the ConstraintLayout-rooted
 * bindings, its root is a LinearLayoutCompat, and it holds one ReportGraphView child. inflate
 * builds and optionally attaches the tree, then calls bind. bind returns a filled binding or
 * throws naming the missing id.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.widget.ReportGraphView;

public final class FragmentReportGraphInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ReportGraphView reportGraphView;

  private FragmentReportGraphInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ReportGraphView reportGraphView) {
    this.rootView = rootView;
    this.reportGraphView = reportGraphView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportGraphInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportGraphInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation, and addView attaches the root
    // afterwards. That call fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_graph_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportGraphInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so that a failed search leaves R.id.reportGraphView for the message.
      id = R.id.reportGraphView;
      ReportGraphView reportGraphView = ViewBindings.findChildViewById(rootView, id);
      if (reportGraphView == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and throws ClassCastException for any other
      // class.
      return new FragmentReportGraphInfoBinding((LinearLayoutCompat) rootView, reportGraphView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
