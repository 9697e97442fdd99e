/*
 * Inflates popup_login and binds its ConstraintLayout root to an AppCompatImageView, iv_btn_close,
 * and a UserLoginView from the user module. bind checks iv_btn_close first and creates the binding
 * only if both children exist. Otherwise it throws with the name of the missing ID.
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

import com.lzx.base.module.user.UserLoginView;
import com.lzx.base_toolkit.R;

/**
 * 登录弹框的布局文件
 */
public final class PopupLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnClose;

  /**
   * Found by ID userLoginView; a view of another class under that ID makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final UserLoginView userLoginView;

  private PopupLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBtnClose, @NonNull UserLoginView userLoginView) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.userLoginView = userLoginView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no layout params until a container adds it.
   */
  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its ID.
    int id;
    missingId:
    {
      id = R.id.iv_btn_close;
      AppCompatImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.userLoginView;
      UserLoginView userLoginView = ViewBindings.findChildViewById(rootView, id);
      if (userLoginView == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout for this cast to succeed.
      return new PopupLoginBinding((ConstraintLayout) rootView, ivBtnClose, userLoginView);
    }
    // getResourceName gives the full name of the ID that failed, for example one ending in
    // id/userLoginView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
