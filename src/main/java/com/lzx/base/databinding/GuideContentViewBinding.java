/*
 * Wraps the guide_content_view layout so callers get typed access to its root ConstraintLayout and
 * seven child views: title, serial number and description texts, plus skip, previous, next-step
 * and complete controls. Both inflate overloads end in bind, and a view that is already inflated
 * can be passed to bind directly. bind finds every child by ID before the constructor runs, so an
 * instance exists only when all seven views were found.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

/**
 * A holder of view references; every field is final and set once in the private constructor.
 */
public final class GuideContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnComplete;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final AppCompatTextView btnPreviousStep;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final AppCompatTextView tvGuideDescribe;

  @NonNull
  public final AppCompatTextView tvGuideSerialNumber;

  @NonNull
  public final AppCompatTextView tvGuideTitle;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind, so adding a view means
   * changing the field list, this signature and the constructor call in bind together.
   */
  private GuideContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnComplete, @NonNull AppCompatButton btnNextStep,
      @NonNull AppCompatTextView btnPreviousStep, @NonNull AppCompatTextView btnSkip,
      @NonNull AppCompatTextView tvGuideDescribe, @NonNull AppCompatTextView tvGuideSerialNumber,
      @NonNull AppCompatTextView tvGuideTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnNextStep = btnNextStep;
    this.btnPreviousStep = btnPreviousStep;
    this.btnSkip = btnSkip;
    this.tvGuideDescribe = tvGuideDescribe;
    this.tvGuideSerialNumber = tvGuideSerialNumber;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done by the addView below, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.guide_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before it searches, so a break leaves id naming exactly the
    // view that was absent. Lookups run in field order and only the first missing view is
    // reported.
    missingId: {
      id = R.id.btn_complete;
      AppCompatTextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      AppCompatButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_previous_step;
      AppCompatTextView btnPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousStep == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.tv_guide_describe;
      AppCompatTextView tvGuideDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDescribe == null) {
        break missingId;
      }

      id = R.id.tv_guide_serial_number;
      AppCompatTextView tvGuideSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      AppCompatTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new GuideContentViewBinding((ConstraintLayout) rootView, btnComplete, btnNextStep,
          btnPreviousStep, btnSkip, tvGuideDescribe, tvGuideSerialNumber, tvGuideTitle);
    }
    // Example: if btn_complete is found but btn_next_step is not, id holds R.id.btn_next_step and
    // the message ends with that ID's full resource name in package:id/btn_next_step form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
