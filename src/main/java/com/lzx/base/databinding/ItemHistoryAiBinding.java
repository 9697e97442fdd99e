/*
 * Wraps the item_history_ai layout, whose root must be a ConstraintLayout, and exposes eight child
 * views as final fields. Both inflate overloads build the tree and pass it to bind. bind looks up
 * each child by id in a fixed order, then either calls the private constructor or throws naming
 * the first absent id. Only bind creates instances, so once an object exists every field is
 * non-null.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class ItemHistoryAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContentAi;

  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final ConstraintLayout llRight;

  @NonNull
  public final LinearLayout tvAi;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final RecyclerView viewCard;

  @NonNull
  public final AppCompatTextView viewLeft;

  @NonNull
  public final AppCompatTextView viewRight;

  private ItemHistoryAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llContentAi, @NonNull ConstraintLayout llLeft,
      @NonNull ConstraintLayout llRight, @NonNull LinearLayout tvAi,
      @NonNull AppCompatTextView tvTime, @NonNull RecyclerView viewCard,
      @NonNull AppCompatTextView viewLeft, @NonNull AppCompatTextView viewRight) {
    this.rootView = rootView;
    this.llContentAi = llContentAi;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvAi = tvAi;
    this.tvTime = tvTime;
    this.viewCard = viewCard;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryAiBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself when attachToParent is true, so
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_history_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryAiBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Each break leaves id at the lookup that failed. For example, if tv_time and view_right are
    // both missing, the search stops at tv_time, and only tv_time appears in the message.
    missingId: {
      id = R.id.ll_content_ai;
      LinearLayoutCompat llContentAi = ViewBindings.findChildViewById(rootView, id);
      if (llContentAi == null) {
        break missingId;
      }

      id = R.id.ll_left;
      ConstraintLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      ConstraintLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      LinearLayout tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_card;
      RecyclerView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.view_left;
      AppCompatTextView viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      AppCompatTextView viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this is
      // reached only after all eight children were found.
      return new ItemHistoryAiBinding((ConstraintLayout) rootView, llContentAi, llLeft, llRight,
          tvAi, tvTime, viewCard, viewLeft, viewRight);
    }
    // getResourceName returns the package:type/entry form of the failed id, so the message names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
