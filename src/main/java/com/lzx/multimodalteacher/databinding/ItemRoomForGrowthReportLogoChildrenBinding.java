/*
 * Binds the item_room_for_growth_report_logo_children layout, a ConstraintLayout root holding a
 * CardView and a text view. The inflate overloads create the layout and defer to bind, which finds
 * cv_logo and then tv_logo. If either is absent it throws a NullPointerException naming the first
 * missing id; otherwise it returns a holder whose fields are fixed for its lifetime.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;

public final class ItemRoomForGrowthReportLogoChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final AppCompatTextView tvLogo;

  private ItemRoomForGrowthReportLogoChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLogo, @NonNull AppCompatTextView tvLogo) {
    this.rootView = rootView;
    this.cvLogo = cvLogo;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomForGrowthReportLogoChildrenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomForGrowthReportLogoChildrenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_room_for_growth_report_logo_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomForGrowthReportLogoChildrenBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // Lookups run cv_logo first, so if both views are absent the message names cv_logo.
    missingId: {
      id = R.id.cv_logo;
      CardView cvLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      AppCompatTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast with a ClassCastException.
      return new ItemRoomForGrowthReportLogoChildrenBinding((ConstraintLayout) rootView, cvLogo,
          tvLogo);
    }
    // Reached only through a break above, when id holds the identifier of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
