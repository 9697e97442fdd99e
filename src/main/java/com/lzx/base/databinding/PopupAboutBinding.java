/*
 * Wraps the popup_about layout so code can reach its close image and three text views as typed
 * fields instead of repeated findViewById calls. Both inflate overloads end in bind. bind finds
 * every child by id and returns an instance only when all four exist, so each public field is
 * non-null once constructed.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class PopupAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnClosePopup;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBtnOfficeNumber;

  @NonNull
  public final TextView tvBtnWebsite;

  private PopupAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnClosePopup,
      @NonNull TextView tvAppName, @NonNull TextView tvBtnOfficeNumber,
      @NonNull TextView tvBtnWebsite) {
    this.rootView = rootView;
    this.ivBtnClosePopup = ivBtnClosePopup;
    this.tvAppName = tvAppName;
    this.tvBtnOfficeNumber = tvBtnOfficeNumber;
    this.tvBtnWebsite = tvBtnWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // from that parent, while attaching is done by hand on the next lines. Calling with
    // attachToParent true and a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.popup_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found. For example, a layout lacking tv_app_name yields a message ending in a name of the
    // form package:id/tv_app_name.
    missingId: {
      id = R.id.iv_btn_close_popup;
      ImageView ivBtnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClosePopup == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_btn_office_number;
      TextView tvBtnOfficeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOfficeNumber == null) {
        break missingId;
      }

      id = R.id.tv_btn_website;
      TextView tvBtnWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnWebsite == null) {
        break missingId;
      }

      return new PopupAboutBinding((LinearLayout) rootView, ivBtnClosePopup, tvAppName,
          tvBtnOfficeNumber, tvBtnWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
