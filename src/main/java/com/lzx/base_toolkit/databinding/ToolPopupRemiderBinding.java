/*
 * Inflates tool_popup_remider and binds its ConstraintLayout root to one AppCompatImageView and
 * four AppCompatTextViews: close and confirm texts plus content and title. bind checks the five
 * IDs in a fixed order and creates the binding only when every one is found. The inflate overloads
 * just create the view tree and pass its root on.
 */
package com.lzx.base_toolkit.databinding;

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

import com.lzx.base_toolkit.R;

/**
 * 提示弹框布局
 */
public final class ToolPopupRemiderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView tvBtnClose;

  @NonNull
  public final AppCompatTextView tvBtnConfirm;

  @NonNull
  public final AppCompatTextView tvRemiderContent;

  @NonNull
  public final AppCompatTextView tvRemiderTitle;

  /**
   * Private: bind calls it once all five views are found, passing them in the same order as the
   * fields.
   */
  private ToolPopupRemiderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView tvBtnClose,
      @NonNull AppCompatTextView tvBtnConfirm, @NonNull AppCompatTextView tvRemiderContent,
      @NonNull AppCompatTextView tvRemiderTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvBtnClose = tvBtnClose;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvRemiderContent = tvRemiderContent;
    this.tvRemiderTitle = tvRemiderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolPopupRemiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the view is inflated with its layout params
   * first and then added.
   */
  @NonNull
  public static ToolPopupRemiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_popup_remider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolPopupRemiderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its ID.
    int id;
    // Checks run imageView, tv_btn_close, tv_btn_confirm, tv_remider_content, tv_remider_title.
    // For a layout missing only the title, the first four succeed and the error names
    // tv_remider_title.
    missingId:
    {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_btn_close;
      AppCompatTextView tvBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnClose == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      AppCompatTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_remider_content;
      AppCompatTextView tvRemiderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemiderContent == null) {
        break missingId;
      }

      id = R.id.tv_remider_title;
      AppCompatTextView tvRemiderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemiderTitle == null) {
        break missingId;
      }

      // Each child must match its declared class, or the assignment at its lookup throws
      // ClassCastException; the root must be a ConstraintLayout for this cast.
      return new ToolPopupRemiderBinding((ConstraintLayout) rootView, imageView, tvBtnClose,
          tvBtnConfirm, tvRemiderContent, tvRemiderTitle);
    }
    // id still holds the value set just before the failing lookup, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
