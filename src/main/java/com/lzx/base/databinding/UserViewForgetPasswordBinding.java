/*
 * Binds the forgot-password layout, exposing its title, input fields, verification code row,
 * password prompt and two buttons as typed fields. Either inflate overload inflates the layout and
 * passes the root to bind. bind resolves children by id in field order, reuses the root as
 * container and calls the private constructor once all are found. The first id that cannot be
 * found ends bind with a NullPointerException naming it, so later ids go unchecked.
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
import com.lzx.base.module.user.widget.UserPasswordPromptView;

public final class UserViewForgetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; container holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGetVerCode;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Filled from the root by a cast, not by id lookup, so it is always the same view as getRoot().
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
  public final LinearLayoutCompat layoutVerCode;

  @NonNull
  public final UserPasswordPromptView passwordPromptView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, with views already checked for null.
   */
  private UserViewForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGetVerCode, @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout container, @NonNull UserCustomInputView etPassword,
      @NonNull UserCustomInputView etUsername, @NonNull UserCustomInputView etVerCode,
      @NonNull LinearLayoutCompat layoutVerCode, @NonNull UserPasswordPromptView passwordPromptView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGetVerCode = btnGetVerCode;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.etVerCode = etVerCode;
    this.layoutVerCode = layoutVerCode;
    this.passwordPromptView = passwordPromptView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach, so it returns the layout root; the attach step below then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_view_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_get_ver_code;
      // Searches children of rootView, not the root itself; a null result sends control to the
      // error path with id still set to btn_get_ver_code.
      AppCompatTextView btnGetVerCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // id is not reassigned here, so it still holds btn_submit; a root that is not a
      // ConstraintLayout fails with ClassCastException instead.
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root is cast again for the rootView
      // argument.
      return new UserViewForgetPasswordBinding((ConstraintLayout) rootView, btnGetVerCode,
          btnSubmit, container, etPassword, etUsername, etVerCode, layoutVerCode,
          passwordPromptView, tvTitle);
    }
    // getResourceName renders the failing id as a package:type/name string that is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
