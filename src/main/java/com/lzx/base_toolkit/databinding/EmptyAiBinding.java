/*
 * A binding for the empty_ai layout, whose root is a LinearLayoutCompat. Unlike bindings that
 * search for children, bind looks up nothing. It exposes the root itself both through getRoot and
 * as llContent.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lzx.base_toolkit.R;

public final class EmptyAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  private EmptyAiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAiBinding bind(@NonNull View rootView) {
    // Without a child lookup nothing else would touch rootView, so this explicit check makes a
    // null root throw at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is passed for both fields, so llContent and getRoot() are identical. A root
    // of any other class throws ClassCastException here.
    return new EmptyAiBinding((LinearLayoutCompat) rootView, (LinearLayoutCompat) rootView);
  }
}
