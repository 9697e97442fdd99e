/*
 * Binds a row layout with an edit image, two more image views and a description text. inflate
 * builds R.layout.user_view_personal_center_info, and bind finds the four children beneath the
 * root, throwing with the first ID it cannot find. The binding keeps them as final fields beside
 * the root.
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
public final class UserViewPersonalCenterInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an AppCompatImageView, so the lookup requires that class even though the name says
   * button.
   */
  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatImageView ivUiDescribe;

  @NonNull
  public final AppCompatImageView ivUiIcon;

  @NonNull
  public final AppCompatTextView tvUiDescribe;

  private UserViewPersonalCenterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnEdit, @NonNull AppCompatImageView ivUiDescribe,
      @NonNull AppCompatImageView ivUiIcon, @NonNull AppCompatTextView tvUiDescribe) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ivUiDescribe = ivUiDescribe;
    this.ivUiIcon = ivUiIcon;
    this.tvUiDescribe = tvUiDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewPersonalCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewPersonalCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false keeps the returned view the root,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_view_personal_center_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewPersonalCenterInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    // The order is btn_edit, iv_ui_describe, iv_ui_icon, tv_ui_describe; e.g. if only
    // tv_ui_describe is absent, three lookups succeed and id is R.id.tv_ui_describe at the throw.
    missingId: {
      id = R.id.btn_edit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_ui_describe;
      AppCompatImageView ivUiDescribe = ViewBindings.findChildViewById(rootView, id);
      if (ivUiDescribe == null) {
        break missingId;
      }

      id = R.id.iv_ui_icon;
      AppCompatImageView ivUiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUiIcon == null) {
        break missingId;
      }

      id = R.id.tv_ui_describe;
      AppCompatTextView tvUiDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUiDescribe == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast is unchecked and throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new UserViewPersonalCenterInfoBinding((ConstraintLayout) rootView, btnEdit,
          ivUiDescribe, ivUiIcon, tvUiDescribe);
    }
    // Converts the failed integer ID to its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
