/*
 * Wraps R.layout.view_general_index: a ConstraintLayout root with an image view, five text views
 * and a Guideline, each reached through a final field. inflate builds the tree and passes it to
 * bind. bind looks up the seven children by id in a fixed order and either returns a complete
 * binding or throws, naming the first child it could not find.
 */
package com.lzx.base_toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.R;

public final class ViewGeneralIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSector;

  @NonNull
  public final AppCompatTextView tvText0;

  @NonNull
  public final AppCompatTextView tvText1;

  @NonNull
  public final AppCompatTextView tvText2;

  @NonNull
  public final AppCompatTextView tvText3;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The Guideline is looked up and null-checked like the other children, so removing it from the
   * layout makes bind throw as well.
   */
  @NonNull
  public final Guideline viewLine;

  private ViewGeneralIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSector, @NonNull AppCompatTextView tvText0,
      @NonNull AppCompatTextView tvText1, @NonNull AppCompatTextView tvText2,
      @NonNull AppCompatTextView tvText3, @NonNull AppCompatTextView tvTitle,
      @NonNull Guideline viewLine) {
    this.rootView = rootView;
    this.ivSector = ivSector;
    this.tvText0 = tvText0;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGeneralIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeneralIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is left to
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_general_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGeneralIndexBinding bind(@NonNull View rootView) {
    // On a missing child, 'id' holds its id for the error message.
    int id;
    // 'id' is reassigned before each lookup so that, on a break, it holds the one that failed. If
    // tv_text_2 is absent, the fourth lookup breaks out and tv_text_3, tv_title and view_line are
    // never searched.
    missingId: {
      id = R.id.iv_sector;
      AppCompatImageView ivSector = ViewBindings.findChildViewById(rootView, id);
      if (ivSector == null) {
        break missingId;
      }

      id = R.id.tv_text_0;
      AppCompatTextView tvText0 = ViewBindings.findChildViewById(rootView, id);
      if (tvText0 == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      AppCompatTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      AppCompatTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text_3;
      AppCompatTextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      Guideline viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no field of the new binding is null.
      return new ViewGeneralIndexBinding((ConstraintLayout) rootView, ivSector, tvText0, tvText1,
          tvText2, tvText3, tvTitle, viewLine);
    }
    // Every break lands here; the resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
