/*
 * Holds the views of the confirmation layout: two text views plus cancel and confirm buttons under
 * a ConstraintLayout root. inflate loads the layout and hands its root to bind, which resolves the
 * four children by ID and returns them as final fields, or throws naming the first ID it cannot
 * find.
 */
package com.lzx.core_control.databinding;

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

import com.lzx.core_control.R;

public final class SmdtViewControlConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cBtnCancel;

  @NonNull
  public final AppCompatButton cBtnConfirm;

  @NonNull
  public final AppCompatTextView cTvContent;

  @NonNull
  public final AppCompatTextView cTvTitle;

  private SmdtViewControlConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cBtnCancel, @NonNull AppCompatButton cBtnConfirm,
      @NonNull AppCompatTextView cTvContent, @NonNull AppCompatTextView cTvTitle) {
    this.rootView = rootView;
    this.cBtnCancel = cBtnCancel;
    this.cBtnConfirm = cBtnConfirm;
    this.cTvContent = cTvContent;
    this.cTvTitle = cTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmdtViewControlConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmdtViewControlConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent still supplies layout params, and
    // attaching only happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.smdt_view_control_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmdtViewControlConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go cancel, confirm, content, title; the first one that returns null stops the rest
      // and is the one reported.
      id = R.id.c_btn_cancel;
      AppCompatButton cBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (cBtnCancel == null) {
        break missingId;
      }

      id = R.id.c_btn_confirm;
      AppCompatButton cBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cBtnConfirm == null) {
        break missingId;
      }

      id = R.id.c_tv_content;
      AppCompatTextView cTvContent = ViewBindings.findChildViewById(rootView, id);
      if (cTvContent == null) {
        break missingId;
      }

      id = R.id.c_tv_title;
      AppCompatTextView cTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTvTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root cast throws if the layout root is not
      // a ConstraintLayout.
      return new SmdtViewControlConfirmBinding((ConstraintLayout) rootView, cBtnCancel, cBtnConfirm,
          cTvContent, cTvTitle);
    }
    // id still holds the failed lookup's ID here, and getResourceName turns it into the readable
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
