/*
 * Binds the system-settings layout to typed fields, so callers reach its edit texts, image
 * pickers, labels and guideline without looking views up by ID. A caller either inflates the
 * layout through one of the two inflate methods or hands an already inflated root to bind. Both
 * paths end in bind, which resolves every child by ID and only then calls the private constructor.
 * Each field is set once there and never reassigned, so the object keeps the same views for as
 * long as the caller holds it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;
import com.lzx.base.widget.AddImageView;

/**
 * Instances are created only through bind, so any non-null reference means all fifteen child views
 * were found under the root.
 */
public final class ViewSystemSettingsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is the view a caller adds to or shows in
   * a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtInstitutionName;

  @NonNull
  public final AppCompatEditText edtSystemName;

  @NonNull
  public final AddImageView ivIcon;

  @NonNull
  public final AddImageView ivLaunchIcon;

  @NonNull
  public final AddImageView ivLoginIcon;

  @NonNull
  public final AppCompatTextView tvInstitutionHit;

  @NonNull
  public final AppCompatTextView tvInstitutionHit2;

  @NonNull
  public final AppCompatTextView tvInstitutionHit3;

  @NonNull
  public final AppCompatTextView tvInstitutionIconTitle;

  @NonNull
  public final AppCompatTextView tvInstitutionTitle;

  @NonNull
  public final AppCompatTextView tvLaunchTitle;

  @NonNull
  public final AppCompatTextView tvLoginTitle;

  @NonNull
  public final AppCompatTextView tvSystemNameTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Required like the other children, so bind fails when the layout lacks it even though a
   * guideline draws nothing itself.
   */
  @NonNull
  public final Guideline viewGuideline;

  /**
   * Receives views that bind has already checked for null, and only assigns them.
   */
  private ViewSystemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtInstitutionName, @NonNull AppCompatEditText edtSystemName,
      @NonNull AddImageView ivIcon, @NonNull AddImageView ivLaunchIcon,
      @NonNull AddImageView ivLoginIcon, @NonNull AppCompatTextView tvInstitutionHit,
      @NonNull AppCompatTextView tvInstitutionHit2, @NonNull AppCompatTextView tvInstitutionHit3,
      @NonNull AppCompatTextView tvInstitutionIconTitle,
      @NonNull AppCompatTextView tvInstitutionTitle, @NonNull AppCompatTextView tvLaunchTitle,
      @NonNull AppCompatTextView tvLoginTitle, @NonNull AppCompatTextView tvSystemNameTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull Guideline viewGuideline) {
    this.rootView = rootView;
    this.edtInstitutionName = edtInstitutionName;
    this.edtSystemName = edtSystemName;
    this.ivIcon = ivIcon;
    this.ivLaunchIcon = ivLaunchIcon;
    this.ivLoginIcon = ivLoginIcon;
    this.tvInstitutionHit = tvInstitutionHit;
    this.tvInstitutionHit2 = tvInstitutionHit2;
    this.tvInstitutionHit3 = tvInstitutionHit3;
    this.tvInstitutionIconTitle = tvInstitutionIconTitle;
    this.tvInstitutionTitle = tvInstitutionTitle;
    this.tvLaunchTitle = tvLaunchTitle;
    this.tvLoginTitle = tvLoginTitle;
    this.tvSystemNameTitle = tvSystemNameTitle;
    this.tvTitle = tvTitle;
    this.viewGuideline = viewGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater can still use parent to build
    // layout params but returns the layout root itself rather than parent; attaching is then done
    // by hand just below.
    View root = inflater.inflate(R.layout.view_system_settings, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSystemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the return and falls through to the throw, with
    // id still holding the ID whose lookup failed. For example, if every view but tv_title is
    // present, the checks pass up to tv_title, id equals R.id.tv_title, and the message names that
    // resource.
    missingId: {
      id = R.id.edt_institution_name;
      AppCompatEditText edtInstitutionName = ViewBindings.findChildViewById(rootView, id);
      if (edtInstitutionName == null) {
        break missingId;
      }

      id = R.id.edt_system_name;
      AppCompatEditText edtSystemName = ViewBindings.findChildViewById(rootView, id);
      if (edtSystemName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AddImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_launch_icon;
      AddImageView ivLaunchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunchIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_icon;
      AddImageView ivLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginIcon == null) {
        break missingId;
      }

      id = R.id.tv_institution_hit;
      AppCompatTextView tvInstitutionHit = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitutionHit == null) {
        break missingId;
      }

      id = R.id.tv_institution_hit_2;
      AppCompatTextView tvInstitutionHit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitutionHit2 == null) {
        break missingId;
      }

      id = R.id.tv_institution_hit_3;
      AppCompatTextView tvInstitutionHit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitutionHit3 == null) {
        break missingId;
      }

      id = R.id.tv_institution_icon_title;
      AppCompatTextView tvInstitutionIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitutionIconTitle == null) {
        break missingId;
      }

      id = R.id.tv_institution_title;
      AppCompatTextView tvInstitutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitutionTitle == null) {
        break missingId;
      }

      id = R.id.tv_launch_title;
      AppCompatTextView tvLaunchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      AppCompatTextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_name_title;
      AppCompatTextView tvSystemNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_guideline;
      Guideline viewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideline == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the given root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ViewSystemSettingsBinding((ConstraintLayout) rootView, edtInstitutionName,
          edtSystemName, ivIcon, ivLaunchIcon, ivLoginIcon, tvInstitutionHit, tvInstitutionHit2,
          tvInstitutionHit3, tvInstitutionIconTitle, tvInstitutionTitle, tvLaunchTitle,
          tvLoginTitle, tvSystemNameTitle, tvTitle, viewGuideline);
    }
    // Turns the numeric ID back into its resource name, in package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving a null field that would fail later, on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
