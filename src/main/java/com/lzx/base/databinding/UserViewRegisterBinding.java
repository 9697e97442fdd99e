/*
 * Gives typed access to the twenty views of the user_view_register layout under its
 * ConstraintLayout root: one button, three UserCustomInputView inputs, eleven text views, four
 * linear layouts and a guideline. inflate creates the layout and passes the root to bind. bind
 * looks each child up in a fixed order and stops at the first one it cannot find. An instance is
 * only built once every lookup has succeeded, so no public field is ever null. The fields are
 * final, so later code can hold on to them for as long as the layout lives.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.lzx.base.module.user.widget.UserCustomInputView;

public final class UserViewRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final UserCustomInputView etAccount;

  /**
   * Typed as a plain text view, unlike etAccount, etPassword and etUsername, so it offers only
   * AppCompatTextView behavior and not the UserCustomInputView API.
   */
  @NonNull
  public final AppCompatTextView etBirthday;

  @NonNull
  public final UserCustomInputView etPassword;

  @NonNull
  public final AppCompatTextView etRole;

  @NonNull
  public final AppCompatTextView etSex;

  @NonNull
  public final AppCompatTextView etSpinnerRole;

  @NonNull
  public final UserCustomInputView etUsername;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Typed as a LinearLayout; the layout must hold a LinearLayout or subclass under this id, or the
   * assignment in bind fails.
   */
  @NonNull
  public final LinearLayout spinnerRole;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvBirthdayTitle;

  @NonNull
  public final AppCompatTextView tvPasswordTitle;

  @NonNull
  public final AppCompatTextView tvRoleTitle;

  @NonNull
  public final AppCompatTextView tvSexTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUsernameTitle;

  /**
   * The Guideline is a ConstraintLayout helper view, but bind resolves it like any other child, so
   * the layout must declare it with this id or bind throws.
   */
  @NonNull
  public final Guideline viewGuideline;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * parameters share a type, so a swapped argument in bind would still compile; the order there
   * must match this list exactly.
   */
  private UserViewRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull UserCustomInputView etAccount,
      @NonNull AppCompatTextView etBirthday, @NonNull UserCustomInputView etPassword,
      @NonNull AppCompatTextView etRole, @NonNull AppCompatTextView etSex,
      @NonNull AppCompatTextView etSpinnerRole, @NonNull UserCustomInputView etUsername,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llRole, @NonNull LinearLayout llSex,
      @NonNull LinearLayout spinnerRole, @NonNull AppCompatTextView tvAccountTitle,
      @NonNull AppCompatTextView tvBirthdayTitle, @NonNull AppCompatTextView tvPasswordTitle,
      @NonNull AppCompatTextView tvRoleTitle, @NonNull AppCompatTextView tvSexTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUsernameTitle,
      @NonNull Guideline viewGuideline) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etAccount = etAccount;
    this.etBirthday = etBirthday;
    this.etPassword = etPassword;
    this.etRole = etRole;
    this.etSex = etSex;
    this.etSpinnerRole = etSpinnerRole;
    this.etUsername = etUsername;
    this.llBirthday = llBirthday;
    this.llRole = llRole;
    this.llSex = llSex;
    this.spinnerRole = spinnerRole;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvRoleTitle = tvRoleTitle;
    this.tvSexTitle = tvSexTitle;
    this.tvTitle = tvTitle;
    this.tvUsernameTitle = tvUsernameTitle;
    this.viewGuideline = viewGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated with no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build suitable layout params for the root; attachToParent true
    // needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.user_view_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from btn_register to view_guideline. If several views are missing, only the
    // first in this order is reported, so fixing the layout can expose the next missing id on the
    // following run.
    missingId: {
      id = R.id.btn_register;
      // ViewBindings.findChildViewById returns null instead of throwing when no view has the id,
      // which is what lets each step reach its break.
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_account;
      // The result's type is inferred from this variable, so a view of another class under
      // et_account fails with a ClassCastException here and never reaches the null check.
      UserCustomInputView etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      AppCompatTextView etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_password;
      UserCustomInputView etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_role;
      AppCompatTextView etRole = ViewBindings.findChildViewById(rootView, id);
      if (etRole == null) {
        break missingId;
      }

      id = R.id.et_sex;
      AppCompatTextView etSex = ViewBindings.findChildViewById(rootView, id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.et_spinner_role;
      AppCompatTextView etSpinnerRole = ViewBindings.findChildViewById(rootView, id);
      if (etSpinnerRole == null) {
        break missingId;
      }

      id = R.id.et_username;
      UserCustomInputView etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_role;
      LinearLayout llRole = ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.spinner_role;
      LinearLayout spinnerRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRole == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      AppCompatTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_birthday_title;
      AppCompatTextView tvBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      AppCompatTextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_role_title;
      AppCompatTextView tvRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTitle == null) {
        break missingId;
      }

      id = R.id.tv_sex_title;
      AppCompatTextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username_title;
      AppCompatTextView tvUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameTitle == null) {
        break missingId;
      }

      id = R.id.view_guideline;
      Guideline viewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideline == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new UserViewRegisterBinding((ConstraintLayout) rootView, btnRegister, etAccount,
          etBirthday, etPassword, etRole, etSex, etSpinnerRole, etUsername, llBirthday, llRole,
          llSex, spinnerRole, tvAccountTitle, tvBirthdayTitle, tvPasswordTitle, tvRoleTitle,
          tvSexTitle, tvTitle, tvUsernameTitle, viewGuideline);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message names the view as the layout declares it rather than
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
