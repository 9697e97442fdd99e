/*
 * Binds R.layout.activity_initiate_evaluation: a ConstraintLayout root with 22 required children.
 * They are three LinearLayoutCompat containers, eight AppCompatTextViews, three image views, two
 * RecyclerViews, three nested ConstraintLayouts, a FrameLayout, a plain View and a
 * CustomClassificationView. The inflate overloads create the tree and hand it to bind, which looks
 * up each child by id in field order and stops at the first null. The resource name of that child
 * goes into a NullPointerException. Only when all 22 are found does the private constructor store
 * them in public final fields, so callers can use any field without null checks.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.widget.CustomClassificationView;

public final class ActivityInitiateEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnAddUser;

  @NonNull
  public final LinearLayoutCompat btnAge;

  @NonNull
  public final LinearLayoutCompat btnChange;

  /**
   * btnIssue is an AppCompatTextView, not a button class; the layout entry for btn_issue must be
   * that type or a subclass, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnIssue;

  @NonNull
  public final AppCompatImageView ivSex;

  /**
   * A plain ImageView, so unlike ivSex and ivUser any ImageView subclass is accepted for iv_up.
   */
  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvClass;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final AppCompatTextView tvLeftTitle2;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvRightTitle;

  @NonNull
  public final AppCompatTextView tvRightTitle2;

  @NonNull
  public final RecyclerView viewCheckList;

  @NonNull
  public final ConstraintLayout viewLeft;

  /**
   * Typed as the base View, the loosest binding here: any widget under view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final FrameLayout viewList;

  @NonNull
  public final ConstraintLayout viewRightBottom;

  @NonNull
  public final ConstraintLayout viewRightTop;

  @NonNull
  public final RecyclerView viewSet;

  /**
   * Shares its name with the RecyclerView field in ActivityEvaluationReportBinding, but here it is
   * a CustomClassificationView bound to view_title.
   */
  @NonNull
  public final CustomClassificationView viewTitle;

  /**
   * Twenty-two positional view parameters follow the root; six AppCompatTextView parameters run
   * consecutively, so swapping arguments among them compiles and silently binds fields to the
   * wrong views.
   */
  private ActivityInitiateEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnAddUser, @NonNull LinearLayoutCompat btnAge,
      @NonNull LinearLayoutCompat btnChange, @NonNull AppCompatTextView btnIssue,
      @NonNull AppCompatImageView ivSex, @NonNull ImageView ivUp, @NonNull AppCompatImageView ivUser,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvClass,
      @NonNull AppCompatTextView tvLeftTitle, @NonNull AppCompatTextView tvLeftTitle2,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvRightTitle,
      @NonNull AppCompatTextView tvRightTitle2, @NonNull RecyclerView viewCheckList,
      @NonNull ConstraintLayout viewLeft, @NonNull View viewLine, @NonNull FrameLayout viewList,
      @NonNull ConstraintLayout viewRightBottom, @NonNull ConstraintLayout viewRightTop,
      @NonNull RecyclerView viewSet, @NonNull CustomClassificationView viewTitle) {
    this.rootView = rootView;
    this.btnAddUser = btnAddUser;
    this.btnAge = btnAge;
    this.btnChange = btnChange;
    this.btnIssue = btnIssue;
    this.ivSex = ivSex;
    this.ivUp = ivUp;
    this.ivUser = ivUser;
    this.tvAge = tvAge;
    this.tvClass = tvClass;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLeftTitle2 = tvLeftTitle2;
    this.tvMessage = tvMessage;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle2 = tvRightTitle2;
    this.viewCheckList = viewCheckList;
    this.viewLeft = viewLeft;
    this.viewLine = viewLine;
    this.viewList = viewList;
    this.viewRightBottom = viewRightBottom;
    this.viewRightTop = viewRightTop;
    this.viewSet = viewSet;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitiateEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is created without parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitiateEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_initiate_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitiateEvaluationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared throw below, while the
    // success path returns from inside it.
    missingId: {
      id = R.id.btn_add_user;
      LinearLayoutCompat btnAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUser == null) {
        break missingId;
      }

      id = R.id.btn_age;
      LinearLayoutCompat btnAge = ViewBindings.findChildViewById(rootView, id);
      if (btnAge == null) {
        break missingId;
      }

      id = R.id.btn_change;
      LinearLayoutCompat btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_issue;
      AppCompatTextView btnIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnIssue == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.iv_user;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_class;
      AppCompatTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // The id is tv_left_title_2 while the field is tvLeftTitle2; renaming the id in the layout
      // means changing this reference too.
      id = R.id.tv_left_title_2;
      AppCompatTextView tvLeftTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      AppCompatTextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title_2;
      AppCompatTextView tvRightTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle2 == null) {
        break missingId;
      }

      id = R.id.view_check_list;
      RecyclerView viewCheckList = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckList == null) {
        break missingId;
      }

      id = R.id.view_left;
      ConstraintLayout viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_list;
      FrameLayout viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.view_right_bottom;
      ConstraintLayout viewRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewRightBottom == null) {
        break missingId;
      }

      id = R.id.view_right_top;
      ConstraintLayout viewRightTop = ViewBindings.findChildViewById(rootView, id);
      if (viewRightTop == null) {
        break missingId;
      }

      // This id is viewSet in camel case, unlike its snake-case neighbours; the lookup uses it
      // exactly as it stands.
      id = R.id.viewSet;
      RecyclerView viewSet = ViewBindings.findChildViewById(rootView, id);
      if (viewSet == null) {
        break missingId;
      }

      id = R.id.view_title;
      CustomClassificationView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The argument list mirrors the constructor order; viewCheckList and viewSet are both
      // RecyclerView, so exchanging them would compile and bind each to the other's view. The cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityInitiateEvaluationBinding((ConstraintLayout) rootView, btnAddUser, btnAge,
          btnChange, btnIssue, ivSex, ivUp, ivUser, tvAge, tvClass, tvLeftTitle, tvLeftTitle2,
          tvMessage, tvRightTitle, tvRightTitle2, viewCheckList, viewLeft, viewLine, viewList,
          viewRightBottom, viewRightTop, viewSet, viewTitle);
    }
    // Only the first missing view is reported: with tv_age and tv_class both absent, the message
    // names tv_age because its lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
