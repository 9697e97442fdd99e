/*
 * Exposes the five child views of lg_fragment_rights_management as typed fields: an InspectView,
 * three TextViews and a RecyclerView. inflate builds the layout and passes its root to bind. bind
 * resolves the ids in order and returns a binding only if none is missing; otherwise it throws,
 * naming the first gap.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.lzx.base.ui.launch.widget.InspectView;

public final class LgFragmentRightsManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InspectView inspectView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final RecyclerView viewList;

  /**
   * Private; bind calls it only after all five lookups are non-null.
   */
  private LgFragmentRightsManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull InspectView inspectView, @NonNull TextView tvNext, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.inspectView = inspectView;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgFragmentRightsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgFragmentRightsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; any given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.lg_fragment_rights_management, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgFragmentRightsManagementBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.inspectView;
      InspectView inspectView = ViewBindings.findChildViewById(rootView, id);
      if (inspectView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_list;
      // A view_list found with another type fails here with ClassCastException instead of the
      // missing-view error.
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout for the cast.
      return new LgFragmentRightsManagementBinding((ConstraintLayout) rootView, inspectView, tvNext,
          tvTitle, tvTitle2, viewList);
    }
    // Example: if tv_title_2 is absent, id remains R.id.tv_title_2 and the message names it in
    // package:id/tv_title_2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
