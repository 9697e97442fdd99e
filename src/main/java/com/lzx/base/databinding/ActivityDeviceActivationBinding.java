/*
 * View binding for the device activation screen's layout: the inflate methods build the view tree
 * and hand it to bind, which looks up each required child by resource ID and stores typed
 * references in final fields. Lookup stops at the first required view that is missing, and that
 * view's resource name is reported in a NullPointerException. The ll_loading child is wrapped in
 * its own ViewLoadingBinding, the llb_bumeng view may be absent and stays null, and the root
 * itself doubles as rootLayout. Callers read the public fields and getRoot after one successful
 * bind.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDeviceActivationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it must be a ConstraintLayout because bind
   * casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout clComplete;

  @NonNull
  public final EditText edtActivationCode;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llActivation;

  /**
   * Nested binding for the included loading view rather than a plain View; its own views are
   * reached through it.
   */
  @NonNull
  public final ViewLoadingBinding llLoading;

  /**
   * Nullable because bind does not require this view; check for null before use.
   */
  @Nullable
  public final LinearLayout llbBumeng;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the same object as rootView; bind sets it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances only come from bind, which has already checked every non-null argument.
   */
  private ActivityDeviceActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearch, @NonNull ConstraintLayout clComplete,
      @NonNull EditText edtActivationCode, @NonNull EditText etSearch,
      @NonNull LinearLayout llActivation, @NonNull ViewLoadingBinding llLoading,
      @Nullable LinearLayout llbBumeng, @NonNull ConstraintLayout progress,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvNext, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTip,
      @NonNull TextView tvTip2, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvWelcome, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.clComplete = clComplete;
    this.edtActivationCode = edtActivationCode;
    this.etSearch = etSearch;
    this.llActivation = llActivation;
    this.llLoading = llLoading;
    this.llbBumeng = llbBumeng;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.tvNext = tvNext;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvWelcome = tvWelcome;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives
    // the layout's own root rather than the parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_device_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceActivationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed required lookup breaks out with id still holding the missing
    // view's ID, which the code after the block turns into its resource name for the error.
    missingId: {
      // The first missing required view ends the bind, so the error names only that one view even
      // if later ones are also missing.
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cl_complete;
      ConstraintLayout clComplete = ViewBindings.findChildViewById(rootView, id);
      if (clComplete == null) {
        break missingId;
      }

      id = R.id.edt_activation_code;
      EditText edtActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (edtActivationCode == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_activation;
      LinearLayout llActivation = ViewBindings.findChildViewById(rootView, id);
      if (llActivation == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      // Looked up as a plain View and then wrapped by ViewLoadingBinding.bind; the binding, not
      // the view, goes into the field.
      View llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_llLoading = ViewLoadingBinding.bind(llLoading);

      // Optional view: may be absent in some layout variants
      LinearLayout llbBumeng = ViewBindings.findChildViewById(rootView, R.id.llb_bumeng);

      // The optional llb_bumeng lookup above leaves id unchanged, so id is set again here before
      // the next required check.
      id = R.id.progress;
      ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // The root itself serves as rootLayout, so no lookup or null check is needed; this cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text_3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the root is cast again for the private
      // rootView field, and argument order must match the constructor's parameter list.
      return new ActivityDeviceActivationBinding((ConstraintLayout) rootView, btnSearch, clComplete,
          edtActivationCode, etSearch, llActivation, binding_llLoading, llbBumeng, progress,
          recyclerView, refreshLayout, rootLayout, tvNext, tvNumber1, tvNumber2, tvNumber3, tvText1,
          tvText2, tvText3, tvTip, tvTip2, tvTitle, tvTitle2, tvWelcome, view1, view2);
    }
    // Only reached through break, when id names the missing required view; getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as that exception type rather
    // than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
