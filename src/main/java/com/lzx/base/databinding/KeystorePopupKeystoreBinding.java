/*
 * Binds the views of the keystore_popup_keystore layout to typed fields, so callers reach them
 * without their own lookups. Either inflate method builds the view tree from that layout and hands
 * its root to bind. bind looks up thirteen child views by id in a fixed order and constructs the
 * binding only when every one is found. Otherwise the first id that cannot be found is reported
 * through a NullPointerException. Every field is final and set once by the private constructor.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class KeystorePopupKeystoreBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; that is the
   * view a caller puts on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once by the constructor. Because bind builds an instance only
   * after all of its lookups succeed, none is null on a constructed binding.
   */
  @NonNull
  public final LinearLayoutCompat compat;

  @NonNull
  public final AppCompatTextView etBindingDepartment;

  @NonNull
  public final AppCompatEditText etKeystoreContent;

  @NonNull
  public final AppCompatTextView etKeystoreRemarks;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBtnBack;

  @NonNull
  public final ConstraintLayout layoutDepartment;

  @NonNull
  public final ConstraintLayout layoutInformation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvBtnConfirm;

  @NonNull
  public final AppCompatTextView tvBtnSearch;

  @NonNull
  public final TextView tvKeystoreTitle;

  /**
   * Private, so bind is the only way to get an instance; it copies the arguments into the fields
   * and checks nothing itself.
   */
  private KeystorePopupKeystoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat compat, @NonNull AppCompatTextView etBindingDepartment,
      @NonNull AppCompatEditText etKeystoreContent, @NonNull AppCompatTextView etKeystoreRemarks,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivBtnBack,
      @NonNull ConstraintLayout layoutDepartment, @NonNull ConstraintLayout layoutInformation,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvBtnConfirm, @NonNull AppCompatTextView tvBtnSearch,
      @NonNull TextView tvKeystoreTitle) {
    this.rootView = rootView;
    this.compat = compat;
    this.etBindingDepartment = etBindingDepartment;
    this.etKeystoreContent = etKeystoreContent;
    this.etKeystoreRemarks = etKeystoreRemarks;
    this.etSearch = etSearch;
    this.ivBtnBack = ivBtnBack;
    this.layoutDepartment = layoutDepartment;
    this.layoutInformation = layoutInformation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvBtnSearch = tvBtnSearch;
    this.tvKeystoreTitle = tvKeystoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeystorePopupKeystoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflater has no container from which to
    // build layout params for the root view; the caller supplies them when it adds the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeystorePopupKeystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attachment is always false here and is done below instead, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.keystore_popup_keystore, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeystorePopupKeystoreBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.compat;
      // findChildViewById searches the views beneath rootView. A view found with this id but of
      // another type fails the assignment with a ClassCastException rather than being reported as
      // missing.
      LinearLayoutCompat compat = ViewBindings.findChildViewById(rootView, id);
      if (compat == null) {
        break missingId;
      }

      id = R.id.et_binding_department;
      AppCompatTextView etBindingDepartment = ViewBindings.findChildViewById(rootView, id);
      if (etBindingDepartment == null) {
        break missingId;
      }

      id = R.id.et_keystore_content;
      AppCompatEditText etKeystoreContent = ViewBindings.findChildViewById(rootView, id);
      if (etKeystoreContent == null) {
        break missingId;
      }

      id = R.id.et_keystore_remarks;
      AppCompatTextView etKeystoreRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etKeystoreRemarks == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_btn_back;
      AppCompatImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.layoutDepartment;
      ConstraintLayout layoutDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepartment == null) {
        break missingId;
      }

      id = R.id.layoutInformation;
      ConstraintLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      AppCompatTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_btn_search;
      AppCompatTextView tvBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearch == null) {
        break missingId;
      }

      id = R.id.tv_keystore_title;
      TextView tvKeystoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeystoreTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast requires the layout's
      // root to be a ConstraintLayout.
      return new KeystorePopupKeystoreBinding((ConstraintLayout) rootView, compat,
          etBindingDepartment, etKeystoreContent, etKeystoreRemarks, etSearch, ivBtnBack,
          layoutDepartment, layoutInformation, recyclerView, refreshLayout, tvBtnConfirm,
          tvBtnSearch, tvKeystoreTitle);
    }
    // getResourceName turns the int id into package:type/entry form. For example, if compat
    // through et_keystore_remarks are found but et_search is not, id still holds R.id.et_search
    // and the message ends with its full name, ending in :id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
