/*
 * Binds the tool_popup_remider layout, a ConstraintLayout root with four AppCompatTextView
 * children. Both inflate overloads funnel into bind, which fetches the four children by id in a
 * fixed order. It returns a binding only when every child exists; a missing child ends in a
 * NullPointerException naming its id.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class ToolPopupRemiderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four public fields are final and set only by the private constructor, which bind alone
     * calls.
     */
    @NonNull
    public final AppCompatTextView tvBtnClose;

    @NonNull
    public final AppCompatTextView tvBtnConfirm;

    @NonNull
    public final AppCompatTextView tvRemiderContent;

    @NonNull
    public final AppCompatTextView tvRemiderTitle;

    private ToolPopupRemiderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvBtnClose,
            @NonNull AppCompatTextView tvBtnConfirm, @NonNull AppCompatTextView tvRemiderContent,
            @NonNull AppCompatTextView tvRemiderTitle) {
        this.rootView = rootView;
        this.tvBtnClose = tvBtnClose;
        this.tvBtnConfirm = tvBtnConfirm;
        this.tvRemiderContent = tvRemiderContent;
        this.tvRemiderTitle = tvRemiderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolPopupRemiderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root has no parent layout params until it
        // is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolPopupRemiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate is told not to attach, as it would then return parent instead of the root that
        // bind casts; addView below attaches when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.tool_popup_remider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolPopupRemiderBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        // Lookups run close, confirm, content, then title; the first null one leaves the block and
        // is the id reported, and later ones are not checked.
        missingId: {
            id = R.id.tv_btn_close;
            AppCompatTextView tvBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnClose == null) {
                break missingId;
            }

            id = R.id.tv_btn_confirm;
            AppCompatTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnConfirm == null) {
                break missingId;
            }

            id = R.id.tv_remider_content;
            AppCompatTextView tvRemiderContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRemiderContent == null) {
                break missingId;
            }

            id = R.id.tv_remider_title;
            AppCompatTextView tvRemiderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemiderTitle == null) {
                break missingId;
            }

            // All four views were found; rootView must be a ConstraintLayout or the cast throws
            // ClassCastException.
            return new ToolPopupRemiderBinding((ConstraintLayout) rootView, tvBtnClose, tvBtnConfirm, tvRemiderContent,
                    tvRemiderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
