/*
 * Typed access to the fragment_evaluation_reportinfo layout: a ConstraintLayout root containing
 * one EvaluationReportView. The inflate overloads create the tree and pass it to bind. bind finds
 * that child by id and either returns a complete binding or throws naming the resource it could
 * not find, so the field is never null in a returned binding.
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
import com.lzx.base_toolkit.widget.EvaluationReportView;

public final class FragmentEvaluationReportinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvaluationReportView viewEvaluationReportView;

  private FragmentEvaluationReportinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvaluationReportView viewEvaluationReportView) {
    this.rootView = rootView;
    this.viewEvaluationReportView = viewEvaluationReportView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationReportinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and the root receives no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationReportinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_evaluation_reportinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationReportinfoBinding bind(@NonNull View rootView) {
    int id;
    // On a failed search, the break jumps past the return with id still set to
    // R.id.viewEvaluationReportView, which the thrown message then names.
    missingId: {
      id = R.id.viewEvaluationReportView;
      EvaluationReportView viewEvaluationReportView = ViewBindings.findChildViewById(rootView, id);
      if (viewEvaluationReportView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException.
      return new FragmentEvaluationReportinfoBinding((ConstraintLayout) rootView,
          viewEvaluationReportView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
