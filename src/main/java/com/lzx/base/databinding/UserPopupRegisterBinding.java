/*
 * Ties the register popup layout to typed references, so callers reach its buttons, input fields
 * and helper widgets without doing their own lookups. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind finds each child by id, casts the
 * root to ConstraintLayout and passes everything to the private constructor. The resulting object
 * only holds references and keeps no other state. bind also works on a tree inflated elsewhere, as
 * long as every required id is present under the given root.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.lzx.base.module.user.widget.UserCaptchaView;
import com.lzx.base.module.user.widget.UserCustomInputView;
import com.lzx.base.module.user.widget.UserPasswordPromptView;
import com.lzx.base.module.user.widget.UserPrivacyPolicyView;

public final class UserPopupRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; container below refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatTextView btnSwitch;

  @NonNull
  public final LinearLayoutCompat compat1;

  @NonNull
  public final LinearLayoutCompat compat2;

  @NonNull
  public final ConstraintLayout constraint1;

  /**
   * Not looked up by id: bind assigns the root view itself here, so container is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final UserCustomInputView etPassword;

  @NonNull
  public final UserCustomInputView etUsername;

  @NonNull
  public final UserCustomInputView etVerCode;

  @NonNull
  public final AppCompatImageView ivBtnClose;

  @NonNull
  public final LinearLayoutCompat layoutVerCode;

  @NonNull
  public final UserPasswordPromptView passwordPromptView;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final UserCaptchaView userCaptchaView;

  @NonNull
  public final UserPrivacyPolicyView userPrivacyPolicyView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private UserPopupRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull AppCompatTextView btnSwitch,
      @NonNull LinearLayoutCompat compat1, @NonNull LinearLayoutCompat compat2,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout container,
      @NonNull UserCustomInputView etPassword, @NonNull UserCustomInputView etUsername,
      @NonNull UserCustomInputView etVerCode, @NonNull AppCompatImageView ivBtnClose,
      @NonNull LinearLayoutCompat layoutVerCode, @NonNull UserPasswordPromptView passwordPromptView,
      @NonNull AppCompatTextView tvAppName, @NonNull UserCaptchaView userCaptchaView,
      @NonNull UserPrivacyPolicyView userPrivacyPolicyView) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnSwitch = btnSwitch;
    this.compat1 = compat1;
    this.compat2 = compat2;
    this.constraint1 = constraint1;
    this.container = container;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.etVerCode = etVerCode;
    this.ivBtnClose = ivBtnClose;
    this.layoutVerCode = layoutVerCode;
    this.passwordPromptView = passwordPromptView;
    this.tvAppName = tvAppName;
    this.userCaptchaView = userCaptchaView;
    this.userPrivacyPolicyView = userPrivacyPolicyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPopupRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached; the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPopupRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params and inflate
    // returns the layout root rather than the parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.user_popup_register, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. For example, if btn_register is found
   * but btn_switch is not, id still holds R.id.btn_switch when the block is left, and that name
   * goes into the exception.
   */
  @NonNull
  public static UserPopupRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_register;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no such id exists.
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      AppCompatTextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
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

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so id is not updated; a root that is not a
      // ConstraintLayout fails here with ClassCastException, not the missing-view exception.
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

      id = R.id.et_ver_code;
      UserCustomInputView etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      AppCompatImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.layout_ver_code;
      LinearLayoutCompat layoutVerCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerCode == null) {
        break missingId;
      }

      id = R.id.passwordPromptView;
      UserPasswordPromptView passwordPromptView = ViewBindings.findChildViewById(rootView, id);
      if (passwordPromptView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.userCaptchaView;
      UserCaptchaView userCaptchaView = ViewBindings.findChildViewById(rootView, id);
      if (userCaptchaView == null) {
        break missingId;
      }

      id = R.id.userPrivacyPolicyView;
      UserPrivacyPolicyView userPrivacyPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacyPolicyView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast repeats the one made for
      // container.
      return new UserPopupRegisterBinding((ConstraintLayout) rootView, btnRegister, btnSwitch,
          compat1, compat2, constraint1, container, etPassword, etUsername, etVerCode, ivBtnClose,
          layoutVerCode, passwordPromptView, tvAppName, userCaptchaView, userPrivacyPolicyView);
    }
    // id holds the resource that was not found; getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
