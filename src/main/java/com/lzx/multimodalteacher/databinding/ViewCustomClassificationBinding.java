/*
 * Inflates or wraps the view_custom_classification layout, a ConstraintLayout root with one
 * required RecyclerView whose id is recyclerView. Both inflate overloads route to bind, which
 * returns a binding when that child exists and otherwise throws naming the id.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;

/**
 * A view binding class for a layout file.<br>
 * <p>
 * Layout: {@code view_custom_classification}<br>
 * <p>
 * - Root view: {@link #getRoot()}<br>
 */
public final class ViewCustomClassificationBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * View: RecyclerView<br>
     * ID: {@code recyclerView}<br>
     */
    public final RecyclerView recyclerView;

    private ViewCustomClassificationBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent and no attachment, the root's layout_ attributes are not applied to any
     * container until the caller adds it.
     */
    @NonNull
    public static ViewCustomClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Attaching is left to the code below so the inflater returns this layout's root, not the
        // parent; a true flag then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_custom_classification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomClassificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup; a null result breaks out with id still holding recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Requires the root element to be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new ViewCustomClassificationBinding((ConstraintLayout) rootView, recyclerView);
        }
        // Turns the numeric id into its package:type/entry resource name so the message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
