/*
 * Binds R.layout.activity_evaluation_list: a ConstraintLayout root and seven required children,
 * namely two LinearLayoutCompat containers, an AppCompatImageView, an AppCompatEditText, an
 * ImageView, a RefreshView and an AppCompatTextView. The inflate overloads produce the tree,
 * either detached or added to a parent, and pass it to bind. bind resolves the seven children by
 * id in a fixed order and builds the holder only when every one exists. Callers then reach the
 * views through public final fields that never change after construction.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.widget.RefreshView;
import com.lzx.multimodalteacher.R;

public final class ActivityEvaluationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayoutCompat; the layout must use that type or a subclass for
   * btn_department, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat btnDepartment;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ImageView ivUp;

  /**
   * bind only requires a RefreshView, from com.lzx.base.widget, to exist under the refreshView id.
   */
  @NonNull
  public final RefreshView refreshView;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final LinearLayoutCompat viewEmpty;

  private ActivityEvaluationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnDepartment, @NonNull AppCompatImageView btnSearch,
      @NonNull AppCompatEditText edtSearch, @NonNull ImageView ivUp,
      @NonNull RefreshView refreshView, @NonNull AppCompatTextView tvDepartment,
      @NonNull LinearLayoutCompat viewEmpty) {
    this.rootView = rootView;
    this.btnDepartment = btnDepartment;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.ivUp = ivUp;
    this.refreshView = refreshView;
    this.tvDepartment = tvDepartment;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot stays false, so the addView call below
    // is the single place the root gets attached.
    View root = inflater.inflate(R.layout.activity_evaluation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Lookups run in field order; if several views are missing, only the first is reported.
    missingId: {
      id = R.id.btn_department;
      LinearLayoutCompat btnDepartment = ViewBindings.findChildViewById(rootView, id);
      if (btnDepartment == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_up;
      // Typed as a plain ImageView, unlike the AppCompat views around it, so any ImageView
      // subclass under iv_up is accepted.
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.refreshView;
      RefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_department;
      AppCompatTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayoutCompat viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Arguments must follow the constructor order; btnDepartment and viewEmpty share a type, so
      // swapping them would compile and bind the wrong views.
      return new ActivityEvaluationListBinding((ConstraintLayout) rootView, btnDepartment, btnSearch,
          edtSearch, ivUp, refreshView, tvDepartment, viewEmpty);
    }
    // Reached only through a break; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
