/*
 * Binds the personal-center layout: inflate builds R.layout.user_view_personal_center, and bind
 * finds the avatar, the user name, three UserPersonalCenterInfoView rows, three
 * UserPersonalCenterButtonView rows, the switch text and the tvBtnOutLogin button beneath the
 * root. The custom rows are views in their own right, and this binding only holds references to
 * them. Every field is final and set once from bind's results, and the root also serves as
 * container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.lzx.base.module.user.widget.UserPersonalCenterButtonView;
import com.lzx.base.module.user.widget.UserPersonalCenterInfoView;

@SuppressWarnings("all")
public final class UserViewPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final UserPersonalCenterButtonView inFaceBinding;

  @NonNull
  public final UserPersonalCenterButtonView inUpdatePassword;

  @NonNull
  public final UserPersonalCenterButtonView inUpdateVersion;

  @NonNull
  public final UserPersonalCenterInfoView inUserBirthday;

  @NonNull
  public final UserPersonalCenterInfoView inUserGender;

  @NonNull
  public final UserPersonalCenterInfoView inUserMechanism;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  /**
   * An AppCompatButton despite its tv prefix, and bind's lookup requires that class.
   */
  @NonNull
  public final AppCompatButton tvBtnOutLogin;

  @NonNull
  public final AppCompatTextView tvBtnSwitch;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private, so instances come only from bind after each argument has passed its null check.
   */
  private UserViewPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull UserPersonalCenterButtonView inFaceBinding,
      @NonNull UserPersonalCenterButtonView inUpdatePassword,
      @NonNull UserPersonalCenterButtonView inUpdateVersion,
      @NonNull UserPersonalCenterInfoView inUserBirthday,
      @NonNull UserPersonalCenterInfoView inUserGender,
      @NonNull UserPersonalCenterInfoView inUserMechanism,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull AppCompatButton tvBtnOutLogin,
      @NonNull AppCompatTextView tvBtnSwitch, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.container = container;
    this.inFaceBinding = inFaceBinding;
    this.inUpdatePassword = inUpdatePassword;
    this.inUpdateVersion = inUpdateVersion;
    this.inUserBirthday = inUserBirthday;
    this.inUserGender = inUserGender;
    this.inUserMechanism = inUserMechanism;
    this.ivUserAvatar = ivUserAvatar;
    this.tvBtnOutLogin = tvBtnOutLogin;
    this.tvBtnSwitch = tvBtnSwitch;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the returned view is
    // the layout's root.
    View root = inflater.inflate(R.layout.user_view_personal_center, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewPersonalCenterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is searched; unlike the lookups below, this step never breaks out of the
      // block.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.in_face_binding;
      // The custom view class is checked by the assignment, so another view class carrying
      // in_face_binding throws ClassCastException rather than a missing-ID report.
      UserPersonalCenterButtonView inFaceBinding = ViewBindings.findChildViewById(rootView, id);
      if (inFaceBinding == null) {
        break missingId;
      }

      id = R.id.in_update_password;
      UserPersonalCenterButtonView inUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (inUpdatePassword == null) {
        break missingId;
      }

      id = R.id.in_update_version;
      UserPersonalCenterButtonView inUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (inUpdateVersion == null) {
        break missingId;
      }

      id = R.id.in_user_birthday;
      UserPersonalCenterInfoView inUserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (inUserBirthday == null) {
        break missingId;
      }

      id = R.id.in_user_gender;
      UserPersonalCenterInfoView inUserGender = ViewBindings.findChildViewById(rootView, id);
      if (inUserGender == null) {
        break missingId;
      }

      id = R.id.in_user_mechanism;
      UserPersonalCenterInfoView inUserMechanism = ViewBindings.findChildViewById(rootView, id);
      if (inUserMechanism == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_btn_out_login;
      AppCompatButton tvBtnOutLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOutLogin == null) {
        break missingId;
      }

      id = R.id.tv_btn_switch;
      AppCompatTextView tvBtnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSwitch == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so getRoot() and container return
      // the same view.
      return new UserViewPersonalCenterBinding((ConstraintLayout) rootView, container, inFaceBinding,
          inUpdatePassword, inUpdateVersion, inUserBirthday, inUserGender, inUserMechanism,
          ivUserAvatar, tvBtnOutLogin, tvBtnSwitch, tvUserName);
    }
    // id here belongs to the failed lookup; e.g. if the first six lookups succeed and
    // iv_user_avatar is missing, the message names iv_user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
