/*
 * Binds the popup_birth layout, a ConstraintLayout holding a date wheel picker, a save text and a
 * title, to typed fields. Callers inflate it through either inflate overload or hand an existing
 * view to bind. Both routes end in bind, which throws rather than return a partly filled object.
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

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.lzx.base.R;

public final class PopupBirthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateWheelLayout dateWheelLayout;

  @NonNull
  public final AppCompatTextView tvBtnSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateWheelLayout dateWheelLayout, @NonNull AppCompatTextView tvBtnSave,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dateWheelLayout = dateWheelLayout;
    this.tvBtnSave = tvBtnSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens only through the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBirthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (dateWheelLayout, tv_btn_save, tv_title) and stop at the first
    // null. So if both the save and title views are absent, the exception names only tv_btn_save.
    missingId: {
      id = R.id.dateWheelLayout;
      DateWheelLayout dateWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateWheelLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_save;
      AppCompatTextView tvBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupBirthBinding((ConstraintLayout) rootView, dateWheelLayout, tvBtnSave,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
