/*
 * Binds the item_suggestion layout, a ConstraintLayout root holding one ExpandTextview. The
 * inflate overloads create the layout and delegate to bind, which looks up expandTextview by id.
 * If it is absent, bind throws a NullPointerException naming the id; otherwise it returns a holder
 * exposing the root and that view.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.widget.ExpandTextview;

public final class ItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandTextview expandTextview;

  private ItemSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandTextview expandTextview) {
    this.rootView = rootView;
    this.expandTextview = expandTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching is left to the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // A null lookup breaks out of this block, so the return is skipped and the throw below runs.
    missingId: {
      id = R.id.expandTextview;
      ExpandTextview expandTextview = ViewBindings.findChildViewById(rootView, id);
      if (expandTextview == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSuggestionBinding((ConstraintLayout) rootView, expandTextview);
    }
    // The integer id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
