/*
 * Typed access to the activity_assessment_management layout's three child views: a
 * CustomizeReportUserView, a RefreshView and the view_empty container. inflate builds the tree and
 * bind finds each view by id, returning a binding only when all three exist and otherwise throwing
 * with the first missing id.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.widget.RefreshView;
import com.lzx.base_toolkit.widget.CustomizeReportUserView;
import com.lzx.multimodalteacher.R;

/**
 * A view binding for activity file named <code>activity_assessment_management.xml</code>.
 */
public final class ActivityAssessmentManagementBinding implements ViewBinding {

    /**
     * Cast from the bound root in bind, so the layout root must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final CustomizeReportUserView customizeReportUserView;

    public final RefreshView refreshView;

    public final LinearLayoutCompat viewEmpty;

    private ActivityAssessmentManagementBinding(ConstraintLayout rootView,
                                                CustomizeReportUserView customizeReportUserView,
                                                RefreshView refreshView, LinearLayoutCompat viewEmpty) {
        this.rootView = rootView;
        this.customizeReportUserView = customizeReportUserView;
        this.refreshView = refreshView;
        this.viewEmpty = viewEmpty;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAssessmentManagementBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the root without parent-generated layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityAssessmentManagementBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                              boolean attachToParent) {
        // attachToParent is never passed to the inflater; when true the view is added afterwards,
        // and a null parent then throws.
        View root = inflater.inflate(R.layout.activity_assessment_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAssessmentManagementBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup so a break carries the failing id out of the block.
        missingId: {
            // Ids customizeReportUserView and refreshView match their field names; view_empty is
            // converted to viewEmpty.
            id = R.id.customizeReportUserView;
            CustomizeReportUserView customizeReportUserView = ViewBindings.findChildViewById(rootView, id);
            if (customizeReportUserView == null) {
                break missingId;
            }

            id = R.id.refreshView;
            RefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.view_empty;
            LinearLayoutCompat viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            // Only reached once all three lookups return non-null views.
            return new ActivityAssessmentManagementBinding((ConstraintLayout) rootView,
                    customizeReportUserView, refreshView, viewEmpty);
        }
        // getResourceName gives a readable name for the failing id, used in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
