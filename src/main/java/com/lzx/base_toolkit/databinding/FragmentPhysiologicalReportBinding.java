/*
 * Typed access to the fragment_physiological_report layout: a ConstraintLayout root with a single
 * PhysiologicalReportView child. Both inflate overloads build the tree and end in bind. bind
 * returns a binding with the child filled in, or throws naming the missing id, so callers never
 * receive a null view.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.widget.PhysiologicalReportView;

public final class FragmentPhysiologicalReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhysiologicalReportView physiologicalReportView;

  private FragmentPhysiologicalReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhysiologicalReportView physiologicalReportView) {
    this.rootView = rootView;
    this.physiologicalReportView = physiologicalReportView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysiologicalReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is a standalone root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysiologicalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply while inflate still returns the layout root, because attach
    // is false. The separate addView attaches it, and a null parent throws there when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_physiological_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysiologicalReportBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the search, so if the child is absent the break leaves
    // R.id.physiologicalReportView for the error message.
    missingId: {
      id = R.id.physiologicalReportView;
      PhysiologicalReportView physiologicalReportView = ViewBindings.findChildViewById(rootView, id);
      if (physiologicalReportView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPhysiologicalReportBinding((ConstraintLayout) rootView,
          physiologicalReportView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
