/*
 * Binds the activity_scale_details layout, whose root is a LinearLayoutCompat, to typed fields for
 * eight child views, among them an expandable text view and a RecyclerView. inflate creates the
 * tree and hands it to bind, and bind can also be called on an existing root. bind finds each
 * child by id in order and builds the holder only when none is absent.
 */
package com.lzx.multimodalteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.base_toolkit.utils.NewExpandableTextView;
import com.lzx.multimodalteacher.R;

/**
 * One instance per inflated tree; all fields are final and are set once by the private
 * constructor.
 */
public final class ActivityScaleDetailsBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatTextView tvApplicablePopulation;

  /**
   * Typed as NewExpandableTextView, so the layout's tv_instructions element must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NewExpandableTextView tvInstructions;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitleObject;

  @NonNull
  public final RecyclerView viewRecyclerView;

  private ActivityScaleDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivIcon2,
      @NonNull AppCompatTextView tvApplicablePopulation,
      @NonNull NewExpandableTextView tvInstructions, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitleObject,
      @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.tvApplicablePopulation = tvApplicablePopulation;
    this.tvInstructions = tvInstructions;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitleObject = tvTitleObject;
    this.viewRecyclerView = viewRecyclerView;
  }

  /**
   * Returns the LinearLayoutCompat root that contains all eight child views.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_scale_details, parent, false);
    // With attachToParent true, parent must be non-null; the root is appended as its last child
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleDetailsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in this order: if iv_icon and iv_icon_2 are present but tv_applicable_population
      // is not, id holds R.id.tv_applicable_population at the break, and that name is reported.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_applicable_population;
      AppCompatTextView tvApplicablePopulation = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicablePopulation == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      NewExpandableTextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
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

      id = R.id.tv_title_object;
      AppCompatTextView tvTitleObject = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleObject == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root element to be a
      // LinearLayoutCompat.
      return new ActivityScaleDetailsBinding((LinearLayoutCompat) rootView, ivIcon, ivIcon2,
          tvApplicablePopulation, tvInstructions, tvTitle, tvTitle2, tvTitleObject,
          viewRecyclerView);
    }
    // Resolves the failing id to its resource name so the message identifies the view, for example
    // <package>:id/tv_applicable_population.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
