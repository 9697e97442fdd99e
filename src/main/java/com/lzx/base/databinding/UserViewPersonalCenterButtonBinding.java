/*
 * Binds a small layout with an icon and a description text: inflate builds
 * R.layout.user_view_personal_center_button, and bind finds iv_op_icon and tv_op_describe beneath
 * the root, throwing if either is missing.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

@SuppressWarnings("all")
public final class UserViewPersonalCenterButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOpIcon;

  @NonNull
  public final AppCompatTextView tvOpDescribe;

  private UserViewPersonalCenterButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOpIcon, @NonNull AppCompatTextView tvOpDescribe) {
    this.rootView = rootView;
    this.ivOpIcon = ivOpIcon;
    this.tvOpDescribe = tvOpDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewPersonalCenterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewPersonalCenterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false keeps the returned view the root,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_view_personal_center_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewPersonalCenterButtonBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    // The two lookups run in order, so if iv_op_icon is missing, tv_op_describe is never searched
    // and the message names iv_op_icon.
    missingId: {
      id = R.id.iv_op_icon;
      AppCompatImageView ivOpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOpIcon == null) {
        break missingId;
      }

      id = R.id.tv_op_describe;
      AppCompatTextView tvOpDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOpDescribe == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast is unchecked and fails with
      // ClassCastException for a root of another class.
      return new UserViewPersonalCenterButtonBinding((ConstraintLayout) rootView, ivOpIcon,
          tvOpDescribe);
    }
    // Turns the ID left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
