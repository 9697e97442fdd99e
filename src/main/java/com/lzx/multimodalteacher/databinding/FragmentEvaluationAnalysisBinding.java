/*
 * Binds the fragment_evaluation_analysis layout to its ConstraintLayout root, a FrameLayout, a
 * plain View and a CustomClassificationView. The inflate overloads lead into bind, which checks
 * the three children by id in order and throws with the resource name of the first one it cannot
 * find.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.widget.CustomClassificationView;

public final class FragmentEvaluationAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as plain View, so a view of any class with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final CustomClassificationView viewTitle;

  private FragmentEvaluationAnalysisBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEvaluationAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null if attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_evaluation_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationAnalysisBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // With frameLayout present and view_line absent, id holds R.id.view_line when the block is
      // left, and view_title is never searched.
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

      // All three children were found; the root must be a ConstraintLayout for this cast.
      return new FragmentEvaluationAnalysisBinding((ConstraintLayout) rootView, frameLayout,
          viewLine, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
