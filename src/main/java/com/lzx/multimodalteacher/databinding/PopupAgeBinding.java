/*
 * Inflates or wraps the popup_age layout, whose LinearLayoutCompat root must hold one RecyclerView
 * with id view_age. Both inflate overloads funnel into bind, which finds that child and throws
 * with the id's resource name if it is absent.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;

/**
 * A view binding class for a layout file.<br>
 * <p>
 * Layout: {@code popup_age}<br>
 * <p>
 * - Root view: {@link #getRoot()}<br>
 */
public final class PopupAgeBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * View: RecyclerView<br>
     * ID: {@code view_age}<br>
     */
    public final RecyclerView viewAge;

    private PopupAgeBinding(LinearLayoutCompat rootView, RecyclerView viewAge) {
        this.rootView = rootView;
        this.viewAge = viewAge;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives root LayoutParams from parent and still
        // returns the layout root that bind needs. Attaching is done separately below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only child searched; a null result breaks to the throw with id still
            // holding view_age.
            id = R.id.view_age;
            RecyclerView viewAge = ViewBindings.findChildViewById(rootView, id);
            if (viewAge == null) {
                break missingId;
            }

            // Requires the root element of popup_age to be a LinearLayoutCompat, or the cast
            // throws ClassCastException.
            return new PopupAgeBinding((LinearLayoutCompat) rootView, viewAge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
