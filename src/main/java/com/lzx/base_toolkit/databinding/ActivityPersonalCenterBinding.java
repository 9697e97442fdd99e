/*
 * Holds typed references to the views of the activity_personal_center layout: a ConstraintLayout
 * root and one UserPersonalCenterView child. The inflate overloads create the tree, add it to a
 * parent on request, and pass it to bind. bind resolves the child by id and returns a complete
 * binding, or throws naming the missing id.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.module.user.UserPersonalCenterView;
import com.lzx.base_toolkit.R;

public final class ActivityPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserPersonalCenterView userPersonalCenterView;

  private ActivityPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserPersonalCenterView userPersonalCenterView) {
    this.rootView = rootView;
    this.userPersonalCenterView = userPersonalCenterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching gives the root the parent's layout params, and inflate
    // returns the root itself rather than the parent. The later addView does the attaching and
    // fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the search, so when the child is absent the break leaves it naming
    // R.id.userPersonalCenterView for the message below.
    missingId: {
      id = R.id.userPersonalCenterView;
      UserPersonalCenterView userPersonalCenterView = ViewBindings.findChildViewById(rootView, id);
      if (userPersonalCenterView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another class fails
      // here with ClassCastException.
      return new ActivityPersonalCenterBinding((ConstraintLayout) rootView, userPersonalCenterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
