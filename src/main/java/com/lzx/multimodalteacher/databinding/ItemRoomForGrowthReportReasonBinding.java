/*
 * Binds the item_room_for_growth_report_reason layout, whose root is a LinearLayoutCompat holding
 * an image view and a text view. Inflation flows into bind, which looks up iv_item_reason then
 * tv_item_reason. A missing view ends the search at once and produces a NullPointerException
 * carrying that view's resource name; with both present the holder is returned and exposes them as
 * final fields.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;

public final class ItemRoomForGrowthReportReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivItemReason;

  @NonNull
  public final AppCompatTextView tvItemReason;

  private ItemRoomForGrowthReportReasonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivItemReason, @NonNull AppCompatTextView tvItemReason) {
    this.rootView = rootView;
    this.ivItemReason = ivItemReason;
    this.tvItemReason = tvItemReason;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomForGrowthReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomForGrowthReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView step, skipped when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_room_for_growth_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomForGrowthReportReasonBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // Breaking out of this labelled block skips the return, leaving id at the failed lookup for
    // the error below.
    missingId: {
      id = R.id.iv_item_reason;
      AppCompatImageView ivItemReason = ViewBindings.findChildViewById(rootView, id);
      if (ivItemReason == null) {
        break missingId;
      }

      id = R.id.tv_item_reason;
      AppCompatTextView tvItemReason = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReason == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat requires the layout root to be that type; another root type
      // throws ClassCastException here.
      return new ItemRoomForGrowthReportReasonBinding((LinearLayoutCompat) rootView, ivItemReason,
          tvItemReason);
    }
    // Converts the failing id to its package:type/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
