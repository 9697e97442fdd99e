/*
 * Binds the popup_user_role_selection_offline layout, a ConstraintLayout root holding cancel and
 * save texts, a title and a RecyclerView, to typed fields. inflate creates the layout, attaches it
 * to the parent only when asked, and delegates to bind. bind finds each child by id and builds the
 * binding only if none is missing.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class PopupUserRoleSelectionOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBtnCancel;

  @NonNull
  public final AppCompatTextView tvBtnSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Looked up under R.id.view_recyclerview, a different id from the R.id.recyclerView read by
   * PopupSpinnerBinding.
   */
  @NonNull
  public final RecyclerView viewRecyclerview;

  private PopupUserRoleSelectionOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBtnCancel, @NonNull AppCompatTextView tvBtnSave,
      @NonNull AppCompatTextView tvTitle, @NonNull RecyclerView viewRecyclerview) {
    this.rootView = rootView;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnSave = tvBtnSave;
    this.tvTitle = tvTitle;
    this.viewRecyclerview = viewRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserRoleSelectionOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so nothing is
    // attached and the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserRoleSelectionOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_user_role_selection_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserRoleSelectionOfflineBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id just before its search, so after a break id identifies the missing
    // view. With tv_btn_save absent, tv_btn_cancel has been found, the search stops, and the
    // message names tv_btn_save, while tv_title and view_recyclerview go unchecked.
    missingId: {
      id = R.id.tv_btn_cancel;
      AppCompatTextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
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

      id = R.id.view_recyclerview;
      RecyclerView viewRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerview == null) {
        break missingId;
      }

      return new PopupUserRoleSelectionOfflineBinding((ConstraintLayout) rootView, tvBtnCancel,
          tvBtnSave, tvTitle, viewRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
