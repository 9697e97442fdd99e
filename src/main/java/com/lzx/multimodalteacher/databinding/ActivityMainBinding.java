/*
 * Gives typed access to R.layout.activity_main: a ConstraintLayout root with a LinearLayoutCompat
 * at tv_app_name, a UserCustomUserInfoView and a RecyclerView. inflate creates the tree, and bind
 * resolves the three children in that order. bind throws a NullPointerException with the resource
 * name of the first absent child. On success, the private constructor stores the children in final
 * fields.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.module.user.UserCustomUserInfoView;
import com.lzx.multimodalteacher.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayoutCompat although its id has a tv prefix, so only LinearLayoutCompat
   * methods are reachable through this field.
   */
  @NonNull
  public final LinearLayoutCompat tvAppName;

  @NonNull
  public final UserCustomUserInfoView userCustomUserInfoView;

  @NonNull
  public final RecyclerView viewRecyclerView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat tvAppName,
      @NonNull UserCustomUserInfoView userCustomUserInfoView,
      @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.tvAppName = tvAppName;
    this.userCustomUserInfoView = userCustomUserInfoView;
    this.viewRecyclerView = viewRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root carries no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params during inflation; addView does the attaching,
    // so a null parent is fine as long as attachToParent is false.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    missingId: {
      id = R.id.tv_app_name;
      LinearLayoutCompat tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.userCustomUserInfoView;
      // The generic lookup casts to UserCustomUserInfoView; a different type under this id throws
      // ClassCastException instead of the missing-view error.
      UserCustomUserInfoView userCustomUserInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userCustomUserInfoView == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, tvAppName, userCustomUserInfoView,
          viewRecyclerView);
    }
    // Uses the id left by the failed lookup, for example viewRecyclerView when only the list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
