/*
 * Binds the login layout: inflate turns R.layout.user_view_login into a view tree and hands its
 * root to bind. bind finds each child by ID and passes them all to the private constructor. The
 * binding then holds fixed references to the root, the two UserCustomInputView fields, the buttons
 * and text views, two LinearLayoutCompat groups and the privacy view. A binding is made only when
 * every child is found, so bind never returns one with a null field.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.lzx.base.module.user.widget.UserCustomInputView;
import com.lzx.base.module.user.widget.UserPrivacyPolicyView;

@SuppressWarnings("all")
public final class UserViewLoginBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; in bind it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnFaceLogin;

  @NonNull
  public final AppCompatTextView btnForgetPassword;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatTextView btnRegister;

  @NonNull
  public final LinearLayoutCompat compat1;

  @NonNull
  public final LinearLayoutCompat compat2;

  /**
   * Not found by a child lookup: bind casts the root itself to ConstraintLayout, so this field and
   * rootView refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final UserCustomInputView etPassword;

  @NonNull
  public final UserCustomInputView etUsername;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final UserPrivacyPolicyView userPrivacyPolicyView;

  private UserViewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnFaceLogin, @NonNull AppCompatTextView btnForgetPassword,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatTextView btnRegister,
      @NonNull LinearLayoutCompat compat1, @NonNull LinearLayoutCompat compat2,
      @NonNull ConstraintLayout container, @NonNull UserCustomInputView etPassword,
      @NonNull UserCustomInputView etUsername, @NonNull AppCompatTextView tvAppName,
      @NonNull UserPrivacyPolicyView userPrivacyPolicyView) {
    this.rootView = rootView;
    this.btnFaceLogin = btnFaceLogin;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.compat1 = compat1;
    this.compat2 = compat2;
    this.container = container;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.tvAppName = tvAppName;
    this.userPrivacyPolicyView = userPrivacyPolicyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params and inflate returns the inflated root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.user_view_login, parent, false);
    if (attachToParent) {
      // Attaching happens here after inflation; with attachToParent true the parent must be
      // non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewLoginBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    // A break leaves this block with id still holding the ID that failed, skipping the return and
    // reaching the throw; e.g. if btn_face_login and btn_forget_password are found but btn_login
    // is not, id is R.id.btn_login.
    missingId: {
      id = R.id.btn_face_login;
      // The view class comes from the variable's type, so a view with this ID but another class
      // throws ClassCastException instead of the missing-view exception.
      AppCompatTextView btnFaceLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceLogin == null) {
        break missingId;
      }

      id = R.id.btn_forget_password;
      AppCompatTextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.compat1;
      LinearLayoutCompat compat1 = ViewBindings.findChildViewById(rootView, id);
      if (compat1 == null) {
        break missingId;
      }

      id = R.id.compat2;
      LinearLayoutCompat compat2 = ViewBindings.findChildViewById(rootView, id);
      if (compat2 == null) {
        break missingId;
      }

      // The root is cast with no lookup, so this step cannot break out; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_password;
      UserCustomInputView etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      UserCustomInputView etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.userPrivacyPolicyView;
      UserPrivacyPolicyView userPrivacyPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacyPolicyView == null) {
        break missingId;
      }

      return new UserViewLoginBinding((ConstraintLayout) rootView, btnFaceLogin, btnForgetPassword,
          btnLogin, btnRegister, compat1, compat2, container, etPassword, etUsername, tvAppName,
          userPrivacyPolicyView);
    }
    // getResourceName gives the name in package:type/entry form, so the message ends in
    // id/btn_login rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
