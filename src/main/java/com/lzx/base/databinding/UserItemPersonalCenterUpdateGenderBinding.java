/*
 * Binds the user_item_personal_center_update_gender layout, a LinearLayoutCompat root with an
 * image view child and a text view child. Both inflate overloads defer to bind, which finds the
 * two children by id. bind then either builds the binding or throws naming the first missing id.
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

public final class UserItemPersonalCenterUpdateGenderBinding implements ViewBinding {
    /**
     * Root kept private and returned by getRoot; bind casts the given view to LinearLayoutCompat,
     * so the layout root must be that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final AppCompatTextView tvDescribe;

    private UserItemPersonalCenterUpdateGenderBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvDescribe) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvDescribe = tvDescribe;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemPersonalCenterUpdateGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemPersonalCenterUpdateGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the root rather than parent; addView attaches when
        // asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.user_item_personal_center_update_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserItemPersonalCenterUpdateGenderBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        // iv_cover is checked before tv_describe; if both are absent, only iv_cover is reported.
        missingId: {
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

            return new UserItemPersonalCenterUpdateGenderBinding((LinearLayoutCompat) rootView, ivCover, tvDescribe);
        }
        // id holds the failed lookup's id; its resource name, in package:id/entry form, goes into
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
