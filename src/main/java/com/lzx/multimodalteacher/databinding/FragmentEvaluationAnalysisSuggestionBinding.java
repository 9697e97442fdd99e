/*
 * Binds the fragment_evaluation_analysis_suggestion layout to its ConstraintLayout root, a
 * LinearLayoutCompat, a text view and a nested binding for the viewEmpty child. bind finds the
 * first two children by id, then finds viewEmpty and hands it to EmptyAiBinding.bind. It stores
 * that nested binding in place of the raw view.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.databinding.EmptyAiBinding;
import com.lzx.multimodalteacher.R;

public final class FragmentEvaluationAnalysisSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Holds the binding built from the view found under id viewEmpty, not the View itself.
   */
  @NonNull
  public final EmptyAiBinding viewEmpty;

  private FragmentEvaluationAnalysisSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTip, @NonNull AppCompatTextView tvText,
      @NonNull EmptyAiBinding viewEmpty) {
    this.rootView = rootView;
    this.llTip = llTip;
    this.tvText = tvText;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationAnalysisSuggestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationAnalysisSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to parent afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_evaluation_analysis_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationAnalysisSuggestionBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_tip;
      LinearLayoutCompat llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // Fetched as a plain View and null-checked here, so a missing viewEmpty is reported by this
      // method under its own id before EmptyAiBinding.bind is ever called.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs only after viewEmpty was found; any lookups for views inside it happen within
      // EmptyAiBinding.bind, not here.
      EmptyAiBinding binding_viewEmpty = EmptyAiBinding.bind(viewEmpty);

      // The nested binding, not the raw viewEmpty view, is passed to the constructor; the root
      // must be a ConstraintLayout for the cast.
      return new FragmentEvaluationAnalysisSuggestionBinding((ConstraintLayout) rootView, llTip,
          tvText, binding_viewEmpty);
    }
    // Reached only from a break, with id naming whichever of ll_tip, tv_text or viewEmpty was
    // found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
