/*
 * Holds typed references to the children of lg_item_launch_page (two text views and a plain View)
 * together with its ConstraintLayout root. inflate builds the view tree, optionally attaches it,
 * and hands the root to bind. bind resolves tv_number, tv_text and view in that order and throws
 * on the first one that is absent.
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

public final class LgItemLaunchPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Typed only as View, so any widget class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private LgItemLaunchPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvText, @NonNull View view) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvText = tvText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgItemLaunchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout_ attributes are not turned into layout params;
    // whoever adds getRoot() to a container later decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgItemLaunchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lg_item_launch_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgItemLaunchPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // ConstraintLayout but has every child present therefore throws a ClassCastException here
      // instead of the missing-view error.
      return new LgItemLaunchPageBinding((ConstraintLayout) rootView, tvNumber, tvText, view);
    }
    // For example, if tv_number and tv_text exist but view does not, id equals R.id.view and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
