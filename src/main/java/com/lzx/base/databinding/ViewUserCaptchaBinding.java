/*
 * Binds the captcha layout, whose only required child is the get-code text button, to a typed
 * field. Both inflate overloads end in bind. It looks the button up by ID and builds the object
 * only when the button is found; otherwise it throws an error that names the missing resource.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class ViewUserCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGetVerCode;

  private ViewUserCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGetVerCode) {
    this.rootView = rootView;
    this.btnGetVerCode = btnGetVerCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root comes back rather than parent; attaching is
    // done by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_get_ver_code;
      AppCompatTextView btnGetVerCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ViewUserCaptchaBinding((ConstraintLayout) rootView, btnGetVerCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
