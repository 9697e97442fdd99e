/*
 * Inflates popup_password_forget and binds its ConstraintLayout root to an AppCompatImageView,
 * iv_btn_close, and a UserForgetPasswordView. Both inflate overloads feed the new root into bind.
 * bind looks the two children up in that order and constructs the binding only when both are
 * found.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.module.user.UserForgetPasswordView;
import com.lzx.base_toolkit.R;

/**
 * 密码遗忘界面的布局文件
 */
public final class PopupPasswordForgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnClose;

  /**
   * Must be a UserForgetPasswordView under ID userForgetPasswordView; another class under that ID
   * fails the assignment in bind.
   */
  @NonNull
  public final UserForgetPasswordView userForgetPasswordView;

  private PopupPasswordForgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBtnClose,
      @NonNull UserForgetPasswordView userForgetPasswordView) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.userForgetPasswordView = userForgetPasswordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, narrowing the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static PopupPasswordForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional unless attachToParent is true, because the view is then added to it
   * directly.
   */
  @NonNull
  public static PopupPasswordForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_password_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPasswordForgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its ID.
    int id;
    // If both children are missing, the error names iv_btn_close because it is checked first.
    missingId:
    {
      id = R.id.iv_btn_close;
      AppCompatImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.userForgetPasswordView;
      UserForgetPasswordView userForgetPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (userForgetPasswordView == null) {
        break missingId;
      }

      // Holds the view objects found above; the root cast requires a ConstraintLayout.
      return new PopupPasswordForgetBinding((ConstraintLayout) rootView, ivBtnClose, userForgetPasswordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
