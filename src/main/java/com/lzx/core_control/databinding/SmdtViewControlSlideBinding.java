/*
 * View binding for the smdt_view_control_slide layout, whose root is a LinearLayout; both inflate
 * overloads build the view tree and pass it to bind, which wraps that root.
 */
package com.lzx.core_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.core_control.R;

public final class SmdtViewControlSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SmdtViewControlSlideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmdtViewControlSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmdtViewControlSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout params still come from parent, then adds the view
    // itself only when asked; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.smdt_view_control_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmdtViewControlSlideBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SmdtViewControlSlideBinding((LinearLayout) rootView);
  }
}
