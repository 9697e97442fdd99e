/*
 * Binds the user_activity_policy layout, a ConstraintLayout root holding an image view, a title
 * text view and a WebView. Every inflate path ends in bind, which finds the three children by id.
 * bind then either builds the binding or throws naming the first absent id.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class UserActivityPolicyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBtnBack;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Plain framework WebView; bind only locates it, with no settings or content applied.
     */
    @NonNull
    public final WebView webView;

    private UserActivityPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBtnBack,
            @NonNull AppCompatTextView tvTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivBtnBack = ivBtnBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so inflate returns the layout root rather than parent; addView below
        // attaches it when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.user_activity_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityPolicyBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        // iv_btn_back is checked first, tv_title second and webView last; the first null stops the
        // search, and only that id is reported.
        missingId: {
            id = R.id.iv_btn_back;
            AppCompatImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new UserActivityPolicyBinding((ConstraintLayout) rootView, ivBtnBack, tvTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
