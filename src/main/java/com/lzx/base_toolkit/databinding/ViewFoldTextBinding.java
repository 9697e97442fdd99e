/*
 * Binds the tree from R.layout.view_fold_text: a LinearLayoutCompat root plus six children, namely
 * two LinearLayoutCompat containers, an image view and three text views. inflate produces the tree
 * and delegates to bind, which resolves each child by id once. The resulting fields are final, so
 * code holding the binding works on these same view objects for its whole life. A missing child
 * stops binding with an error that names it.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.R;

public final class ViewFoldTextBinding implements ViewBinding {
  /**
   * Not a looked-up child but the view passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvText2;

  /**
   * Private; only bind creates instances, after all six lookups succeed.
   */
  private ViewFoldTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull LinearLayoutCompat contentLayout,
      @NonNull LinearLayoutCompat titleLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView tvText, @NonNull AppCompatTextView tvText2) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.tvText = tvText;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoldTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // the return value stays the root itself.
    View root = inflater.inflate(R.layout.view_fold_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoldTextBinding bind(@NonNull View rootView) {
    // On a missing child, 'id' holds its id for the error message.
    int id;
    // Lookups run top to bottom; the first null jumps past the return with 'id' set to that child,
    // so a missing titleText leaves tv_text and tv_text_2 unsearched.
    missingId: {
      id = R.id.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      AppCompatTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      return new ViewFoldTextBinding((LinearLayoutCompat) rootView, arrowImage, contentLayout,
          titleLayout, titleText, tvText, tvText2);
    }
    // getResourceName turns the int id back into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
