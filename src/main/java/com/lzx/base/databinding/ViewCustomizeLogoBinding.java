/*
 * Gives typed access to the single image view of the view_customize_logo layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes the root to bind. bind checks for
 * iv_customize_logo and throws if it is absent, otherwise it wraps the root and image.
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

public final class ViewCustomizeLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCustomizeLogo;

  private ViewCustomizeLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCustomizeLogo) {
    this.rootView = rootView;
    this.ivCustomizeLogo = ivCustomizeLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomizeLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomizeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView is called separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_customize_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomizeLogoBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is written inline rather than in a labeled block, but
    // failure gives the same message form.
    int id = R.id.iv_customize_logo;
    AppCompatImageView ivCustomizeLogo = ViewBindings.findChildViewById(rootView, id);
    if (ivCustomizeLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs a ConstraintLayout root; another root type fails with a ClassCastException.
    return new ViewCustomizeLogoBinding((ConstraintLayout) rootView, ivCustomizeLogo);
  }
}
