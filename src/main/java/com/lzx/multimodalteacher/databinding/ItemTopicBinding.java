/*
 * Inflates the item_topic layout, or wraps one already inflated, and exposes its five named
 * children as final fields next to the LinearLayoutCompat root. Both inflate overloads end in
 * bind, which finds each child by id in a fixed order and only then calls the private constructor.
 * The one-argument overload inflates with no parent and no attachment. Every field is set once, so
 * a binding stays tied to the view tree it was built from.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.widget.FoldTextView;
import com.lzx.multimodalteacher.R;

/**
 * A view binding class for a layout file.<br>
 * <p>
 * Layout: {@code item_topic}<br>
 * <p>
 * - Root view: {@link #getRoot()}<br>
 */
public final class ItemTopicBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns the LinearLayoutCompat type rather than
     * plain View.
     */
    private final LinearLayoutCompat rootView;

    /**
     * View: ImageView<br>
     * ID: {@code iv_expression}<br>
     */
    public final AppCompatImageView ivExpression;

    /**
     * View: TextView<br>
     * ID: {@code tv_problem}<br>
     */
    public final AppCompatTextView tvProblem;

    /**
     * View: TextView<br>
     * ID: {@code tv_status}<br>
     */
    public final AppCompatTextView tvStatus;

    /**
     * View: FoldTextView<br>
     * ID: {@code tv_text}<br>
     */
    public final FoldTextView tvText;

    /**
     * View: RecyclerView<br>
     * ID: {@code viewRecyclerView}<br>
     */
    public final RecyclerView viewRecyclerView;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded; none of
     * these arguments is null when it runs.
     */
    private ItemTopicBinding(LinearLayoutCompat rootView, AppCompatImageView ivExpression,
                             AppCompatTextView tvProblem, AppCompatTextView tvStatus, FoldTextView tvText,
                             RecyclerView viewRecyclerView) {
        this.rootView = rootView;
        this.ivExpression = ivExpression;
        this.tvProblem = tvProblem;
        this.tvStatus = tvStatus;
        this.tvText = tvText;
        this.viewRecyclerView = viewRecyclerView;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the layout_ attributes on the root element have no container to build
     * LayoutParams from, and the caller must add the root to a hierarchy itself.
     */
    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so root gets LayoutParams generated by it, while false keeps the
        // inflater from attaching; inflating with true would return the parent instead of the
        // layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.item_topic, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched; after a break it still names the first child that
        // was not found.
        int id;
        // Each null lookup breaks out of this labeled block, skipping the constructor and reaching
        // the throw below; the method returns only when all five children are found.
        missingId: {
            id = R.id.iv_expression;
            AppCompatImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
            if (ivExpression == null) {
                break missingId;
            }

            id = R.id.tv_problem;
            AppCompatTextView tvProblem = ViewBindings.findChildViewById(rootView, id);
            if (tvProblem == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_text;
            FoldTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.viewRecyclerView;
            RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (viewRecyclerView == null) {
                break missingId;
            }

            // The cast assumes the root element of item_topic is a LinearLayoutCompat; any other
            // root type throws ClassCastException here.
            return new ItemTopicBinding((LinearLayoutCompat) rootView, ivExpression, tvProblem, tvStatus, tvText,
                    viewRecyclerView);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view instead of printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
