/*
 * Wraps the view tree inflated from R.layout.view_customize_report_user and holds typed references
 * to its root and eight named children, so callers read views through fields instead of repeated
 * lookups. Either inflate overload creates the tree and passes it to bind, which resolves every
 * child once and builds the instance. bind can also be called directly on a tree inflated
 * elsewhere. All fields are final and set only in the private constructor, so a binding keeps
 * pointing at the same views for its lifetime.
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

public final class ViewCustomizeReportUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up as a child: bind assigns it the root view itself, so it and rootView reference
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final LinearLayoutCompat llNickName;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPersonnelType;

  @NonNull
  public final AppCompatTextView tvTelephone;

  /**
   * Private, so instances come only from bind after every child lookup has returned non-null.
   */
  private ViewCustomizeReportUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView ivSex, @NonNull LinearLayoutCompat llNickName,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvDepartment,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvPersonnelType,
      @NonNull AppCompatTextView tvTelephone) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imageView = imageView;
    this.ivSex = ivSex;
    this.llNickName = llNickName;
    this.tvAge = tvAge;
    this.tvDepartment = tvDepartment;
    this.tvNickName = tvNickName;
    this.tvPersonnelType = tvPersonnelType;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomizeReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomizeReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is the layout's own root rather than the
    // parent; attaching is done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_customize_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomizeReportUserBinding bind(@NonNull View rootView) {
    // On a missing child, 'id' holds its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.imageView;
      // A lookup yields null if the id is absent under the root; the first null breaks out of the
      // labeled block, skipping the remaining lookups with 'id' still set to the failed one.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayoutCompat llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_department;
      AppCompatTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_personnel_type;
      AppCompatTextView tvPersonnelType = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonnelType == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      AppCompatTextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      return new ViewCustomizeReportUserBinding((ConstraintLayout) rootView, clContent, imageView,
          ivSex, llNickName, tvAge, tvDepartment, tvNickName, tvPersonnelType, tvTelephone);
    }
    // Reached only through a break; turns the numeric id into its resource name, of the form
    // package:id/tv_age if tv_age was absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
