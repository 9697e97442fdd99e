/*
 * Gives typed access to the three text views of lg_popup_activation_confirm, whose ids name
 * cancel, confirm and describe roles, under a ConstraintLayout root. Control runs from inflate to
 * bind, which resolves tv_binding_cancel, tv_binding_confirm and tv_binding_describe in that
 * order. The instance cannot change after construction and registers no listeners, so all
 * behaviour is wired by the caller through the public fields.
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

public final class LgPopupActivationConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBindingCancel;

  @NonNull
  public final AppCompatTextView tvBindingConfirm;

  @NonNull
  public final AppCompatTextView tvBindingDescribe;

  /**
   * The constructor is private, so instances come only from bind, and every field is non-null by
   * the time it runs.
   */
  private LgPopupActivationConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBindingCancel, @NonNull AppCompatTextView tvBindingConfirm,
      @NonNull AppCompatTextView tvBindingDescribe) {
    this.rootView = rootView;
    this.tvBindingCancel = tvBindingCancel;
    this.tvBindingConfirm = tvBindingConfirm;
    this.tvBindingDescribe = tvBindingDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgPopupActivationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgPopupActivationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates a new, independent view tree on each call. Two bindings from separate inflate calls
    // never share views.
    View root = inflater.inflate(R.layout.lg_popup_activation_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgPopupActivationConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tv_binding_cancel;
      AppCompatTextView tvBindingCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingCancel == null) {
        break missingId;
      }

      id = R.id.tv_binding_confirm;
      AppCompatTextView tvBindingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingConfirm == null) {
        break missingId;
      }

      id = R.id.tv_binding_describe;
      AppCompatTextView tvBindingDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingDescribe == null) {
        break missingId;
      }

      return new LgPopupActivationConfirmBinding((ConstraintLayout) rootView, tvBindingCancel,
          tvBindingConfirm, tvBindingDescribe);
    }
    // For example, if the layout lacks tv_binding_confirm, the cancel lookup has already
    // succeeded, id equals R.id.tv_binding_confirm, and the describe lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
