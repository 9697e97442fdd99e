/*
 * Binds the error overlay layout, a ConstraintLayout root with two required text views,
 * tvErrorDescribe and tvErrorRetry. Both inflate overloads inflate that layout and delegate to
 * bind. bind checks tv_error_describe first and tv_error_retry second, so if both are missing only
 * the first appears in the exception message.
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

public final class ViewPlayerVideoControllerErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvErrorDescribe;

  @NonNull
  public final AppCompatTextView tvErrorRetry;

  /**
   * Only bind calls this, after it has confirmed that both text views exist.
   */
  private ViewPlayerVideoControllerErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvErrorDescribe, @NonNull AppCompatTextView tvErrorRetry) {
    this.rootView = rootView;
    this.tvErrorDescribe = tvErrorDescribe;
    this.tvErrorRetry = tvErrorRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerVideoControllerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerVideoControllerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_player_video_controller_error, parent, false);
    // Attaches after inflating; with attachToParent true, parent must be non-null or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerVideoControllerErrorBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_error_describe;
      AppCompatTextView tvErrorDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescribe == null) {
        break missingId;
      }

      id = R.id.tv_error_retry;
      AppCompatTextView tvErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRetry == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewPlayerVideoControllerErrorBinding((ConstraintLayout) rootView, tvErrorDescribe,
          tvErrorRetry);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
