/*
 * Typed access to the 24 child views of the activity_answer_sheet layout, among them three
 * ImageTextView widgets, two sets of four legend text views, right-hand title and text views, a
 * RecyclerView and a CustomClassificationView. Both inflate overloads end in bind, which checks
 * each view by id in declaration order and hands all of them to the private constructor only when
 * every one is found; the first absent id ends the search and is reported in a
 * NullPointerException.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.widget.CustomClassificationView;
import com.lzx.multimodalteacher.widget.ImageTextView;

/**
 * A view binding for activity file named <code>activity_answer_sheet.xml</code>.
 */
public final class ActivityAnswerSheetBinding implements ViewBinding {

    /**
     * The root must be a ConstraintLayout, since bind casts to it; getRoot returns this view.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout frameLayout;

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvCredibility;

    /**
     * tvCurrentTime, tvHeartRate and tvHrv are ImageTextView, a custom widget, so the layout must
     * declare that exact class for the lookup's generic cast to hold.
     */
    public final ImageTextView tvCurrentTime;

    public final ImageTextView tvHeartRate;

    public final ImageTextView tvHrv;

    public final AppCompatTextView tvLegend1;

    public final AppCompatTextView tvLegend2;

    public final AppCompatTextView tvLegend3;

    public final AppCompatTextView tvLegend4;

    public final AppCompatTextView tvLegendText1;

    public final AppCompatTextView tvLegendText2;

    public final AppCompatTextView tvLegendText3;

    public final AppCompatTextView tvLegendText4;

    public final AppCompatTextView tvRightText;

    public final AppCompatTextView tvRightTitle;

    public final AppCompatTextView tvRightTitle2;

    public final AppCompatTextView tvTime;

    public final AppCompatTextView tvTip;

    /**
     * viewLeft is a LinearLayoutCompat while viewRightTop and viewRightBottom are
     * ConstraintLayouts; changing a container's type in the layout requires the matching field
     * type here.
     */
    public final LinearLayoutCompat viewLeft;

    public final ConstraintLayout viewRightBottom;

    public final RecyclerView viewRightRecyclerview;

    public final ConstraintLayout viewRightTop;

    public final CustomClassificationView viewTitle;

    /**
     * Private so that instances come only from bind, after every view has been found; arguments
     * arrive in the same order as the fields.
     */
    private ActivityAnswerSheetBinding(ConstraintLayout rootView, FrameLayout frameLayout,
                                       AppCompatImageView ivIcon, AppCompatTextView tvCredibility,
                                       ImageTextView tvCurrentTime, ImageTextView tvHeartRate,
                                       ImageTextView tvHrv, AppCompatTextView tvLegend1,
                                       AppCompatTextView tvLegend2, AppCompatTextView tvLegend3,
                                       AppCompatTextView tvLegend4, AppCompatTextView tvLegendText1,
                                       AppCompatTextView tvLegendText2, AppCompatTextView tvLegendText3,
                                       AppCompatTextView tvLegendText4, AppCompatTextView tvRightText,
                                       AppCompatTextView tvRightTitle, AppCompatTextView tvRightTitle2,
                                       AppCompatTextView tvTime, AppCompatTextView tvTip,
                                       LinearLayoutCompat viewLeft, ConstraintLayout viewRightBottom,
                                       RecyclerView viewRightRecyclerview,
                                       ConstraintLayout viewRightTop, CustomClassificationView viewTitle) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.ivIcon = ivIcon;
        this.tvCredibility = tvCredibility;
        this.tvCurrentTime = tvCurrentTime;
        this.tvHeartRate = tvHeartRate;
        this.tvHrv = tvHrv;
        this.tvLegend1 = tvLegend1;
        this.tvLegend2 = tvLegend2;
        this.tvLegend3 = tvLegend3;
        this.tvLegend4 = tvLegend4;
        this.tvLegendText1 = tvLegendText1;
        this.tvLegendText2 = tvLegendText2;
        this.tvLegendText3 = tvLegendText3;
        this.tvLegendText4 = tvLegendText4;
        this.tvRightText = tvRightText;
        this.tvRightTitle = tvRightTitle;
        this.tvRightTitle2 = tvRightTitle2;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.viewLeft = viewLeft;
        this.viewRightBottom = viewRightBottom;
        this.viewRightRecyclerview = viewRightRecyclerview;
        this.viewRightTop = viewRightTop;
        this.viewTitle = viewTitle;
    }

    /**
     * Returns the same root passed to bind, which is the view inflate produced.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for callers that place the root themselves, as when a screen's content
     * is added into another container.
     */
    public static ActivityAnswerSheetBinding inflate(LayoutInflater inflater) {
        // Null parent and false: the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityAnswerSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates with attachToParent false in every case, so any parent is used only for
        // generating layout params; the view is then added by hand.
        View root = inflater.inflate(R.layout.activity_answer_sheet, parent, false);
        // Setting attachToParent true with a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup still leaves the view added to the
        // parent.
        return bind(root);
    }

    public static ActivityAnswerSheetBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Labeled block: each step stores the id before looking it up, so breaking out leaves id
        // naming the view that was not found.
        missingId: {
            id = R.id.frameLayout;
            // ViewBindings.findChildViewById searches the root's descendants, not the root view
            // itself; a missing view returns null.
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_credibility;
            AppCompatTextView tvCredibility = ViewBindings.findChildViewById(rootView, id);
            if (tvCredibility == null) {
                break missingId;
            }

            // The resource id is tv_currentTime in camel case, while the other ids use
            // underscores; the field is tvCurrentTime either way.
            id = R.id.tv_currentTime;
            ImageTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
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

            // The four legend views are checked one after another; if tv_legend_2 is missing, the
            // error names it and tv_legend_3 onward are never looked up.
            id = R.id.tv_legend_1;
            AppCompatTextView tvLegend1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLegend1 == null) {
                break missingId;
            }

            id = R.id.tv_legend_2;
            AppCompatTextView tvLegend2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLegend2 == null) {
                break missingId;
            }

            id = R.id.tv_legend_3;
            AppCompatTextView tvLegend3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLegend3 == null) {
                break missingId;
            }

            id = R.id.tv_legend_4;
            AppCompatTextView tvLegend4 = ViewBindings.findChildViewById(rootView, id);
            if (tvLegend4 == null) {
                break missingId;
            }

            // Legend text views follow the four legend views in the lookup order, mirroring the
            // field order.
            id = R.id.tv_legend_text_1;
            AppCompatTextView tvLegendText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLegendText1 == null) {
                break missingId;
            }

            id = R.id.tv_legend_text_2;
            AppCompatTextView tvLegendText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLegendText2 == null) {
                break missingId;
            }

            id = R.id.tv_legend_text_3;
            AppCompatTextView tvLegendText3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLegendText3 == null) {
                break missingId;
            }

            id = R.id.tv_legend_text_4;
            AppCompatTextView tvLegendText4 = ViewBindings.findChildViewById(rootView, id);
            if (tvLegendText4 == null) {
                break missingId;
            }

            id = R.id.tv_right_text;
            AppCompatTextView tvRightText = ViewBindings.findChildViewById(rootView, id);
            if (tvRightText == null) {
                break missingId;
            }

            id = R.id.tv_right_title;
            AppCompatTextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTitle == null) {
                break missingId;
            }

            // tv_right_title_2 maps to the field tvRightTitle2 and is checked after
            // tv_right_title.
            id = R.id.tv_right_title_2;
            AppCompatTextView tvRightTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view_left;
            LinearLayoutCompat viewLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewLeft == null) {
                break missingId;
            }

            id = R.id.view_right_bottom;
            ConstraintLayout viewRightBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewRightBottom == null) {
                break missingId;
            }

            // view_right_recyclerview becomes viewRightRecyclerview, a RecyclerView; like the
            // others it is only found here, not configured.
            id = R.id.view_right_recyclerview;
            RecyclerView viewRightRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (viewRightRecyclerview == null) {
                break missingId;
            }

            id = R.id.view_right_top;
            ConstraintLayout viewRightTop = ViewBindings.findChildViewById(rootView, id);
            if (viewRightTop == null) {
                break missingId;
            }

            // view_title is the last of the 24 lookups; reaching the return means every view was
            // found.
            id = R.id.view_title;
            CustomClassificationView viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout happens only here, after all lookups
            // succeed.
            return new ActivityAnswerSheetBinding((ConstraintLayout) rootView, frameLayout, ivIcon,
                    tvCredibility, tvCurrentTime, tvHeartRate, tvHrv, tvLegend1, tvLegend2,
                    tvLegend3, tvLegend4, tvLegendText1, tvLegendText2, tvLegendText3, tvLegendText4,
                    tvRightText, tvRightTitle, tvRightTitle2, tvTime, tvTip, viewLeft,
                    viewRightBottom, viewRightRecyclerview, viewRightTop, viewTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than returning null, so
        // callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
