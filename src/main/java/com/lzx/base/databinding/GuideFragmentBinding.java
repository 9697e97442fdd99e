/*
 * Binds the guide_fragment layout and exposes its root ConstraintLayout, a cover image
 * (guide_cover) and a nested ConstraintLayout (container_plugins). Both inflate overloads go
 * through bind, which builds the holder only after both children are found.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class GuideFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerPlugins;

  @NonNull
  public final AppCompatImageView guideCover;

  private GuideFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerPlugins, @NonNull AppCompatImageView guideCover) {
    this.rootView = rootView;
    this.containerPlugins = containerPlugins;
    this.guideCover = guideCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.guide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFragmentBinding bind(@NonNull View rootView) {
    int id;
    // container_plugins is checked before guide_cover. If both are missing, the exception names
    // container_plugins, because the first failed lookup breaks out at once.
    missingId: {
      id = R.id.container_plugins;
      ConstraintLayout containerPlugins = ViewBindings.findChildViewById(rootView, id);
      if (containerPlugins == null) {
        break missingId;
      }

      id = R.id.guide_cover;
      AppCompatImageView guideCover = ViewBindings.findChildViewById(rootView, id);
      if (guideCover == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new GuideFragmentBinding((ConstraintLayout) rootView, containerPlugins, guideCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
