/*
 * Binds the view_input_switching layout, whose root is a LinearLayoutCompat, to a holder that
 * exposes sixteen child views as final public fields. The inflate overloads inflate the layout and
 * pass the root to bind, and bind can also be called on a root inflated elsewhere. bind looks the
 * children up in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that names its id. Any instance it returns therefore has every field non-null.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base.R;

/**
 * Fields mix framework types (ImageView, LinearLayout, TextView) with AppCompat ones. Each
 * declared type must match the view in the layout, because the lookup result is assigned to that
 * type and a mismatch fails with ClassCastException.
 */
public final class ViewInputSwitchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final LinearLayout btnSpeak;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final ConstraintLayout clSpeak;

  /**
   * Its declared type is AppCompatTextView, unlike etText's AppCompatEditText, so code using this
   * field sees it only as a text view.
   */
  @NonNull
  public final AppCompatTextView etAudioText;

  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final ImageView ivAudioIcon;

  @NonNull
  public final ImageView ivAudioSet;

  @NonNull
  public final AppCompatImageView ivAudioStatus;

  @NonNull
  public final ImageView ivCloseAudio;

  @NonNull
  public final ImageView ivCloseText;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView tvAudioText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout viewAudio;

  /**
   * Private, so bind is the only way to create an instance. The seventeen arguments, root first,
   * are stored as given.
   */
  private ViewInputSwitchingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnSend, @NonNull ImageView btnSet, @NonNull LinearLayout btnSpeak,
      @NonNull ConstraintLayout clSend, @NonNull ConstraintLayout clSpeak,
      @NonNull AppCompatTextView etAudioText, @NonNull AppCompatEditText etText,
      @NonNull ImageView ivAudioIcon, @NonNull ImageView ivAudioSet,
      @NonNull AppCompatImageView ivAudioStatus, @NonNull ImageView ivCloseAudio,
      @NonNull ImageView ivCloseText, @NonNull ImageView ivSettings,
      @NonNull TextView tvAudioText, @NonNull TextView tvTime,
      @NonNull ConstraintLayout viewAudio) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSet = btnSet;
    this.btnSpeak = btnSpeak;
    this.clSend = clSend;
    this.clSpeak = clSpeak;
    this.etAudioText = etAudioText;
    this.etText = etText;
    this.ivAudioIcon = ivAudioIcon;
    this.ivAudioSet = ivAudioSet;
    this.ivAudioStatus = ivAudioStatus;
    this.ivCloseAudio = ivCloseAudio;
    this.ivCloseText = ivCloseText;
    this.ivSettings = ivSettings;
    this.tvAudioText = tvAudioText;
    this.tvTime = tvTime;
    this.viewAudio = viewAudio;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputSwitchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputSwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, and attaching is done by the addView below. That call
    // needs a non-null parent whenever attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.view_input_switching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputSwitchingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each check breaks out of this block on the first null, carrying that view's id. Lookups
    // follow field order, so if both et_text and tv_time were missing, only et_text would be
    // named.
    missingId: {
      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_set;
      ImageView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_speak;
      LinearLayout btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.cl_send;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.cl_speak;
      ConstraintLayout clSpeak = ViewBindings.findChildViewById(rootView, id);
      if (clSpeak == null) {
        break missingId;
      }

      id = R.id.et_audio_text;
      AppCompatTextView etAudioText = ViewBindings.findChildViewById(rootView, id);
      if (etAudioText == null) {
        break missingId;
      }

      id = R.id.et_text;
      AppCompatEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_audio_icon;
      ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      id = R.id.iv_audio_set;
      ImageView ivAudioSet = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioSet == null) {
        break missingId;
      }

      id = R.id.iv_audio_status;
      AppCompatImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioStatus == null) {
        break missingId;
      }

      id = R.id.iv_close_audio;
      ImageView ivCloseAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAudio == null) {
        break missingId;
      }

      id = R.id.iv_close_text;
      ImageView ivCloseText = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseText == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tv_audio_text;
      TextView tvAudioText = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_audio;
      ConstraintLayout viewAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewAudio == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast to LinearLayoutCompat comes last,
      // so a wrong root type shows up as ClassCastException only after every child has been found.
      return new ViewInputSwitchingBinding((LinearLayoutCompat) rootView, btnSend, btnSet, btnSpeak,
          clSend, clSpeak, etAudioText, etText, ivAudioIcon, ivAudioSet, ivAudioStatus,
          ivCloseAudio, ivCloseText, ivSettings, tvAudioText, tvTime, viewAudio);
    }
    // Resolves the failing id to its resource name for the message, for example a name ending in
    // id/et_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
