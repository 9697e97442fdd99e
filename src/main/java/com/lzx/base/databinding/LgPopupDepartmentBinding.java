/*
 * Exposes lg_popup_department's search field, search trigger, list and refresh container as typed
 * fields under a ConstraintLayout root. inflate parses the layout and passes the root to bind.
 * bind resolves btn_search, et_search, recyclerView2 and refreshLayout in that order and throws on
 * the first id it cannot find. The binding only holds references; the list adapter, refresh
 * callbacks and search handling are all left to whoever uses it.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LgPopupDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * Found by id anywhere below the root, so the list may sit inside refreshLayout rather than
   * directly under the root.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * The type comes from the SmartRefreshLayout library. A view of another class under
   * refreshLayout fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LgPopupDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etSearch,
      @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgPopupDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgPopupDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lg_popup_department, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgPopupDepartmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LgPopupDepartmentBinding((ConstraintLayout) rootView, btnSearch, etSearch,
          recyclerView2, refreshLayout);
    }
    // For example, a layout missing et_search produces a message naming et_search, and
    // recyclerView2 and refreshLayout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
