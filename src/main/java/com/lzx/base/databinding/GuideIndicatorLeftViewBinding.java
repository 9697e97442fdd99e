/*
 * Binds guide_indicator_left_view and exposes only its root ConstraintLayout. Both inflate
 * overloads pass the new view to bind, which checks it for null and casts it, with no child
 * lookups.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lzx.base.R;

public final class GuideIndicatorLeftViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GuideIndicatorLeftViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideIndicatorLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideIndicatorLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_indicator_left_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideIndicatorLeftViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException that names rootView. A root of the
    // wrong type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideIndicatorLeftViewBinding((ConstraintLayout) rootView);
  }
}
