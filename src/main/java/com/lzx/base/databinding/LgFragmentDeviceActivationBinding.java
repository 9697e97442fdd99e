/*
 * Maps the lg_fragment_device_activation layout onto ten typed fields, among them an
 * AppCompatEditText, two nested ConstraintLayouts, an InspectView and several text views. bind
 * walks the ids in a fixed order with ViewBindings.findChildViewById. It either returns a fully
 * populated binding or throws, naming the first absent id. The inflate overloads only build the
 * tree and defer to bind.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.lzx.base.ui.launch.widget.InspectView;

public final class LgFragmentDeviceActivationBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts whatever root it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activationView;

  @NonNull
  public final ConstraintLayout complete;

  @NonNull
  public final AppCompatEditText edtActivationCode;

  /**
   * Field types must match, or be supertypes of, the view classes the layout declares for these
   * ids; a mismatch throws ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatTextView etSearch;

  @NonNull
  public final InspectView inspectView;

  @NonNull
  public final AppCompatTextView textview12;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Private, so instances come only from bind, after all ten lookups have succeeded.
   */
  private LgFragmentDeviceActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activationView, @NonNull ConstraintLayout complete,
      @NonNull AppCompatEditText edtActivationCode, @NonNull AppCompatTextView etSearch,
      @NonNull InspectView inspectView, @NonNull AppCompatTextView textview12,
      @NonNull TextView tvNext, @NonNull TextView tvTip2, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.activationView = activationView;
    this.complete = complete;
    this.edtActivationCode = edtActivationCode;
    this.etSearch = etSearch;
    this.inspectView = inspectView;
    this.textview12 = textview12;
    this.tvNext = tvNext;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgFragmentDeviceActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgFragmentDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the returned view;
    // attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.lg_fragment_device_activation, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgFragmentDeviceActivationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.activationView;
      // Each lookup searches below rootView; the first one that returns null leaves the block with
      // id still set to that view's id.
      ConstraintLayout activationView = ViewBindings.findChildViewById(rootView, id);
      if (activationView == null) {
        break missingId;
      }

      id = R.id.complete;
      ConstraintLayout complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.edt_activation_code;
      AppCompatEditText edtActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (edtActivationCode == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.inspectView;
      InspectView inspectView = ViewBindings.findChildViewById(rootView, id);
      if (inspectView == null) {
        break missingId;
      }

      id = R.id.textview12;
      AppCompatTextView textview12 = ViewBindings.findChildViewById(rootView, id);
      if (textview12 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Only reached when all ten views were found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new LgFragmentDeviceActivationBinding((ConstraintLayout) rootView, activationView,
          complete, edtActivationCode, etSearch, inspectView, textview12, tvNext, tvTip2, tvTitle,
          tvTitle2);
    }
    // Example: if every view up to tv_next is found but tv_tip_2 is missing, id holds
    // R.id.tv_tip_2. The message then reads "Missing required view with ID: " followed by its
    // package-qualified name, ending in id/tv_tip_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
