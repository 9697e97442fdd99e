/*
 * Wraps R.layout.view_graph and exposes only its ConstraintLayout root, because bind resolves no
 * child views; inflate builds the tree and bind casts the root.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lzx.base_toolkit.R;

public final class ViewGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewGraphBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_graph, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent for this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this check is the only guard against a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGraphBinding((ConstraintLayout) rootView);
  }
}
