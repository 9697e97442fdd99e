/*
 * Binds R.layout.user_popup_personal_center_update_base, exposing a nested content container,
 * cancel and save text views and a title on a ConstraintLayout root. Both inflate overloads
 * inflate the layout without attaching it through the inflater and then call bind. bind looks up
 * the four children in field order and throws on the first that is absent, naming its id.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class UserPopupPersonalCenterUpdateBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike getRoot(), this is a child found by R.id.content, not the root itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView tvBtnCancel;

  @NonNull
  public final AppCompatTextView tvBtnSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  private UserPopupPersonalCenterUpdateBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatTextView tvBtnCancel,
      @NonNull AppCompatTextView tvBtnSave, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnSave = tvBtnSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPopupPersonalCenterUpdateBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPopupPersonalCenterUpdateBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the root itself, which bind needs to cast;
    // parent, if given, only shapes the layout params here.
    View root = inflater.inflate(R.layout.user_popup_personal_center_update_base, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPopupPersonalCenterUpdateBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      AppCompatTextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_save;
      AppCompatTextView tvBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserPopupPersonalCenterUpdateBaseBinding((ConstraintLayout) rootView, content,
          tvBtnCancel, tvBtnSave, tvTitle);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.tv_btn_save when
    // content and tv_btn_cancel were found but the save view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
