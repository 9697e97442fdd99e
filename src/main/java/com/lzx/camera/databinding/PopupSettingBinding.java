/*
 * Binds the popup_setting layout to typed fields: two ItemSettingView rows, a count text view and
 * the LinearLayoutCompat root. Inflation always ends in bind, which resolves each child by ID in
 * declaration order and throws a NullPointerException naming the first ID it cannot find, so a
 * partially matching layout never yields an instance.
 */
package com.lzx.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.camera.R;
import com.lzx.camera.cache.popup.ItemSettingView;

public final class PopupSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ItemSettingView inDirectionRotation;

  @NonNull
  public final ItemSettingView inMirrorFlip;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView tvNumberCameras;

  private PopupSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemSettingView inDirectionRotation, @NonNull ItemSettingView inMirrorFlip,
      @NonNull LinearLayoutCompat rootLayout, @NonNull AppCompatTextView tvNumberCameras) {
    this.rootView = rootView;
    this.inDirectionRotation = inDirectionRotation;
    this.inMirrorFlip = inMirrorFlip;
    this.rootLayout = rootLayout;
    this.tvNumberCameras = tvNumberCameras;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added separately when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_direction_rotation;
      ItemSettingView inDirectionRotation = ViewBindings.findChildViewById(rootView, id);
      if (inDirectionRotation == null) {
        break missingId;
      }

      id = R.id.in_mirror_flip;
      ItemSettingView inMirrorFlip = ViewBindings.findChildViewById(rootView, id);
      if (inMirrorFlip == null) {
        break missingId;
      }

      // rootLayout is not looked up by ID. It is the root view itself, cast, so rootLayout and
      // getRoot() return the same object and no lookup can fail for it.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_number_cameras;
      AppCompatTextView tvNumberCameras = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCameras == null) {
        break missingId;
      }

      return new PopupSettingBinding((LinearLayoutCompat) rootView, inDirectionRotation,
          inMirrorFlip, rootLayout, tvNumberCameras);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and it throws on its own if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
