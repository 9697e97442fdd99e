/*
 * Inflates or wraps the popup_personnel_list layout and exposes its ConstraintLayout root with
 * five children: an image view, a RefreshView and three text views. Both inflate overloads route
 * to bind, which looks up the children in the order back button, refreshView, confirm, title,
 * view_empty. The first missing one ends the search and produces an exception naming its id. The
 * private constructor keeps every instance tied to a fully found set of views.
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

import com.lzx.base.widget.RefreshView;
import com.lzx.multimodalteacher.R;

/**
 * A view binding class for a layout file.<br>
 * <p>
 * Layout: {@code popup_personnel_list}<br>
 * <p>
 * - Root view: {@link #getRoot()}<br>
 */
public final class PopupPersonnelListBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * View: ImageView<br>
     * ID: {@code btn_back}<br>
     */
    public final AppCompatImageView btnBack;

    /**
     * View: RefreshView<br>
     * ID: {@code refreshView}<br>
     */
    public final RefreshView refreshView;

    /**
     * View: TextView<br>
     * ID: {@code tvConfirm}<br>
     */
    public final AppCompatTextView tvConfirm;

    /**
     * View: TextView<br>
     * ID: {@code tv_title}<br>
     */
    public final AppCompatTextView tvTitle;

    /**
     * View: TextView<br>
     * ID: {@code view_empty}<br>
     */
    public final AppCompatTextView viewEmpty;

    /**
     * Only bind calls this, after all five lookups have succeeded.
     */
    private PopupPersonnelListBinding(ConstraintLayout rootView, AppCompatImageView btnBack,
                                      RefreshView refreshView, AppCompatTextView tvConfirm, AppCompatTextView tvTitle,
                                      AppCompatTextView viewEmpty) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.refreshView = refreshView;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment; adding the root to the screen is left to the caller.
     */
    @NonNull
    public static PopupPersonnelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPersonnelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is not allowed to attach here because it would then return parent instead
        // of the layout root that bind expects.
        View root = inflater.inflate(R.layout.popup_personnel_list, parent, false);
        // Attaching with a null parent fails at addView, so a true flag needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPersonnelListBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the throw below with id set to that child; later children are
        // not searched.
        missingId: {
            id = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.refreshView;
            // The result type is inferred from the variable, so a view with this id that is not a
            // RefreshView fails with ClassCastException rather than the missing-view exception.
            RefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_empty;
            AppCompatTextView viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            // The cast requires the root element of popup_personnel_list to be a ConstraintLayout.
            return new PopupPersonnelListBinding((ConstraintLayout) rootView, btnBack, refreshView, tvConfirm,
                    tvTitle, viewEmpty);
        }
        // Resolves the last searched id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
