/*
 * Holds the views of one auth list item: a ConstraintLayout root with a single text view. inflate
 * loads the layout and bind finds the text view by ID, throwing with the ID's resource name if it
 * is absent.
 */
package com.lzx.core_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.core_control.R;

public final class SmdtViewControlAuthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAuthItem;

  private SmdtViewControlAuthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAuthItem) {
    this.rootView = rootView;
    this.tvAuthItem = tvAuthItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmdtViewControlAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmdtViewControlAuthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it only for layout params; adding happens below, and asking
    // to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.smdt_view_control_auth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmdtViewControlAuthItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_auth_item;
      // findChildViewById searches below the root, not the root itself, so the text view must be a
      // descendant of the item root.
      AppCompatTextView tvAuthItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthItem == null) {
        break missingId;
      }

      return new SmdtViewControlAuthItemBinding((ConstraintLayout) rootView, tvAuthItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
