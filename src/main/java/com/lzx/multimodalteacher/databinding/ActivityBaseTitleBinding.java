/*
 * Holds typed references to the root ConstraintLayout of R.layout.activity_base_title and three of
 * its children: container, ivBaseBack and tvBaseTitle. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up each child by id and constructs the holder only when all of
 * them are present, so every instance carries non-null references.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;

public final class ActivityBaseTitleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; like the public fields, it is final and set
   * once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBaseBack;

  @NonNull
  public final AppCompatTextView tvBaseTitle;

  private ActivityBaseTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivBaseBack,
      @NonNull AppCompatTextView tvBaseTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBaseBack = ivBaseBack;
    this.tvBaseTitle = tvBaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params, and attaching
    // happens below so bind sees the same root either way. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // A successful run returns from inside this labelled block; only a break reaches the throw
    // below, with id set to the first view not found in this lookup order.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_base_back;
      AppCompatImageView ivBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseBack == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      AppCompatTextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityBaseTitleBinding((ConstraintLayout) rootView, container, ivBaseBack,
          tvBaseTitle);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
