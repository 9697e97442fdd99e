/*
 * Binds lg_view_launch_loading_error: two text views used as buttons by their ids, an error image
 * and an error message, under a ConstraintLayout root. inflate parses the layout and passes the
 * root to bind. bind resolves btn_reset, btn_setting_wifi, lv_loading_error and tv_loading_error
 * in order. Click handling and message text are set by the caller through the public fields, since
 * this class registers no listeners.
 */
package com.lzx.base.databinding;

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

import com.lzx.base.R;

public final class LgViewLaunchLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatTextView addressed by a button-style id. Any click behaviour must be attached by
   * the caller.
   */
  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSettingWifi;

  @NonNull
  public final AppCompatImageView lvLoadingError;

  @NonNull
  public final AppCompatTextView tvLoadingError;

  private LgViewLaunchLoadingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSettingWifi,
      @NonNull AppCompatImageView lvLoadingError, @NonNull AppCompatTextView tvLoadingError) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSettingWifi = btnSettingWifi;
    this.lvLoadingError = lvLoadingError;
    this.tvLoadingError = tvLoadingError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgViewLaunchLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without params from a parent; the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgViewLaunchLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lg_view_launch_loading_error, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgViewLaunchLoadingErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_setting_wifi;
      AppCompatTextView btnSettingWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingWifi == null) {
        break missingId;
      }

      id = R.id.lv_loading_error;
      AppCompatImageView lvLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (lvLoadingError == null) {
        break missingId;
      }

      id = R.id.tv_loading_error;
      AppCompatTextView tvLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingError == null) {
        break missingId;
      }

      // The cast of rootView happens only after all four children are found.
      return new LgViewLaunchLoadingErrorBinding((ConstraintLayout) rootView, btnReset,
          btnSettingWifi, lvLoadingError, tvLoadingError);
    }
    // For example, if btn_setting_wifi is missing, btn_reset was already found, id equals
    // R.id.btn_setting_wifi, and the error image and text are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
