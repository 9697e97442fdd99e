/*
 * Binds the popup_type_selection layout: a ConstraintLayout root with a close image, two nested
 * ConstraintLayouts and two title texts. bind finds the five children in declaration order through
 * ViewBindings.findChildViewById and constructs the object only when all of them are found.
 * inflate only inflates popup_type_selection, optionally attaches it, and delegates to bind.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class PopupTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnClose;

  /**
   * layoutGuide and layoutProblem are typed ConstraintLayout, so the views with those ids must be
   * ConstraintLayouts. Otherwise the cast implied by assigning the generic lookup result fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final ConstraintLayout layoutProblem;

  @NonNull
  public final AppCompatTextView tvGuideTitle;

  @NonNull
  public final AppCompatTextView tvProblemTitle;

  private PopupTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBtnClose, @NonNull ConstraintLayout layoutGuide,
      @NonNull ConstraintLayout layoutProblem, @NonNull AppCompatTextView tvGuideTitle,
      @NonNull AppCompatTextView tvProblemTitle) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.layoutGuide = layoutGuide;
    this.layoutProblem = layoutProblem;
    this.tvGuideTitle = tvGuideTitle;
    this.tvProblemTitle = tvProblemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is. This way bind always receives the
    // inflated layout root itself; with attach true, LayoutInflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.popup_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTypeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // On any null the block is left early and id still names that view. For example, if
    // layoutProblem is missing, ivBtnClose and layoutGuide have been found, id equals
    // R.id.layoutProblem, and getResourceName turns it into the text appended to the message.
    missingId: {
      id = R.id.iv_btn_close;
      AppCompatImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      ConstraintLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layoutProblem;
      ConstraintLayout layoutProblem = ViewBindings.findChildViewById(rootView, id);
      if (layoutProblem == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      AppCompatTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_problem_title;
      AppCompatTextView tvProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemTitle == null) {
        break missingId;
      }

      return new PopupTypeSelectionBinding((ConstraintLayout) rootView, ivBtnClose, layoutGuide,
          layoutProblem, tvGuideTitle, tvProblemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
