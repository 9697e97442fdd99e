/*
 * Binds item_ai_card, whose root LinearLayout is itself the item card and holds name and title
 * text views. bind casts the root once, stores it as both rootView and itemCard, and requires
 * tv_name and tv_title to exist before it builds the holder.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class ItemAiCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView and as what getRoot returns; there is no separate card
   * view below the root.
   */
  @NonNull
  public final LinearLayout itemCard;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAiCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemCard,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiCardBinding bind(@NonNull View rootView) {
    // The root view itself is the item card.
    LinearLayout itemCard = (LinearLayout) rootView;

    // Because the cast above runs first, a root that is not a LinearLayout throws a
    // ClassCastException before any ID is checked. After that, tv_name is searched before
    // tv_title, and only the first absent one is reported.
    int id;
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAiCardBinding((LinearLayout) rootView, itemCard, tvName, tvTitle);
    }
    // Example: if tv_name is present but tv_title is absent, id is R.id.tv_title and the message
    // carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
