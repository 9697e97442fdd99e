/*
 * Binds R.layout.user_popup_personal_center_update_birth, whose single required child is a
 * DateWheelLayout under a ConstraintLayout root. The inflate overloads inflate the layout and pass
 * its root to bind, which throws if the date wheel is absent.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.lzx.base.R;

public final class UserPopupPersonalCenterUpdateBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateWheelLayout dateWheelLayout;

  private UserPopupPersonalCenterUpdateBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateWheelLayout dateWheelLayout) {
    this.rootView = rootView;
    this.dateWheelLayout = dateWheelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPopupPersonalCenterUpdateBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPopupPersonalCenterUpdateBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; parent, when non-null, only supplies layout
    // params before the optional addView below.
    View root = inflater.inflate(R.layout.user_popup_personal_center_update_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPopupPersonalCenterUpdateBirthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dateWheelLayout;
      DateWheelLayout dateWheelLayout = ViewBindings.findChildViewById(rootView, id);
      // With one required view, id at the break can only be R.id.dateWheelLayout.
      if (dateWheelLayout == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a missing date wheel is reported before a wrong
      // root type.
      return new UserPopupPersonalCenterUpdateBirthBinding((ConstraintLayout) rootView,
          dateWheelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
