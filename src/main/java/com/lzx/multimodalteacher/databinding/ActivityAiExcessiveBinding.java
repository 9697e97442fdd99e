/*
 * Typed access to the views of the activity_ai_excessive layout. Either inflate overload builds
 * the view tree and passes it to bind, which looks up the confirm button, robot image and two text
 * views by id and returns a binding only when all four exist; otherwise it throws, naming the
 * first missing id.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;

/**
 * A view binding for activity file named <code>activity_ai_excessive.xml</code>.
 */
public final class ActivityAiExcessiveBinding implements ViewBinding {

    /**
     * bind casts the root to ConstraintLayout, so the layout's root element must be one or the
     * cast throws.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView btnConfirm;

    public final AppCompatImageView ivRobot;

    public final AppCompatTextView tvText;

    public final AppCompatTextView tvText2;

    private ActivityAiExcessiveBinding(ConstraintLayout rootView, AppCompatTextView btnConfirm,
                                       AppCompatImageView ivRobot, AppCompatTextView tvText,
                                       AppCompatTextView tvText2) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivRobot = ivRobot;
        this.tvText = tvText;
        this.tvText2 = tvText2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAiExcessiveBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from its XML attributes.
        return inflate(inflater, null, false);
    }

    public static ActivityAiExcessiveBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards; passing attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_ai_excessive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAiExcessiveBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is assigned before its lookup, so a break leaves id holding the first missing
        // view; later views are not checked.
        missingId: {
            id = R.id.btn_confirm;
            AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_robot;
            AppCompatImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
            if (ivRobot == null) {
                break missingId;
            }

            id = R.id.tv_text;
            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_text_2;
            AppCompatTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvText2 == null) {
                break missingId;
            }

            return new ActivityAiExcessiveBinding((ConstraintLayout) rootView, btnConfirm, ivRobot,
                    tvText, tvText2);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
