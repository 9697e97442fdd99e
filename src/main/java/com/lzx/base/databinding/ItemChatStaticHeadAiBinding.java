/*
 * Wraps the item_chat_static_head_ai layout, whose root must be a LinearLayoutCompat, and exposes
 * three child views as final fields. Both inflate overloads build the tree and pass it to bind.
 * bind checks tv_ai, then tv_title, then view_head_list, and either builds the holder or throws
 * naming the first absent id. The private constructor is called only from bind, so each field is
 * non-null in any instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class ItemChatStaticHeadAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout tvAi;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RecyclerView viewHeadList;

  private ItemChatStaticHeadAiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout tvAi, @NonNull AppCompatTextView tvTitle,
      @NonNull RecyclerView viewHeadList) {
    this.rootView = rootView;
    this.tvAi = tvAi;
    this.tvTitle = tvTitle;
    this.viewHeadList = viewHeadList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatStaticHeadAiBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatStaticHeadAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_static_head_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatStaticHeadAiBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // For example, if both tv_title and view_head_list are missing, id still holds tv_title when
    // the break fires, so only tv_title is reported.
    missingId: {
      id = R.id.tv_ai;
      LinearLayout tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_head_list;
      RecyclerView viewHeadList = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadList == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException even after
      // all three children were found.
      return new ItemChatStaticHeadAiBinding((LinearLayoutCompat) rootView, tvAi, tvTitle,
          viewHeadList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
