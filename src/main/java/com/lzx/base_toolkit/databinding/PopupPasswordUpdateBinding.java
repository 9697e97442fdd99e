/*
 * Inflates popup_password_update and binds its ConstraintLayout root to an AppCompatImageView,
 * iv_btn_close, and a UserUpdatePasswordView looked up under the ID userLoginView. bind resolves
 * both in order and builds the binding only when both are present, so the fields are non-null on
 * any returned instance.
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

import com.lzx.base.module.user.UserUpdatePasswordView;
import com.lzx.base_toolkit.R;

/**
 * 密码修改界面的布局文件
 */
public final class PopupPasswordUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnClose;

  /**
   * The field and the ID it comes from are both userLoginView, but the view must be a
   * UserUpdatePasswordView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UserUpdatePasswordView userLoginView;

  private PopupPasswordUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBtnClose, @NonNull UserUpdatePasswordView userLoginView) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.userLoginView = userLoginView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.popup_password_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPasswordUpdateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its ID.
    int id;
    missingId:
    {
      id = R.id.iv_btn_close;
      AppCompatImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      // A layout that has iv_btn_close but no userLoginView ends here with an error naming
      // userLoginView.
      id = R.id.userLoginView;
      UserUpdatePasswordView userLoginView = ViewBindings.findChildViewById(rootView, id);
      if (userLoginView == null) {
        break missingId;
      }

      return new PopupPasswordUpdateBinding((ConstraintLayout) rootView, ivBtnClose, userLoginView);
    }
    // Builds the exception text from the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
