/*
 * Inflates item_physiological_report and binds its ConstraintLayout root to a GeneralIndexView and
 * to two AppCompatTextViews, tv_text and tv_title. bind runs the lookups in a fixed order and
 * creates the instance only after all three are found, so the public fields are never null on a
 * returned binding.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.widget.GeneralIndexView;

public final class ItemPhysiologicalReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralIndexView generalIndexView;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPhysiologicalReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralIndexView generalIndexView, @NonNull AppCompatTextView tvText,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.generalIndexView = generalIndexView;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ItemPhysiologicalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysiologicalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_physiological_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysiologicalReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its ID.
    int id;
    // After a break, id holds the ID of the lookup that failed. If tv_text is absent, id is
    // R.id.tv_text when the break runs, and the message ends with its full resource name, one
    // ending in id/tv_text.
    missingId:
    {
      // Order matters for the message: if generalIndexView and tv_title are both missing, only
      // generalIndexView is reported.
      id = R.id.generalIndexView;
      GeneralIndexView generalIndexView = ViewBindings.findChildViewById(rootView, id);
      if (generalIndexView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPhysiologicalReportBinding((ConstraintLayout) rootView, generalIndexView, tvText, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
