/*
 * Binds a layout whose ConstraintLayout root holds one AppCompatTextView, exposed as
 * tvMultipleItem. The inflate overloads funnel into bind, which resolves the child by ID and
 * throws if it cannot be found, so callers never receive a binding with a null view.
 */
package com.lzx.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.player.R;

public final class ViewPlayerVideoControllerVodMultipleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMultipleItem;

  private ViewPlayerVideoControllerVodMultipleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMultipleItem) {
    this.rootView = rootView;
    this.tvMultipleItem = tvMultipleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerVideoControllerVodMultipleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerVideoControllerVodMultipleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from attaching the view while still using parent to build
    // its layout params. The addView below attaches it only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_player_video_controller_vod_multiple_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerVideoControllerVodMultipleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_multiple_item;
      AppCompatTextView tvMultipleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleItem == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ViewPlayerVideoControllerVodMultipleItemBinding((ConstraintLayout) rootView,
          tvMultipleItem);
    }
    // Only the missing-view path arrives here. getResourceName turns the numeric ID into a
    // readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
