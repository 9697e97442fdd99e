/*
 * Binds the item_room_for_growth_report_logo layout: an icon, a title and a FlexboxLayout, under a
 * ConstraintLayout root. Inflating goes through bind, which looks the three children up by id in
 * the order icon, flexbox, title. The first lookup that comes back null stops the search and leads
 * to a NullPointerException naming that id; only when all three are found is the holder built.
 */
package com.lzx.multimodalteacher.databinding;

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

import com.google.android.flexbox.FlexboxLayout;
import com.lzx.multimodalteacher.R;

public final class ItemRoomForGrowthReportLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemLogoIcon;

  /**
   * Typed as FlexboxLayout, so callers add child views to it directly instead of giving it an
   * adapter.
   */
  @NonNull
  public final FlexboxLayout rvItemLogo;

  @NonNull
  public final AppCompatTextView tvItemLogoTitle;

  private ItemRoomForGrowthReportLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemLogoIcon, @NonNull FlexboxLayout rvItemLogo,
      @NonNull AppCompatTextView tvItemLogoTitle) {
    this.rootView = rootView;
    this.ivItemLogoIcon = ivItemLogoIcon;
    this.rvItemLogo = rvItemLogo;
    this.tvItemLogoTitle = tvItemLogoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomForGrowthReportLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomForGrowthReportLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; the addView below does the attaching on request.
    View root = inflater.inflate(R.layout.item_room_for_growth_report_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomForGrowthReportLogoBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // Each break leaves this block with id still set to the failed lookup, so the throw after it
    // reports exactly that view; e.g. a missing rv_item_logo means tv_item_logo_title is never
    // looked up.
    missingId: {
      id = R.id.iv_item_logo_icon;
      AppCompatImageView ivItemLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogoIcon == null) {
        break missingId;
      }

      id = R.id.rv_item_logo;
      FlexboxLayout rvItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_logo_title;
      AppCompatTextView tvItemLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLogoTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails on this cast rather than on
      // a lookup.
      return new ItemRoomForGrowthReportLogoBinding((ConstraintLayout) rootView, ivItemLogoIcon,
          rvItemLogo, tvItemLogoTitle);
    }
    // The resource name comes from the root view's own Resources, turning the integer id into its
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
