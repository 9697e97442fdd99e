/*
 * Inflates view_custom_button and binds its ConstraintLayout root to the single AppCompatTextView
 * with ID custom_button_view. bind performs the lookup and cast. It is the only path that creates
 * an instance, whether reached from an inflate overload or called on an existing view.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.R;

/**
 * 自定义按钮
 */
public final class ViewCustomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named customButtonView in code but found under the ID custom_button_view; it is an
   * AppCompatTextView, not the CustomButtonView class.
   */
  @NonNull
  public final AppCompatTextView customButtonView;

  private ViewCustomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView customButtonView) {
    this.rootView = rootView;
    this.customButtonView = customButtonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params during inflation; adding happens separately
    // below.
    View root = inflater.inflate(R.layout.view_custom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its ID.
    int id;
    missingId:
    {
      id = R.id.custom_button_view;
      AppCompatTextView customButtonView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonView == null) {
        break missingId;
      }

      // Without custom_button_view the block breaks before this line, and a root of any other type
      // fails the cast.
      return new ViewCustomButtonBinding((ConstraintLayout) rootView, customButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
