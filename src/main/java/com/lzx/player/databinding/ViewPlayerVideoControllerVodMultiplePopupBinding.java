/*
 * Binds a layout whose ConstraintLayout root contains a RecyclerView, exposed as rvMultiple.
 * inflate builds the view tree and passes it to bind, which fetches the RecyclerView by ID and
 * throws when it is missing, so a returned binding always carries both views. No adapter or layout
 * manager is set here.
 */
package com.lzx.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.player.R;

public final class ViewPlayerVideoControllerVodMultiplePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMultiple;

  private ViewPlayerVideoControllerVodMultiplePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMultiple) {
    this.rootView = rootView;
    this.rvMultiple = rvMultiple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerVideoControllerVodMultiplePopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerVideoControllerVodMultiplePopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. It is attached below
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_player_video_controller_vod_multiple_popup, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerVideoControllerVodMultiplePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_multiple;
      RecyclerView rvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiple == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewPlayerVideoControllerVodMultiplePopupBinding((ConstraintLayout) rootView,
          rvMultiple);
    }
    // Reached only when the RecyclerView lookup returned null. The ID is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
