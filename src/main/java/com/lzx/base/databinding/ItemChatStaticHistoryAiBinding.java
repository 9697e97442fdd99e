/*
 * Wraps the item_chat_static_history_ai layout, whose root must be a LinearLayout, and exposes its
 * one required RecyclerView. Both inflate overloads build the tree and pass it to bind. bind
 * either returns a holder or throws NullPointerException naming the missing id.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class ItemChatStaticHistoryAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView viewHistory;

  private ItemChatStaticHistoryAiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView viewHistory) {
    this.rootView = rootView;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatStaticHistoryAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatStaticHistoryAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added to parent afterwards only when asked, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_chat_static_history_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatStaticHistoryAiBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // With a single lookup, any failure always reports viewHistory.
    missingId: {
      id = R.id.viewHistory;
      RecyclerView viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is of another type.
      return new ItemChatStaticHistoryAiBinding((LinearLayout) rootView, viewHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
