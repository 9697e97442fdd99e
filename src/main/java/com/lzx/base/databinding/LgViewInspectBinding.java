/*
 * Binds lg_view_inspect: a title text, a completion image and a ProgressBar, all under a
 * ConstraintLayout root. Either inflate overload parses the layout and then calls bind. bind
 * resolves iv_complete, iv_loading and tv_title in order and returns a binding only when all three
 * exist.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class LgViewInspectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivComplete;

  /**
   * Typed as ProgressBar, so the view under iv_loading must be a ProgressBar or a subclass of it;
   * any other class makes bind throw a ClassCastException.
   */
  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LgViewInspectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivComplete, @NonNull ProgressBar ivLoading,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.ivLoading = ivLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgViewInspectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not applied; the caller adding
    // getRoot() later supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgViewInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lg_view_inspect, parent, false);
    if (attachToParent) {
      // The view is inflated against parent but added only here. When attachToParent is true, a
      // null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgViewInspectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_complete;
      AppCompatImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, after the child lookups, so a wrong root class surfaces here.
      return new LgViewInspectBinding((ConstraintLayout) rootView, ivComplete, ivLoading, tvTitle);
    }
    // For example, if iv_complete exists but iv_loading does not, id is R.id.iv_loading, and
    // tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
