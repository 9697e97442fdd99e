/*
 * Holds typed references to the views of the view_evaluation layout, so callers can reach them
 * without their own lookups. Both inflate overloads inflate the layout and end in bind, and bind
 * can also take a root that was inflated elsewhere. bind looks up ten child views by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The constructor is
 * private, so every instance it returns has all of its fields set.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.lzx.base.module.evaluation.widget.GradientRoundedSeekBar;

public final class ViewEvaluationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed root to ConstraintLayout, so a
   * layout whose top view has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat compat1;

  @NonNull
  public final AppCompatImageView ivPlayIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each lookup result is assigned to the field's declared type, so a view of another type under
   * this id fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final GradientRoundedSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvBtnDetermine;

  @NonNull
  public final AppCompatTextView tvBtnNext;

  @NonNull
  public final AppCompatTextView tvBtnPrevious;

  @NonNull
  public final AppCompatTextView tvEvaluationPercentage;

  @NonNull
  public final AppCompatTextView tvEvaluationProblem;

  @NonNull
  public final AppCompatTextView tvEvaluationSpeed;

  private ViewEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat compat1, @NonNull AppCompatImageView ivPlayIcon,
      @NonNull RecyclerView recyclerView, @NonNull GradientRoundedSeekBar seekBar,
      @NonNull AppCompatTextView tvBtnDetermine, @NonNull AppCompatTextView tvBtnNext,
      @NonNull AppCompatTextView tvBtnPrevious, @NonNull AppCompatTextView tvEvaluationPercentage,
      @NonNull AppCompatTextView tvEvaluationProblem,
      @NonNull AppCompatTextView tvEvaluationSpeed) {
    this.rootView = rootView;
    this.compat1 = compat1;
    this.ivPlayIcon = ivPlayIcon;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.tvBtnDetermine = tvBtnDetermine;
    this.tvBtnNext = tvBtnNext;
    this.tvBtnPrevious = tvBtnPrevious;
    this.tvEvaluationPercentage = tvEvaluationPercentage;
    this.tvEvaluationProblem = tvEvaluationProblem;
    this.tvEvaluationSpeed = tvEvaluationSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root comes back detached and without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, so a given parent only supplies layout params and the
    // root is attached afterwards by addView. A true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.view_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // searched. Only a full set of views reaches the return inside it. For example, with seekBar
    // absent, compat1, ivPlayIcon and recyclerView are found, id ends as R.id.seekBar, and only
    // that id is reported.
    missingId: {
      id = R.id.compat1;
      LinearLayoutCompat compat1 = ViewBindings.findChildViewById(rootView, id);
      if (compat1 == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      AppCompatImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      GradientRoundedSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_btn_determine;
      AppCompatTextView tvBtnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDetermine == null) {
        break missingId;
      }

      id = R.id.tv_btn_next;
      AppCompatTextView tvBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tv_btn_previous;
      AppCompatTextView tvBtnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPrevious == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_percentage;
      AppCompatTextView tvEvaluationPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationPercentage == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_problem;
      AppCompatTextView tvEvaluationProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationProblem == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_speed;
      AppCompatTextView tvEvaluationSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationSpeed == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      return new ViewEvaluationBinding((ConstraintLayout) rootView, compat1, ivPlayIcon,
          recyclerView, seekBar, tvBtnDetermine, tvBtnNext, tvBtnPrevious, tvEvaluationPercentage,
          tvEvaluationProblem, tvEvaluationSpeed);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so in the case above
    // the message ends in id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
