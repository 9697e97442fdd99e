/*
 * Binds the popup_update layout, rooted at a LinearLayoutCompat, to nine typed child views: an
 * upgrade button, a close image and a prompt image, a ContentLoadingProgressBar, two text views
 * and three containers. inflate builds the layout and passes its root to bind. bind fetches the
 * children one by one and either returns a fully populated object or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class PopupUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnUpgrade;

  /**
   * Typed LinearLayoutCompat, so the view under cl_progress must be a LinearLayoutCompat for the
   * cast on assignment to succeed.
   */
  @NonNull
  public final LinearLayoutCompat clProgress;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivUpgradePrompt;

  @NonNull
  public final LinearLayoutCompat llAppDesc;

  /**
   * ContentLoadingProgressBar applies a minimum delay before showing and a minimum display time
   * before hiding. Its show and hide calls can therefore change visibility later than the call
   * itself.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvAppDesc;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  private PopupUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnUpgrade, @NonNull LinearLayoutCompat clProgress,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivUpgradePrompt, @NonNull LinearLayoutCompat llAppDesc,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull AppCompatTextView tvAppDesc,
      @NonNull AppCompatTextView tvAppVersion) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.clProgress = clProgress;
    this.constraintLayout = constraintLayout;
    this.ivClose = ivClose;
    this.ivUpgradePrompt = ivUpgradePrompt;
    this.llAppDesc = llAppDesc;
    this.progressBar = progressBar;
    this.tvAppDesc = tvAppDesc;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attributes such as layout_width on the layout root have no container to
    // build layout params from, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order the fields are declared and stop at the first null. A
    // missing tv_app_version is reported only after the eight earlier views were all found, and
    // only the first missing id is ever named.
    missingId: {
      id = R.id.btn_upgrade;
      AppCompatButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      LinearLayoutCompat clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_prompt;
      AppCompatImageView ivUpgradePrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradePrompt == null) {
        break missingId;
      }

      id = R.id.ll_app_desc;
      LinearLayoutCompat llAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (llAppDesc == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_app_desc;
      AppCompatTextView tvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayoutCompat. Any other root
      // type throws ClassCastException, but only after all nine children have been found.
      return new PopupUpdateBinding((LinearLayoutCompat) rootView, btnUpgrade, clProgress,
          constraintLayout, ivClose, ivUpgradePrompt, llAppDesc, progressBar, tvAppDesc,
          tvAppVersion);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
    // resources, and that exception then replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
