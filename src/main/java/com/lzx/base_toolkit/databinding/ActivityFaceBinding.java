/*
 * Holds typed references to the views of the activity_face layout: the ConstraintLayout root and
 * its single UserFaceView child. Both inflate overloads build the view tree and pass it to bind.
 * bind finds the child by id and either returns a filled binding or throws, so a returned binding
 * never holds a null field.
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

import com.lzx.base.module.user.UserFaceView;
import com.lzx.base_toolkit.R;

public final class ActivityFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserFaceView userFaceView;

  private ActivityFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserFaceView userFaceView) {
    this.rootView = rootView;
    this.userFaceView = userFaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that its layout params apply while inflate
    // still returns the layout's own root. Attaching is then done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still holding the id that was sought, so the
    // exception message names that resource.
    missingId: {
      id = R.id.userFaceView;
      UserFaceView userFaceView = ViewBindings.findChildViewById(rootView, id);
      if (userFaceView == null) {
        break missingId;
      }

      return new ActivityFaceBinding((ConstraintLayout) rootView, userFaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
