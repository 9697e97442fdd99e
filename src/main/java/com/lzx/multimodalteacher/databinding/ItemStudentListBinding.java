/*
 * Binds the item_student_list layout: two TextViews, two image views and three text views under a
 * ConstraintLayout root. Either inflate overload creates the layout and passes its root to bind,
 * which resolves all seven children by id in a fixed order. The first id that finds nothing aborts
 * the search and leads to a NullPointerException naming it; only a complete set of views yields a
 * holder.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;

public final class ItemStudentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain TextView, not AppCompatTextView, so the lookup below casts the found view to
   * TextView.
   */
  @NonNull
  public final TextView btnGrowth;

  @NonNull
  public final TextView btnManagement;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvIdentity;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemStudentListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGrowth,
      @NonNull TextView btnManagement, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivSex, @NonNull AppCompatTextView tvDepartment,
      @NonNull AppCompatTextView tvIdentity, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnGrowth = btnGrowth;
    this.btnManagement = btnManagement;
    this.ivIcon = ivIcon;
    this.ivSex = ivSex;
    this.tvDepartment = tvDepartment;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, a given parent only provides layout params; the addView below attaches when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentListBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // Lookups run btn_growth, btn_management, iv_icon, iv_sex, tv_department, tv_identity,
    // tv_name; a break at any step skips the rest, so if both btn_management and tv_name are
    // absent, only btn_management is reported.
    missingId: {
      id = R.id.btn_growth;
      // The found view is cast to the declared TextView type, so a view with this id of an
      // unrelated type would throw ClassCastException rather than break.
      TextView btnGrowth = ViewBindings.findChildViewById(rootView, id);
      if (btnGrowth == null) {
        break missingId;
      }

      id = R.id.btn_management;
      TextView btnManagement = ViewBindings.findChildViewById(rootView, id);
      if (btnManagement == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_department;
      AppCompatTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      AppCompatTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; another root type
      // fails here.
      return new ItemStudentListBinding((ConstraintLayout) rootView, btnGrowth, btnManagement,
          ivIcon, ivSex, tvDepartment, tvIdentity, tvName);
    }
    // Runs only after a break, with id still holding the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
