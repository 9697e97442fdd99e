/*
 * Holds typed references to the ten child views of the popup_zoom_ai layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and builds the instance only when every child is found. Otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final and set once in the
 * private constructor, so an instance always refers to the views of a single inflated tree.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.lzx.base.module.assistant.ui.InputSwitchingView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupZoomAiBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot; bind casts the passed view to
     * ConstraintLayout, so the layout's root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatImageView btnZoom;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View contentView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ClassicsFooter refreshFooter;

    @NonNull
    public final ClassicsHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Custom input view from the assistant module; like every other field here it is non-null once
     * bind returns.
     */
    @NonNull
    public final InputSwitchingView viewInput;

    private PopupZoomAiBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose,
            @NonNull AppCompatImageView btnZoom, @NonNull ConstraintLayout container, @NonNull View contentView,
            @NonNull RecyclerView recyclerView, @NonNull ClassicsFooter refreshFooter,
            @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull AppCompatTextView tvTitle, @NonNull InputSwitchingView viewInput) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnZoom = btnZoom;
        this.container = container;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.refreshFooter = refreshFooter;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
        this.viewInput = viewInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent until it is added
     * somewhere.
     */
    @NonNull
    public static PopupZoomAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupZoomAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false because inflate would otherwise return parent instead of the
        // layout root that bind needs; parent, when given, only supplies layout params, and
        // attaching is done by the addView below.
        View root = inflater.inflate(R.layout.popup_zoom_ai, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupZoomAiBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        // Each lookup searches the children under rootView, not rootView itself; checks run in
        // this order, so if btn_close and tv_title were both absent, btn_close is the id reported
        // and tv_title is never searched.
        missingId: {
            id = R.id.btn_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnZoom;
            AppCompatImageView btnZoom = ViewBindings.findChildViewById(rootView, id);
            if (btnZoom == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.contentView;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshFooter;
            ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
            if (refreshFooter == null) {
                break missingId;
            }

            id = R.id.refreshHeader;
            ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_input;
            InputSwitchingView viewInput = ViewBindings.findChildViewById(rootView, id);
            if (viewInput == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; a root that is not a ConstraintLayout
            // fails here with ClassCastException rather than the missing-id error.
            return new PopupZoomAiBinding((ConstraintLayout) rootView, btnClose, btnZoom, container, contentView,
                    recyclerView, refreshFooter, refreshHeader, refreshLayout, tvTitle, viewInput);
        }
        // Turns the numeric id into its resource name, in the form package:id/entry, so the
        // message shows e.g. id/btnZoom instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
