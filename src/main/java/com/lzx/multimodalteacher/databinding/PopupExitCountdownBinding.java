/*
 * Inflates or wraps the popup_exit_countdown layout, a LinearLayoutCompat root with one required
 * text view, tv_count_down. Both inflate overloads end in bind, which either returns a binding
 * holding that view or throws naming the missing id.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;

/**
 * A view binding class for a layout file.<br>
 * <p>
 * Layout: {@code popup_exit_countdown}<br>
 * <p>
 * - Root view: {@link #getRoot()}<br>
 */
public final class PopupExitCountdownBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * View: TextView<br>
     * ID: {@code tv_count_down}<br>
     */
    public final AppCompatTextView tvCountDown;

    /**
     * Private, so a binding exists only after bind has found tv_count_down.
     */
    private PopupExitCountdownBinding(LinearLayoutCompat rootView, AppCompatTextView tvCountDown) {
        this.rootView = rootView;
        this.tvCountDown = tvCountDown;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupExitCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupExitCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies LayoutParams but is not attached to here, so root stays the value
        // handed to bind; addView below attaches it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_exit_countdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupExitCountdownBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the single lookup; if it returns null, id still holds tv_count_down when the
            // throw below runs.
            id = R.id.tv_count_down;
            AppCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            // Requires the root element to be a LinearLayoutCompat; any other type throws
            // ClassCastException instead of the missing-view exception.
            return new PopupExitCountdownBinding((LinearLayoutCompat) rootView, tvCountDown);
        }
        // Converts the id to its package:type/entry resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
