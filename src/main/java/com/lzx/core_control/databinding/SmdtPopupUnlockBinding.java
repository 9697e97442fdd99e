/*
 * Holds the views of the unlock popup layout: a ConstraintLayout root and one auth view inside it.
 * Both inflate overloads load the layout and pass its root to bind, which finds the auth view by
 * ID and either returns a holder or throws an exception naming the missing ID.
 */
package com.lzx.core_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.core_control.R;
import com.lzx.core_control.permission.widget.SmdtControlAuthView;

public final class SmdtPopupUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmdtControlAuthView smdtControlAuthView;

  private SmdtPopupUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmdtControlAuthView smdtControlAuthView) {
    this.rootView = rootView;
    this.smdtControlAuthView = smdtControlAuthView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmdtPopupUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmdtPopupUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params here, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.smdt_popup_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmdtPopupUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed, so the
    // message below can name it.
    missingId: {
      id = R.id.smdtControlAuthView;
      SmdtControlAuthView smdtControlAuthView = ViewBindings.findChildViewById(rootView, id);
      if (smdtControlAuthView == null) {
        break missingId;
      }

      return new SmdtPopupUnlockBinding((ConstraintLayout) rootView, smdtControlAuthView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
