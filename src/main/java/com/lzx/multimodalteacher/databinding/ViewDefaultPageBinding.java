/*
 * Inflates or wraps the view_default_page layout and exposes its ConstraintLayout root with two
 * required children, an image view ic_cover and a text view tv_text. Both inflate overloads end in
 * bind, which finds ic_cover first and then tv_text. If either is missing, bind throws naming the
 * first one not found, so a returned binding always has both fields set.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;

/**
 * A view binding class for a layout file.<br>
 * <p>
 * Layout: {@code view_default_page}<br>
 * <p>
 * - Root view: {@link #getRoot()}<br>
 */
public final class ViewDefaultPageBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * View: ImageView<br>
     * ID: {@code ic_cover}<br>
     */
    public final AppCompatImageView icCover;

    /**
     * View: TextView<br>
     * ID: {@code tv_text}<br>
     */
    public final AppCompatTextView tvText;

    /**
     * Private so that only bind can create a binding, once both children have been found.
     */
    private ViewDefaultPageBinding(ConstraintLayout rootView, AppCompatImageView icCover, AppCompatTextView tvText) {
        this.rootView = rootView;
        this.icCover = icCover;
        this.tvText = tvText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDefaultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent provides LayoutParams without being attached to, so bind receives the layout
        // root; if attachToParent is true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.view_default_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDefaultPageBinding bind(@NonNull View rootView) {
        int id;
        // Example: if both children are missing, ic_cover is checked first and breaks, so only
        // ic_cover is named in the exception.
        missingId: {
            id = R.id.ic_cover;
            AppCompatImageView icCover = ViewBindings.findChildViewById(rootView, id);
            if (icCover == null) {
                break missingId;
            }

            id = R.id.tv_text;
            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast requires view_default_page's root element to be a ConstraintLayout.
            return new ViewDefaultPageBinding((ConstraintLayout) rootView, icCover, tvText);
        }
        // The id left in place by the break is resolved to its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
