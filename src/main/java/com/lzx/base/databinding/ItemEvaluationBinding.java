/*
 * Wraps the item_evaluation layout, whose root must be a LinearLayoutCompat, and exposes an image
 * view, a text view and the root again as container. Both inflate overloads build the tree and
 * pass it to bind. bind looks up the image view, then the text view, and either builds the holder
 * or throws naming the first absent id.
 */
package com.lzx.base.databinding;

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

import com.lzx.base.R;

public final class ItemEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView ivItemAnswer;

  @NonNull
  public final AppCompatTextView tvItemAnswer;

  private ItemEvaluationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView ivItemAnswer,
      @NonNull AppCompatTextView tvItemAnswer) {
    this.rootView = rootView;
    this.container = container;
    this.ivItemAnswer = ivItemAnswer;
    this.tvItemAnswer = tvItemAnswer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only supplies layout params. When attachToParent is true,
    // the view is added to parent afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;
    // container above is the root itself, so container and getRoot() return the same view. That
    // cast runs before any lookup, so a root of another type throws ClassCastException before a
    // missing id can be reported.
    int id;
    // If both children are absent, the search breaks at iv_item_answer, so only that id is
    // reported.
    missingId: {
      id = R.id.iv_item_answer;
      AppCompatImageView ivItemAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAnswer == null) {
        break missingId;
      }

      id = R.id.tv_item_answer;
      AppCompatTextView tvItemAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAnswer == null) {
        break missingId;
      }

      return new ItemEvaluationBinding((LinearLayoutCompat) rootView, container, ivItemAnswer,
          tvItemAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
