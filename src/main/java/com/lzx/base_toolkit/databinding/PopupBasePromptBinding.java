/*
 * Inflates popup_base_prompt and binds its ConstraintLayout root to four children: a
 * CustomButtonView, an AppCompatImageView, and two AppCompatTextViews for title and content. bind
 * checks each ID in turn and builds the binding only when all four are present. The inflate
 * overloads are thin wrappers that create the view tree first.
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
import com.lzx.base_toolkit.widget.CustomButtonView;

/**
 * 基础提示弹框布局
 */
public final class PopupBasePromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the toolkit's CustomButtonView, so the layout entry with ID customButtonView must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomButtonView customButtonView;

  @NonNull
  public final AppCompatImageView ivPromptIllustration;

  @NonNull
  public final AppCompatTextView tvPromptContent;

  @NonNull
  public final AppCompatTextView tvPromptTitle;

  /**
   * Private: bind is the only place that creates instances, after every lookup has succeeded.
   */
  private PopupBasePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonView customButtonView,
      @NonNull AppCompatImageView ivPromptIllustration,
      @NonNull AppCompatTextView tvPromptContent,
      @NonNull AppCompatTextView tvPromptTitle) {
    this.rootView = rootView;
    this.customButtonView = customButtonView;
    this.ivPromptIllustration = ivPromptIllustration;
    this.tvPromptContent = tvPromptContent;
    this.tvPromptTitle = tvPromptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBasePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBasePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only influences layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.popup_base_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBasePromptBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its ID.
    int id;
    // Lookups go customButtonView, iv_prompt_illustration, tv_prompt_content, tv_prompt_title, and
    // the first absent one ends the block. So with the illustration missing, the error names
    // iv_prompt_illustration even if later IDs are missing too.
    missingId:
    {
      id = R.id.customButtonView;
      CustomButtonView customButtonView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonView == null) {
        break missingId;
      }

      id = R.id.iv_prompt_illustration;
      AppCompatImageView ivPromptIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivPromptIllustration == null) {
        break missingId;
      }

      id = R.id.tv_prompt_content;
      AppCompatTextView tvPromptContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptContent == null) {
        break missingId;
      }

      id = R.id.tv_prompt_title;
      AppCompatTextView tvPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptTitle == null) {
        break missingId;
      }

      return new PopupBasePromptBinding((ConstraintLayout) rootView, customButtonView,
          ivPromptIllustration, tvPromptContent, tvPromptTitle);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
