/*
 * Holds typed references to the views of the item_personnel_list layout so callers can fill it
 * without repeated id lookups. Both inflate overloads build the layout and hand its root to bind,
 * which finds each required child by id in a fixed order and either throws naming the first one
 * absent or builds the holder. The root is exposed through getRoot and also as viewContent, which
 * is the same ConstraintLayout object.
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

import com.lzx.multimodalteacher.R;

public final class ItemPersonnelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvIdentity;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Not found by id: bind fills it with the root view itself, so this field and getRoot() return
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  private ItemPersonnelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivSex,
      @NonNull AppCompatTextView tvDepartment, @NonNull AppCompatTextView tvIdentity,
      @NonNull AppCompatTextView tvName, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSex = ivSex;
    this.tvDepartment = tvDepartment;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are taken from one and the view is left
   * unattached.
   */
  @NonNull
  public static ItemPersonnelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonnelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent only supplies layout
    // params; attaching is done by addView below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personnel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonnelListBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // A null lookup breaks out of this labelled block past the constructor, so every failure
    // reaches the one throw below; lookups run in field order, so if iv_sex and tv_name are both
    // absent, iv_sex is reported.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_department;
      AppCompatTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      AppCompatTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      ConstraintLayout viewContent = (ConstraintLayout) rootView;

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ItemPersonnelListBinding((ConstraintLayout) rootView, ivIcon, ivSex, tvDepartment,
          tvIdentity, tvName, viewContent);
    }
    // getResourceName gives the package:type/entry form, so the message names something like
    // ...:id/tv_name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
