/*
 * Gives typed access to the user_view_update_password layout: a submit button, three
 * UserCustomInputView inputs, a UserPasswordPromptView and a text view, plus the root itself
 * exposed as container. inflate creates the layout and passes the root to bind, which resolves the
 * five children one by one and stops at the first missing id. Because container is the root and
 * not a looked-up child, it can never be the view reported as missing. The fields are final, so an
 * instance always refers to the tree it was bound to.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.lzx.base.module.user.widget.UserCustomInputView;
import com.lzx.base.module.user.widget.UserPasswordPromptView;

public final class UserViewUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Holds the same object as rootView and getRoot, because bind assigns the root itself here; a
   * change made through container shows on the root as well.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final UserCustomInputView etNewPassword1;

  @NonNull
  public final UserCustomInputView etNewPassword2;

  @NonNull
  public final UserCustomInputView etOldPassword;

  @NonNull
  public final UserPasswordPromptView passwordPromptView;

  @NonNull
  public final AppCompatTextView tvAppName;

  /**
   * Private, so only bind creates instances. The three UserCustomInputView parameters share a
   * type, so their order must match the call in bind.
   */
  private UserViewUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout container,
      @NonNull UserCustomInputView etNewPassword1, @NonNull UserCustomInputView etNewPassword2,
      @NonNull UserCustomInputView etOldPassword,
      @NonNull UserPasswordPromptView passwordPromptView, @NonNull AppCompatTextView tvAppName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.etNewPassword1 = etNewPassword1;
    this.etNewPassword2 = etNewPassword2;
    this.etOldPassword = etOldPassword;
    this.passwordPromptView = passwordPromptView;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_view_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each child lookup, so after a break it holds the id of the first child that
    // was missing. The container step does not change id.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root layout itself is the container view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The two new-password inputs are looked up separately, each under its own id, and are held
      // in distinct fields.
      id = R.id.et_new_password1;
      UserCustomInputView etNewPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword1 == null) {
        break missingId;
      }

      id = R.id.et_new_password2;
      UserCustomInputView etNewPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword2 == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      UserCustomInputView etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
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

      // rootView is cast again here for the private root field, so the root field and container
      // hold the same object.
      return new UserViewUpdatePasswordBinding((ConstraintLayout) rootView, btnSubmit, container,
          etNewPassword1, etNewPassword2, etOldPassword, passwordPromptView, tvAppName);
    }
    // The numeric id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
