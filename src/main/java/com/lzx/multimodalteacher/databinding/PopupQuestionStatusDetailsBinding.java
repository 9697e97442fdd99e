/*
 * Inflates or wraps the popup_question_status_details layout and exposes twelve required children
 * of its LinearLayoutCompat root. There are three ImageView fields, four ImageTextView fields and
 * five AppCompatTextView fields. Both inflate overloads end in bind, which searches for all twelve
 * by id in one fixed order and calls the private constructor only when none is missing. A missing
 * child stops the search and raises an exception naming that child's resource. The fields are
 * final, so a binding always refers to the views it was built with.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.widget.ImageTextView;

/**
 * A view binding class for a layout file.<br>
 * <p>
 * Layout: {@code popup_question_status_details}<br>
 * <p>
 * - Root view: {@link #getRoot()}<br>
 */
public final class PopupQuestionStatusDetailsBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a LinearLayoutCompat, matching the cast in bind.
     */
    private final LinearLayoutCompat rootView;

    /**
     * View: ImageView<br>
     * ID: {@code iv_icon_0}<br>
     */
    public final ImageView ivIcon0;

    /**
     * View: ImageView<br>
     * ID: {@code iv_icon_2}<br>
     */
    public final ImageView ivIcon2;

    /**
     * View: ImageView<br>
     * ID: {@code iv_icon_3}<br>
     */
    public final ImageView ivIcon3;

    /**
     * View: ImageTextView<br>
     * ID: {@code tv_bq}<br>
     */
    public final ImageTextView tvBq;

    /**
     * View: ImageTextView<br>
     * ID: {@code tv_heart_rate}<br>
     */
    public final ImageTextView tvHeartRate;

    /**
     * View: ImageTextView<br>
     * ID: {@code tv_hrv}<br>
     */
    public final ImageTextView tvHrv;

    /**
     * View: TextView<br>
     * ID: {@code tv_number}<br>
     */
    public final AppCompatTextView tvNumber;

    /**
     * View: TextView<br>
     * ID: {@code tv_number_2}<br>
     */
    public final AppCompatTextView tvNumber2;

    /**
     * View: TextView<br>
     * ID: {@code tv_number_3}<br>
     */
    public final AppCompatTextView tvNumber3;

    /**
     * View: TextView<br>
     * ID: {@code tv_status}<br>
     */
    public final AppCompatTextView tvStatus;

    /**
     * View: ImageTextView<br>
     * ID: {@code tv_time}<br>
     */
    public final ImageTextView tvTime;

    /**
     * View: TextView<br>
     * ID: {@code tv_tip}<br>
     */
    public final AppCompatTextView tvTip;

    /**
     * Several parameters share a type, so swapping two same-typed arguments would still compile
     * but attach views to the wrong fields; the order here must match the call at the end of bind.
     */
    private PopupQuestionStatusDetailsBinding(LinearLayoutCompat rootView, ImageView ivIcon0, ImageView ivIcon2,
            ImageView ivIcon3, ImageTextView tvBq, ImageTextView tvHeartRate, ImageTextView tvHrv,
            AppCompatTextView tvNumber, AppCompatTextView tvNumber2, AppCompatTextView tvNumber3,
            AppCompatTextView tvStatus, ImageTextView tvTime, AppCompatTextView tvTip) {
        this.rootView = rootView;
        this.ivIcon0 = ivIcon0;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.tvBq = tvBq;
        this.tvHeartRate = tvHeartRate;
        this.tvHrv = tvHrv;
        this.tvNumber = tvNumber;
        this.tvNumber2 = tvNumber2;
        this.tvNumber3 = tvNumber3;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller adds the root to a hierarchy.
     */
    @NonNull
    public static PopupQuestionStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupQuestionStatusDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for LayoutParams, so the inflater returns the layout root;
        // passing true would return parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.popup_question_status_details, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupQuestionStatusDetailsBinding bind(@NonNull View rootView) {
        // Always holds the id of the child being searched, so after a break it identifies the one
        // not found.
        int id;
        // Example: if tv_hrv is absent, the five lookups before it succeed, the sixth breaks with
        // id set to tv_hrv, and the six after it are never searched.
        missingId: {
            id = R.id.iv_icon_0;
            ImageView ivIcon0 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon0 == null) {
                break missingId;
            }

            id = R.id.iv_icon_2;
            ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_icon_3;
            ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon3 == null) {
                break missingId;
            }

            id = R.id.tv_bq;
            // The lookup's type is inferred from the variable, so a view with this id that is not
            // an ImageTextView throws ClassCastException at this assignment rather than the
            // missing-view exception.
            ImageTextView tvBq = ViewBindings.findChildViewById(rootView, id);
            if (tvBq == null) {
                break missingId;
            }

            id = R.id.tv_heart_rate;
            ImageTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartRate == null) {
                break missingId;
            }

            id = R.id.tv_hrv;
            ImageTextView tvHrv = ViewBindings.findChildViewById(rootView, id);
            if (tvHrv == null) {
                break missingId;
            }

            id = R.id.tv_number;
            AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_number_2;
            AppCompatTextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber2 == null) {
                break missingId;
            }

            id = R.id.tv_number_3;
            AppCompatTextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber3 == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            ImageTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly, and the root must be a
            // LinearLayoutCompat or the cast throws.
            return new PopupQuestionStatusDetailsBinding((LinearLayoutCompat) rootView, ivIcon0, ivIcon2, ivIcon3,
                    tvBq, tvHeartRate, tvHrv, tvNumber, tvNumber2, tvNumber3, tvStatus, tvTime, tvTip);
        }
        // getResourceName gives the package:type/entry form of the missing id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
