/*
 * Typed references for the item_evaluation_report layout: a ConstraintLayout root with a
 * LinearLayoutCompat, five AppCompatTextViews and a NewExpandableTextView. inflate builds the
 * tree, optionally attaches it, and passes it to bind. bind resolves the seven children in a fixed
 * sequence and returns a binding only if all are present. Otherwise it throws naming the first
 * absent id, so every public field of a returned binding is non-null.
 */
package com.lzx.base_toolkit.databinding;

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

import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.utils.NewExpandableTextView;

public final class ItemEvaluationReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llNum;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final NewExpandableTextView tvText;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  private ItemEvaluationReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llNum, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvStatus, @NonNull NewExpandableTextView tvText,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.llNum = llNum;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params and returns the
    // layout root itself. addView then performs the attach and throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_evaluation_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationReportBinding bind(@NonNull View rootView) {
    int id;
    // The order is ll_num, tv_number, tv_status, tv_text, tv_tip, tv_title, tv_unit, and each step
    // overwrites id before searching. If, say, tv_text is missing, id remains R.id.tv_text, the
    // last three lookups are skipped, and the message names tv_text even if later views are also
    // absent.
    missingId: {
      id = R.id.ll_num;
      LinearLayoutCompat llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      NewExpandableTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two AppCompatTextView
      // arguments would still compile but would bind the wrong fields, and the root cast throws if
      // the layout root is not a ConstraintLayout.
      return new ItemEvaluationReportBinding((ConstraintLayout) rootView, llNum, tvNumber, tvStatus,
          tvText, tvTip, tvTitle, tvUnit);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
