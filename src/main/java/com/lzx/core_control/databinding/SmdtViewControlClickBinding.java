/*
 * Wraps the click layout, whose root ConstraintLayout is the only view it exposes. Unlike the
 * other bindings, bind does no ID lookup: vccContainer is the root itself.
 */
package com.lzx.core_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lzx.core_control.R;

public final class SmdtViewControlClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vccContainer;

  private SmdtViewControlClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vccContainer) {
    this.rootView = rootView;
    this.vccContainer = vccContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmdtViewControlClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmdtViewControlClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smdt_view_control_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmdtViewControlClickBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null does not
    // throw, and would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vccContainer and rootView refer to the same object; the cast throws ClassCastException if
    // the layout root is not a ConstraintLayout.
    ConstraintLayout vccContainer = (ConstraintLayout) rootView;

    return new SmdtViewControlClickBinding((ConstraintLayout) rootView, vccContainer);
  }
}
