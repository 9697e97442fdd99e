/*
 * Gives typed access to the two text views of the view_cover_layer layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes the root to bind, which looks up
 * tv_label and then tv_technical_support. If either is missing, bind throws a NullPointerException
 * that names it; otherwise it builds an instance whose final fields keep pointing at that tree.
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

public final class ViewCoverLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvTechnicalSupport;

  private ViewCoverLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvTechnicalSupport) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvTechnicalSupport = tvTechnicalSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoverLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoverLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is a separate step and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.view_cover_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoverLayerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names whichever of the two views was
    // missing first.
    missingId: {
      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_technical_support;
      AppCompatTextView tvTechnicalSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalSupport == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewCoverLayerBinding((ConstraintLayout) rootView, tvLabel, tvTechnicalSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
