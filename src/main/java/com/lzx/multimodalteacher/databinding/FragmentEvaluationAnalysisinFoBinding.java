/*
 * Ties the evaluation-analysis layout to typed fields. inflate builds the view tree from the
 * layout resource, can add it to a parent, and passes the root to bind. bind finds nine child
 * views by id and stores them, with the root, in final fields. The constructor is private and only
 * bind calls it, so an instance exists only when every lookup succeeded and no field is null. The
 * fields are set once and always point into that one tree, which getRoot returns.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;

public final class FragmentEvaluationAnalysisinFoBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot returns this narrower type instead of the plain View the
   * interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llCredibility;

  @NonNull
  public final LinearLayoutCompat llDtsj;

  @NonNull
  public final AppCompatTextView tvCredibility;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final RecyclerView viewEvaluation;

  @NonNull
  public final RecyclerView viewTestingAnxiety;

  private FragmentEvaluationAnalysisinFoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llCredibility, @NonNull LinearLayoutCompat llDtsj,
      @NonNull AppCompatTextView tvCredibility, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvResult, @NonNull TextView tvText,
      @NonNull AppCompatTextView tvTime, @NonNull RecyclerView viewEvaluation,
      @NonNull RecyclerView viewTestingAnxiety) {
    this.rootView = rootView;
    this.llCredibility = llCredibility;
    this.llDtsj = llDtsj;
    this.tvCredibility = tvCredibility;
    this.tvData = tvData;
    this.tvResult = tvResult;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.viewEvaluation = viewEvaluation;
    this.viewTestingAnxiety = viewTestingAnxiety;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationAnalysisinFoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationAnalysisinFoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, since inflating with attach
    // true would return the parent rather than the layout root that bind needs; passing parent
    // still lets it supply the root's layout params.
    View root = inflater.inflate(R.layout.fragment_evaluation_analysisin_fo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationAnalysisinFoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss: with tv_data and tv_time both absent,
    // the block exits holding tv_data's id, and only that name reaches the message.
    missingId: {
      id = R.id.ll_credibility;
      LinearLayoutCompat llCredibility = ViewBindings.findChildViewById(rootView, id);
      if (llCredibility == null) {
        break missingId;
      }

      id = R.id.ll_dtsj;
      LinearLayoutCompat llDtsj = ViewBindings.findChildViewById(rootView, id);
      if (llDtsj == null) {
        break missingId;
      }

      id = R.id.tv_credibility;
      AppCompatTextView tvCredibility = ViewBindings.findChildViewById(rootView, id);
      if (tvCredibility == null) {
        break missingId;
      }

      id = R.id.tv_data;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_text;
      // The variable's type fixes the lookup's result type, so a view of another class under this
      // id fails here with ClassCastException rather than taking the null branch.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewEvaluation;
      RecyclerView viewEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (viewEvaluation == null) {
        break missingId;
      }

      id = R.id.viewTestingAnxiety;
      RecyclerView viewTestingAnxiety = ViewBindings.findChildViewById(rootView, id);
      if (viewTestingAnxiety == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentEvaluationAnalysisinFoBinding((ConstraintLayout) rootView, llCredibility,
          llDtsj, tvCredibility, tvData, tvResult, tvText, tvTime, viewEvaluation,
          viewTestingAnxiety);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
