/*
 * Binds the view_online_service layout, a ConstraintLayout with two AppCompatImageView children,
 * to a typed holder. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds both children by id in order and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class ViewOnlineServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnClose;

  @NonNull
  public final AppCompatImageView ivBtnOnlineService;

  private ViewOnlineServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBtnClose, @NonNull AppCompatImageView ivBtnOnlineService) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.ivBtnOnlineService = ivBtnOnlineService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false. When attachToParent is true, the root is added by addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_online_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnlineServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If both ids were absent, the break after iv_btn_close fires first, so only that id is
    // reported.
    missingId: {
      id = R.id.iv_btn_close;
      AppCompatImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.iv_btn_online_service;
      AppCompatImageView ivBtnOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnOnlineService == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed; another root type
      // gives ClassCastException here.
      return new ViewOnlineServiceBinding((ConstraintLayout) rootView, ivBtnClose,
          ivBtnOnlineService);
    }
    // getResourceName turns the id into its package:type/entry form, for example one ending in
    // id/iv_btn_online_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
