/*
 * Wraps the views of R.layout.user_item_role_selection in typed fields, either inflating the
 * layout first or binding a tree that already exists. Both inflate overloads end in bind, which
 * finds each required child by id in a fixed order and builds an instance only when all of them
 * are found. An instance keeps nothing but those view references, so it stays tied to the one tree
 * it was built from.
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

public final class UserItemRoleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSelection;

  /**
   * Not found by id: bind stores the root itself here, so container and getRoot() hold the same
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivRoleAvatar;

  @NonNull
  public final AppCompatTextView tvRoleDepartment;

  @NonNull
  public final AppCompatTextView tvRoleName;

  private UserItemRoleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSelection, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivRoleAvatar, @NonNull AppCompatTextView tvRoleDepartment,
      @NonNull AppCompatTextView tvRoleName) {
    this.rootView = rootView;
    this.btnSelection = btnSelection;
    this.container = container;
    this.ivRoleAvatar = ivRoleAvatar;
    this.tvRoleDepartment = tvRoleDepartment;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemRoleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemRoleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of parent; parent still
    // supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.user_item_role_selection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemRoleSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_selection;
      AppCompatImageView btnSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnSelection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs after
      // btn_selection is found, so a missing button is reported first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_role_avatar;
      AppCompatImageView ivRoleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleAvatar == null) {
        break missingId;
      }

      id = R.id.tv_role_department;
      AppCompatTextView tvRoleDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleDepartment == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      AppCompatTextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new UserItemRoleSelectionBinding((ConstraintLayout) rootView, btnSelection, container,
          ivRoleAvatar, tvRoleDepartment, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
