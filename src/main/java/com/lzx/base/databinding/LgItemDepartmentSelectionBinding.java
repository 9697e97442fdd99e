/*
 * Wraps the views of lg_item_department_selection so callers reach its children through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which resolves each
 * child by id once. The object only holds references, so it adds no state of its own. bind either
 * returns a fully populated binding or throws; it never returns a partial one.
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

public final class LgItemDepartmentSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so container and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvDepartmentDescribe;

  @NonNull
  public final AppCompatTextView tvDepartmentName;

  private LgItemDepartmentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvDepartmentDescribe,
      @NonNull AppCompatTextView tvDepartmentName) {
    this.rootView = rootView;
    this.container = container;
    this.tvDepartmentDescribe = tvDepartmentDescribe;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgItemDepartmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LgItemDepartmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent. The attach itself is left to the explicit addView below, so the returned root stays
    // the inflated view.
    View root = inflater.inflate(R.layout.lg_item_department_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgItemDepartmentSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      // The root is cast before any child lookup. A root that is not a ConstraintLayout fails here
      // with a ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_department_describe;
      AppCompatTextView tvDepartmentDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentDescribe == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      AppCompatTextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      return new LgItemDepartmentSelectionBinding((ConstraintLayout) rootView, container,
          tvDepartmentDescribe, tvDepartmentName);
    }
    // id still holds the last id tried. For example, if tv_department_describe is found but
    // tv_department_name is absent, the message names tv_department_name by its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
