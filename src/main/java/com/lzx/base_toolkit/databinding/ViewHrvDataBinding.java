/*
 * Binds R.layout.view_hrv_data: a ConstraintLayout root and fifteen children, exposed as final
 * fields. They are two ConstraintLayout groups, a LinearLayoutCompat, two image views and ten text
 * views. The inflate overloads create the tree with attachToRoot false, optionally add it to the
 * parent, and hand it to bind. bind searches the root for every child in one fixed order and
 * builds the binding only if all are present; otherwise it throws with the resource name of the
 * first absent child. Instances cannot be made any other way, so no field of a binding is null.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.R;

public final class ViewHrvDataBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout after all lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitleTip;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * viewLeft and viewRight are found from the root like the leaf views; bind does not check which
   * container any viewRight* view sits in.
   */
  @NonNull
  public final ConstraintLayout viewLeft;

  @NonNull
  public final ConstraintLayout viewRight;

  @NonNull
  public final AppCompatImageView viewRightIcon;

  @NonNull
  public final AppCompatTextView viewRightText;

  @NonNull
  public final AppCompatTextView viewRightTip;

  @NonNull
  public final AppCompatTextView viewRightTitle;

  /**
   * Private, with the fifteen child parameters in the same order as the lookups in bind; only bind
   * calls it.
   */
  private ViewHrvDataBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayoutCompat llTip, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvTitleTip, @NonNull AppCompatTextView tvUnit,
      @NonNull ConstraintLayout viewLeft, @NonNull ConstraintLayout viewRight,
      @NonNull AppCompatImageView viewRightIcon, @NonNull AppCompatTextView viewRightText,
      @NonNull AppCompatTextView viewRightTip, @NonNull AppCompatTextView viewRightTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTip = llTip;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitleTip = tvTitleTip;
    this.tvUnit = tvUnit;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewRightIcon = viewRightIcon;
    this.viewRightText = viewRightText;
    this.viewRightTip = viewRightTip;
    this.viewRightTitle = viewRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHrvDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHrvDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root, which bind needs; attaching happens
    // afterwards via addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hrv_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHrvDataBinding bind(@NonNull View rootView) {
    // On a missing child, 'id' holds its id for the error message.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below, with 'id' holding
    // that child's id.
    missingId: {
      // Lookups follow field order. If tv_unit is absent, the ninth lookup returns null, the six
      // lookups from view_left to view_right_title are skipped, and the error names tv_unit.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayoutCompat llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      AppCompatTextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_left;
      ConstraintLayout viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      ConstraintLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.view_right_icon;
      AppCompatImageView viewRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewRightIcon == null) {
        break missingId;
      }

      id = R.id.view_right_text;
      AppCompatTextView viewRightText = ViewBindings.findChildViewById(rootView, id);
      if (viewRightText == null) {
        break missingId;
      }

      id = R.id.view_right_tip;
      AppCompatTextView viewRightTip = ViewBindings.findChildViewById(rootView, id);
      if (viewRightTip == null) {
        break missingId;
      }

      id = R.id.view_right_title;
      AppCompatTextView viewRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewRightTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen references are non-null.
      return new ViewHrvDataBinding((ConstraintLayout) rootView, ivIcon, llTip, tvName, tvNumber,
          tvStatus, tvTitle, tvTitle2, tvTitleTip, tvUnit, viewLeft, viewRight, viewRightIcon,
          viewRightText, viewRightTip, viewRightTitle);
    }
    // getResourceName maps the numeric id to its name, so the exception identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
