/*
 * Binds the tool_popup_version layout, a ConstraintLayout root with eleven children. These include
 * a button, a ContentLoadingProgressBar, two image views, two LinearLayoutCompat groups, a nested
 * ConstraintLayout and four text views. Callers get an instance from either inflate overload or
 * from bind directly, and every path ends in bind, which resolves each child by id in a fixed
 * order. The binding is built only when all eleven are found; otherwise bind throws with the
 * resource name of the first missing child.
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

public final class ToolPopupVersionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnUpgrade;

    @NonNull
    public final LinearLayoutCompat compat1;

    @NonNull
    public final LinearLayoutCompat compat111;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivUpgradePrompt;

    /**
     * AndroidX ContentLoadingProgressBar, whose show and hide calls the library delays so a short
     * task does not flash the bar.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final AppCompatTextView textView11;

    @NonNull
    public final AppCompatTextView tvAppDesc;

    @NonNull
    public final AppCompatTextView tvAppVersion;

    @NonNull
    public final AppCompatTextView tvDownloadStatus;

    /**
     * Private, so bind is the only way to build an instance; the argument order in bind must
     * match, since several adjacent parameters share a type and a swap would still compile.
     */
    private ToolPopupVersionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnUpgrade,
            @NonNull LinearLayoutCompat compat1, @NonNull LinearLayoutCompat compat111,
            @NonNull ConstraintLayout constraint, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivUpgradePrompt, @NonNull ContentLoadingProgressBar progressBar,
            @NonNull AppCompatTextView textView11, @NonNull AppCompatTextView tvAppDesc,
            @NonNull AppCompatTextView tvAppVersion, @NonNull AppCompatTextView tvDownloadStatus) {
        this.rootView = rootView;
        this.btnUpgrade = btnUpgrade;
        this.compat1 = compat1;
        this.compat111 = compat111;
        this.constraint = constraint;
        this.ivClose = ivClose;
        this.ivUpgradePrompt = ivUpgradePrompt;
        this.progressBar = progressBar;
        this.textView11 = textView11;
        this.tvAppDesc = tvAppDesc;
        this.tvAppVersion = tvAppVersion;
        this.tvDownloadStatus = tvDownloadStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attach.
     */
    @NonNull
    public static ToolPopupVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolPopupVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here because inflate would otherwise return parent instead of the layout
        // root that bind casts; attaching, when asked, is done by addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.tool_popup_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolPopupVersionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        // The order of checks decides the reported id: with both iv_close and tv_app_desc absent,
        // the block exits at iv_close and tv_app_desc is never searched.
        missingId: {
            id = R.id.btn_upgrade;
            AppCompatButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.compat1;
            LinearLayoutCompat compat1 = ViewBindings.findChildViewById(rootView, id);
            if (compat1 == null) {
                break missingId;
            }

            id = R.id.compat111;
            LinearLayoutCompat compat111 = ViewBindings.findChildViewById(rootView, id);
            if (compat111 == null) {
                break missingId;
            }

            // Matches only a descendant with this id; findChildViewById never returns the root
            // itself, even if the root carried this id.
            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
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

            id = R.id.progressBar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textView11;
            AppCompatTextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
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

            id = R.id.tv_download_status;
            AppCompatTextView tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadStatus == null) {
                break missingId;
            }

            // Argument order mirrors the constructor; ivClose before ivUpgradePrompt and compat1
            // before compat111 matter because the types alone would not catch a swap.
            return new ToolPopupVersionBinding((ConstraintLayout) rootView, btnUpgrade, compat1, compat111, constraint,
                    ivClose, ivUpgradePrompt, progressBar, textView11, tvAppDesc, tvAppVersion, tvDownloadStatus);
        }
        // Reached only by a break; id then holds the last id assigned, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
