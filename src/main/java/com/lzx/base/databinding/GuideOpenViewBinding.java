/*
 * Binds guide_open_view, a root ConstraintLayout that holds a LinearLayoutCompat (btn_guide), an
 * image view and a text view. Both inflate overloads lead to bind, which looks up the three
 * children in the order btn_guide, iv_guide, tv_guide and throws on the first one that is absent.
 * A returned instance therefore always holds all three.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class GuideOpenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnGuide;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final AppCompatTextView tvGuide;

  private GuideOpenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnGuide, @NonNull AppCompatImageView ivGuide,
      @NonNull AppCompatTextView tvGuide) {
    this.rootView = rootView;
    this.btnGuide = btnGuide;
    this.ivGuide = ivGuide;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideOpenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideOpenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the addView below does. That call needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_open_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideOpenViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the labeled block is left early it names the view
    // that could not be found. The return inside the block is reached only when all three lookups
    // succeed.
    missingId: {
      id = R.id.btn_guide;
      LinearLayoutCompat btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      AppCompatTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type throws a
      // ClassCastException here.
      return new GuideOpenViewBinding((ConstraintLayout) rootView, btnGuide, ivGuide, tvGuide);
    }
    // Example: if iv_guide is missing, id is R.id.iv_guide, tv_guide is never searched, and the
    // message reports the iv_guide resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
