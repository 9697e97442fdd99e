/*
 * Binds the birthday input layout, whose root is a LinearLayoutCompat holding an icon and a text
 * view. Inflation feeds bind, which finds the two children by id and reuses the root itself as
 * viewBirthday.
 */
package com.lzx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

public final class UserViewBirthdayInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView tvIcon;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Same object as rootView; bind fills it with a cast of the root rather than a lookup.
   */
  @NonNull
  public final LinearLayoutCompat viewBirthday;

  private UserViewBirthdayInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView tvIcon, @NonNull AppCompatTextView tvText,
      @NonNull LinearLayoutCompat viewBirthday) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
    this.tvText = tvText;
    this.viewBirthday = viewBirthday;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewBirthdayInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewBirthdayInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the attach step follows, and with
    // attachToParent true a null parent causes a NullPointerException.
    View root = inflater.inflate(R.layout.user_view_birthday_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewBirthdayInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_icon;
      // Searches below rootView only, so an id placed on the root itself would not match.
      AppCompatImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // There is no id lookup here, so a root of another type ends in ClassCastException rather
      // than the missing-view message.
      LinearLayoutCompat viewBirthday = (LinearLayoutCompat) rootView;

      return new UserViewBirthdayInputBinding((LinearLayoutCompat) rootView, tvIcon, tvText,
          viewBirthday);
    }
    // Only tv_icon or tv_text can be reported here, since those are the only ids assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
