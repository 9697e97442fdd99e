/*
 * Binds R.layout.user_popup_personal_center_update, which holds a DateWheelLayout from the
 * wheelpicker library, a RecyclerView and three text views under a ConstraintLayout root. The
 * inflate overloads produce the view tree and delegate to bind, and bind can also wrap a tree
 * inflated elsewhere. bind requires all five children and checks them in field order, so an
 * instance always has every field set.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.lzx.base.R;

public final class UserPopupPersonalCenterUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares R.id.dateWheelLayout with the birth-only binding, and recyclerView shares
   * R.id.recyclerView with the gender-only one; each binding looks the id up only within its own
   * root.
   */
  @NonNull
  public final DateWheelLayout dateWheelLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvBirthTitle;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvGenderTitle;

  private UserPopupPersonalCenterUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateWheelLayout dateWheelLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvBirthTitle, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvGenderTitle) {
    this.rootView = rootView;
    this.dateWheelLayout = dateWheelLayout;
    this.recyclerView = recyclerView;
    this.tvBirthTitle = tvBirthTitle;
    this.tvDescribe = tvDescribe;
    this.tvGenderTitle = tvGenderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPopupPersonalCenterUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPopupPersonalCenterUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate hand back the layout's root, not parent, so bind receives
    // the view it casts.
    View root = inflater.inflate(R.layout.user_popup_personal_center_update, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPopupPersonalCenterUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dateWheelLayout;
      // findChildViewById searches only below rootView, so an id set on the root itself would not
      // be found here.
      DateWheelLayout dateWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateWheelLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_birth_title;
      AppCompatTextView tvBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTitle == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      AppCompatTextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new UserPopupPersonalCenterUpdateBinding((ConstraintLayout) rootView, dateWheelLayout,
          recyclerView, tvBirthTitle, tvDescribe, tvGenderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
