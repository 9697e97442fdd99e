/*
 * Binds the item_scale_details layout: a LinearLayoutCompat root with a text view and a
 * RecyclerView. Callers inflate through either overload, and bind then resolves tv_problem and
 * viewRecyclerView by id in that order. The first one absent triggers a NullPointerException with
 * its resource name; otherwise the holder is built and its getRoot returns the root.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;

public final class ItemScaleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvProblem;

  /**
   * Only the view is bound here; its layout manager and adapter are left to whoever uses the
   * holder.
   */
  @NonNull
  public final RecyclerView viewRecyclerView;

  private ItemScaleDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvProblem, @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.tvProblem = tvProblem;
    this.viewRecyclerView = viewRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent still determines the layout params, and
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.item_scale_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaleDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // If tv_problem is missing, viewRecyclerView is never looked up and tv_problem is what the
    // message names.
    missingId: {
      id = R.id.tv_problem;
      AppCompatTextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemScaleDetailsBinding((LinearLayoutCompat) rootView, tvProblem,
          viewRecyclerView);
    }
    // The name is resolved through the root's Resources, so the message shows the id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
