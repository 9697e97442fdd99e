/*
 * Holds the views of the panel seekbar layout: left and right image views, a SmdtCustomSeekBarView
 * and a plain View, under a ConstraintLayout root. inflate loads the layout and bind resolves the
 * four children by ID, in order, returning a holder with every field set or throwing with the name
 * of the first missing ID.
 */
package com.lzx.core_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.core_control.R;
import com.lzx.core_control.permission.widget.SmdtCustomSeekBarView;

public final class SmdtViewControlPanelSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView controlIvLeft;

  @NonNull
  public final AppCompatImageView controlIvRight;

  @NonNull
  public final SmdtCustomSeekBarView seekbar;

  /**
   * Typed as plain View, so callers get only View methods here and must cast for anything more
   * specific.
   */
  @NonNull
  public final View seekbarView;

  private SmdtViewControlPanelSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView controlIvLeft, @NonNull AppCompatImageView controlIvRight,
      @NonNull SmdtCustomSeekBarView seekbar, @NonNull View seekbarView) {
    this.rootView = rootView;
    this.controlIvLeft = controlIvLeft;
    this.controlIvRight = controlIvRight;
    this.seekbar = seekbar;
    this.seekbarView = seekbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmdtViewControlPanelSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmdtViewControlPanelSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params; the addView below
    // attaches only on request and needs parent non-null.
    View root = inflater.inflate(R.layout.smdt_view_control_panel_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmdtViewControlPanelSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so with several missing views only the earliest in the
      // order left, right, seekbar, seekbar_view is named.
      id = R.id.control_iv_left;
      AppCompatImageView controlIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (controlIvLeft == null) {
        break missingId;
      }

      id = R.id.control_iv_right;
      AppCompatImageView controlIvRight = ViewBindings.findChildViewById(rootView, id);
      if (controlIvRight == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SmdtCustomSeekBarView seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_view;
      View seekbarView = ViewBindings.findChildViewById(rootView, id);
      if (seekbarView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws if the layout root is not
      // a ConstraintLayout.
      return new SmdtViewControlPanelSeekbarBinding((ConstraintLayout) rootView, controlIvLeft,
          controlIvRight, seekbar, seekbarView);
    }
    // getResourceName converts the failed numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
