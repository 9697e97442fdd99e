/*
 * Binds the custom input layout: an edit text plus two image views inside a LinearLayoutCompat
 * root. The inflate overloads produce the tree and pass its root to bind, which resolves each
 * child by id in field order and builds the binding only when all three are present.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class UserViewCustomInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivEraseContent;

  @NonNull
  public final AppCompatImageView ivShowContent;

  private UserViewCustomInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatImageView ivEraseContent,
      @NonNull AppCompatImageView ivShowContent) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivEraseContent = ivEraseContent;
    this.ivShowContent = ivShowContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; attachToParent then
    // adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_view_custom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewCustomInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing et_content reports that id even if the image views are
      // also absent.
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_erase_content;
      AppCompatImageView ivEraseContent = ViewBindings.findChildViewById(rootView, id);
      if (ivEraseContent == null) {
        break missingId;
      }

      id = R.id.iv_show_content;
      AppCompatImageView ivShowContent = ViewBindings.findChildViewById(rootView, id);
      if (ivShowContent == null) {
        break missingId;
      }

      // All three children were found; the cast assumes the layout root is a LinearLayoutCompat
      // and throws ClassCastException otherwise.
      return new UserViewCustomInputBinding((LinearLayoutCompat) rootView, etContent,
          ivEraseContent, ivShowContent);
    }
    // The exception names the first missing view, for example iv_show_content when only that one
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
