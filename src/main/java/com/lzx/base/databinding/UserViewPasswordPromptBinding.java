/*
 * Binds the password-prompt layout, which holds three numbered image views and three numbered text
 * views. inflate builds the tree from R.layout.user_view_password_prompt, and bind looks up all
 * six children beneath that one root before building the binding. As a result, ivPrompt1 to
 * ivPrompt3 and tvPrompt1 to tvPrompt3 in one binding always come from the same layout instance.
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

@SuppressWarnings("all")
public final class UserViewPasswordPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPrompt1;

  @NonNull
  public final AppCompatImageView ivPrompt2;

  @NonNull
  public final AppCompatImageView ivPrompt3;

  @NonNull
  public final AppCompatTextView tvPrompt1;

  @NonNull
  public final AppCompatTextView tvPrompt2;

  @NonNull
  public final AppCompatTextView tvPrompt3;

  private UserViewPasswordPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPrompt1, @NonNull AppCompatImageView ivPrompt2,
      @NonNull AppCompatImageView ivPrompt3, @NonNull AppCompatTextView tvPrompt1,
      @NonNull AppCompatTextView tvPrompt2, @NonNull AppCompatTextView tvPrompt3) {
    this.rootView = rootView;
    this.ivPrompt1 = ivPrompt1;
    this.ivPrompt2 = ivPrompt2;
    this.ivPrompt3 = ivPrompt3;
    this.tvPrompt1 = tvPrompt1;
    this.tvPrompt2 = tvPrompt2;
    this.tvPrompt3 = tvPrompt3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewPasswordPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewPasswordPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot false keeps the returned view the
    // root rather than the parent.
    View root = inflater.inflate(R.layout.user_view_password_prompt, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; the view is added after inflation,
      // at the end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewPasswordPromptBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    // Image views are searched before text views, and only the first missing one is reported; if
    // iv_prompt2 and tv_prompt3 are both absent, the message names iv_prompt2.
    missingId: {
      id = R.id.iv_prompt1;
      AppCompatImageView ivPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt1 == null) {
        break missingId;
      }

      id = R.id.iv_prompt2;
      AppCompatImageView ivPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt2 == null) {
        break missingId;
      }

      id = R.id.iv_prompt3;
      AppCompatImageView ivPrompt3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt3 == null) {
        break missingId;
      }

      id = R.id.tv_prompt1;
      AppCompatTextView tvPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt1 == null) {
        break missingId;
      }

      id = R.id.tv_prompt2;
      AppCompatTextView tvPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt2 == null) {
        break missingId;
      }

      id = R.id.tv_prompt3;
      AppCompatTextView tvPrompt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast is unchecked and throws
      // ClassCastException for a root of another class.
      return new UserViewPasswordPromptBinding((ConstraintLayout) rootView, ivPrompt1, ivPrompt2,
          ivPrompt3, tvPrompt1, tvPrompt2, tvPrompt3);
    }
    // Turns the integer ID left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
