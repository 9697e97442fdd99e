/*
 * Holds typed references to the six child views of lg_fragment_networkmanagement: a
 * LinearLayoutCompat, an InspectView, an image view and three text views. The inflate overloads
 * build that layout and defer to bind. bind accepts the tree only when all six ids resolve;
 * otherwise it throws, naming the first one absent.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.lzx.base.ui.launch.widget.InspectView;

public final class LgFragmentNetworkmanagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final InspectView inspectView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Called only from bind, once all six views have been found, so every field it sets is non-null.
   */
  private LgFragmentNetworkmanagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat content, @NonNull InspectView inspectView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvNext,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.content = content;
    this.inspectView = inspectView;
    this.ivIcon = ivIcon;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgFragmentNetworkmanagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgFragmentNetworkmanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout root; a non-null parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.lg_fragment_networkmanagement, parent, false);
    // Requires a non-null parent when true; a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgFragmentNetworkmanagementBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.content;
      // Lookups stop at the first null result, so ids later in the list are not checked once one
      // is missing.
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.inspectView;
      InspectView inspectView = ViewBindings.findChildViewById(rootView, id);
      if (inspectView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new LgFragmentNetworkmanagementBinding((ConstraintLayout) rootView, content, inspectView,
          ivIcon, tvNext, tvTitle, tvTitle2);
    }
    // Example: if content resolves but inspectView does not, id is R.id.inspectView and the
    // message names that resource in package:id/inspectView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
