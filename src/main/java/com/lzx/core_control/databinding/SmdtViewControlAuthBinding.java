/*
 * Holds the views of the control-auth layout: three text views, cancel and confirm buttons, two
 * image views and a RecyclerView named keyboard, all under a ConstraintLayout root. inflate loads
 * the layout and bind looks up each child by ID in a fixed order, keeping them as final fields.
 * Callers use the fields directly instead of repeated lookups, and getRoot returns the view to add
 * to a window or parent.
 */
package com.lzx.core_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.core_control.R;

public final class SmdtViewControlAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aTvEncoding;

  @NonNull
  public final AppCompatTextView aTvTitle;

  @NonNull
  public final AppCompatButton cBtnCancel;

  @NonNull
  public final AppCompatButton cBtnConfirm;

  @NonNull
  public final AppCompatTextView etControlContent;

  @NonNull
  public final AppCompatImageView ivControlClear;

  @NonNull
  public final AppCompatImageView ivControlPswShowHide;

  /**
   * Only the reference is kept; no adapter is set on this RecyclerView here, so the caller must
   * attach one before it shows any items.
   */
  @NonNull
  public final RecyclerView keyboard;

  private SmdtViewControlAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aTvEncoding, @NonNull AppCompatTextView aTvTitle,
      @NonNull AppCompatButton cBtnCancel, @NonNull AppCompatButton cBtnConfirm,
      @NonNull AppCompatTextView etControlContent, @NonNull AppCompatImageView ivControlClear,
      @NonNull AppCompatImageView ivControlPswShowHide, @NonNull RecyclerView keyboard) {
    this.rootView = rootView;
    this.aTvEncoding = aTvEncoding;
    this.aTvTitle = aTvTitle;
    this.cBtnCancel = cBtnCancel;
    this.cBtnConfirm = cBtnConfirm;
    this.etControlContent = etControlContent;
    this.ivControlClear = ivControlClear;
    this.ivControlPswShowHide = ivControlPswShowHide;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmdtViewControlAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmdtViewControlAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params; the addView below attaches only on request and needs parent non-null.
    View root = inflater.inflate(R.layout.smdt_view_control_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmdtViewControlAuthBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the first view not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view, so if several are absent
      // only the first of a_tv_encoding through keyboard is named in the exception.
      id = R.id.a_tv_encoding;
      AppCompatTextView aTvEncoding = ViewBindings.findChildViewById(rootView, id);
      if (aTvEncoding == null) {
        break missingId;
      }

      id = R.id.a_tv_title;
      AppCompatTextView aTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (aTvTitle == null) {
        break missingId;
      }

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

      id = R.id.et_control_content;
      AppCompatTextView etControlContent = ViewBindings.findChildViewById(rootView, id);
      if (etControlContent == null) {
        break missingId;
      }

      id = R.id.iv_control_clear;
      AppCompatImageView ivControlClear = ViewBindings.findChildViewById(rootView, id);
      if (ivControlClear == null) {
        break missingId;
      }

      id = R.id.iv_control_psw_show_hide;
      AppCompatImageView ivControlPswShowHide = ViewBindings.findChildViewById(rootView, id);
      if (ivControlPswShowHide == null) {
        break missingId;
      }

      id = R.id.keyboard;
      RecyclerView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SmdtViewControlAuthBinding((ConstraintLayout) rootView, aTvEncoding, aTvTitle,
          cBtnCancel, cBtnConfirm, etControlContent, ivControlClear, ivControlPswShowHide,
          keyboard);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
