/*
 * Binds the eleven required child views of R.layout.user_item_user_management to public fields on
 * a ConstraintLayout root: nine text views, one LinearLayout and one plain View. inflate inflates
 * the layout and hands the root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind checks the ids one at a time in field order and stops at the first absent one,
 * so an instance exists only when all eleven views were found.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class UserItemUserManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Typed as plain View, so bind accepts whatever view class carries R.id.viewLin.
   */
  @NonNull
  public final View viewLin;

  /**
   * Private: instances come only from bind, which passes every view non-null.
   */
  private UserItemUserManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull AppCompatTextView tvAccount,
      @NonNull AppCompatTextView tvBirthday, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvRole,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvUserName,
      @NonNull View viewLin) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvAccount = tvAccount;
    this.tvBirthday = tvBirthday;
    this.tvCreateTime = tvCreateTime;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvId = tvId;
    this.tvRole = tvRole;
    this.tvSex = tvSex;
    this.tvUserName = tvUserName;
    this.viewLin = viewLin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the new
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root; when parent is non-null it still provides
    // layout params, and adding to parent happens below only on request.
    View root = inflater.inflate(R.layout.user_item_user_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemUserManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and the first null wins: if both tv_birthday and tv_sex were
      // absent, id would still hold R.id.tv_birthday at the break, so only that id is reported.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_role;
      AppCompatTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewLin;
      View viewLin = ViewBindings.findChildViewById(rootView, id);
      if (viewLin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout;
      // this happens only after all eleven lookups succeed.
      return new UserItemUserManagementBinding((ConstraintLayout) rootView, llTitle, tvAccount,
          tvBirthday, tvCreateTime, tvDelete, tvEdit, tvId, tvRole, tvSex, tvUserName, viewLin);
    }
    // getResourceName turns the int id into the full resource name of the form package:id/entry,
    // for example ending in id/tv_sex, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
