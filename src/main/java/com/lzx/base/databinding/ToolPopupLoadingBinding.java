/*
 * Binds the tool_popup_loading layout, whose ConstraintLayout root holds one LottieAnimationView.
 * Every inflate path goes through bind, which finds that child by id. bind then either returns a
 * binding holding both views or throws naming the missing id.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lzx.base.R;

public final class ToolPopupLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child looked up; bind returns no instance without it.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    private ToolPopupLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolPopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolPopupLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false because inflate would otherwise return parent instead of the layout root
        // that bind casts; parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.tool_popup_loading, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolPopupLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            return new ToolPopupLoadingBinding((ConstraintLayout) rootView, lottieAnimationView);
        }
        // Only one lookup can fail, so the message always names the lottieAnimationView id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
