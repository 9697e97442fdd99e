/*
 * Binds lg_item_permission: a ConstraintLayout root holding a check TextView, an icon ImageView
 * and two text views, exposed as final fields. The usual path is inflate, which parses the layout
 * and calls bind; bind can also be applied to a root inflated elsewhere. Lookups run in the order
 * btn_check, iv_icon, tv_name, tv_text, and the first missing one aborts the whole binding.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class LgItemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass under btn_check satisfies the lookup. A view of
   * an unrelated class fails at the assignment in bind with a ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  private LgItemPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCheck,
      @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lg_item_permission, parent, false);
    // Attaching here, rather than through the inflater, keeps the returned binding rooted at the
    // inflated view. inflater.inflate with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgItemPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LgItemPermissionBinding((ConstraintLayout) rootView, btnCheck, ivIcon, tvName,
          tvText);
    }
    // For example, with btn_check, iv_icon and tv_name found but tv_text missing, id is
    // R.id.tv_text and the NullPointerException names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
