/*
 * Ties the tool-form layout to typed fields: inflate builds the tree and hands its root to bind,
 * which finds a LinearLayoutCompat, an included block wrapped in an EmptyAiBinding, and a
 * RecyclerView by id. All three must be present, or bind throws naming the first one missing, so a
 * returned instance has no null field.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.databinding.EmptyAiBinding;
import com.lzx.multimodalteacher.R;

public final class FragmentToolFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTip;

  /**
   * Holds a binding object built from the view under this id, not the view itself.
   */
  @NonNull
  public final EmptyAiBinding viewEmpty;

  @NonNull
  public final RecyclerView viewRecyclerView;

  private FragmentToolFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTip, @NonNull EmptyAiBinding viewEmpty,
      @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.llTip = llTip;
    this.viewEmpty = viewEmpty;
    this.viewRecyclerView = viewRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root, not the parent; parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tool_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_tip;
      LinearLayoutCompat llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs before viewRecyclerView is looked up, so this nested bind happens even when that
      // later lookup fails.
      EmptyAiBinding binding_viewEmpty = EmptyAiBinding.bind(viewEmpty);

      id = R.id.viewRecyclerView;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentToolFormBinding((ConstraintLayout) rootView, llTip, binding_viewEmpty,
          viewRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
