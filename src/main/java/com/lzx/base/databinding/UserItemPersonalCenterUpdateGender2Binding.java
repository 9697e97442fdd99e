/*
 * Binds the user_item_personal_center_update_gender2 layout, whose LinearLayoutCompat root is also
 * exposed as the container field. bind reuses the root as container without a lookup, then finds
 * the image and text children by id. It returns a binding, or throws with the name of the first
 * missing id.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class UserItemPersonalCenterUpdateGender2Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Same object as rootView: bind passes the root view for both, so container == getRoot()
     * always holds.
     */
    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final AppCompatTextView tvDescribe;

    private UserItemPersonalCenterUpdateGender2Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView ivCover,
            @NonNull AppCompatTextView tvDescribe) {
        this.rootView = rootView;
        this.container = container;
        this.ivCover = ivCover;
        this.tvDescribe = tvDescribe;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemPersonalCenterUpdateGender2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemPersonalCenterUpdateGender2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false so inflate returns this layout's root, not parent; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.user_item_personal_center_update_gender2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserItemPersonalCenterUpdateGender2Binding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            // The root stands in for container directly because findChildViewById only searches
            // children and would never return the root; a root that is not a LinearLayoutCompat
            // throws ClassCastException here, before any id check.
            final LinearLayoutCompat container = (LinearLayoutCompat) rootView;

            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            // container is passed twice, once as the private root and once as the public field.
            return new UserItemPersonalCenterUpdateGender2Binding(container, container, ivCover, tvDescribe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
