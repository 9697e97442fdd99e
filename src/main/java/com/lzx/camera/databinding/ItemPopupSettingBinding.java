/*
 * Binds the item_popup_setting layout, a LinearLayoutCompat root with one icon view and two text
 * views, to typed fields. Both inflate overloads end in bind, which can also take an already
 * inflated root; bind looks up each child by ID and builds an instance only when all three are
 * found.
 */
package com.lzx.camera.databinding;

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

import com.lzx.camera.R;

public final class ItemPopupSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSettingIcon;

  @NonNull
  public final AppCompatTextView tvSettingDescribe;

  @NonNull
  public final AppCompatTextView tvSettingTitle;

  private ItemPopupSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSettingIcon, @NonNull AppCompatTextView tvSettingDescribe,
      @NonNull AppCompatTextView tvSettingTitle) {
    this.rootView = rootView;
    this.ivSettingIcon = ivSettingIcon;
    this.tvSettingDescribe = tvSettingDescribe;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then adds the
    // view by hand; passing true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor. id always holds the last ID
    // tried, so the exception names the first missing child: if tv_setting_describe is absent,
    // that ID is reported and tv_setting_title is never checked.
    missingId: {
      id = R.id.iv_setting_icon;
      AppCompatImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.tv_setting_describe;
      AppCompatTextView tvSettingDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingDescribe == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      AppCompatTextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new ItemPopupSettingBinding((LinearLayoutCompat) rootView, ivSettingIcon,
          tvSettingDescribe, tvSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
