/*
 * Holds typed references to the seven views of the dialog_filter layout, among them a scroll view,
 * an option container and two BorderLabelTextView buttons. inflate inflates the layout and passes
 * the root to bind; bind also works on a root inflated elsewhere. bind resolves the ids one after
 * another and either returns a binding with all seven views or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.BorderLabelTextView;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayoutCompat optionLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final BorderLabelTextView confirmButton;

  @NonNull
  public final BorderLabelTextView resetButton;

  /**
   * Bound from R.id.tv_sort_title, the only id here without the filter_ prefix the others share.
   */
  @NonNull
  public final FontsTextView titleText;

  /**
   * Keeps each argument in its final field unchecked; arguments must follow the parameter order,
   * since confirm and reset share a type and could be swapped without a compile error.
   */
  public DialogFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filterIvClose,
      @NonNull LinearLayout filterLlButton, @NonNull LinearLayoutCompat filterLlOption,
      @NonNull ScrollView filterScrollView, @NonNull BorderLabelTextView filterTvConfirm,
      @NonNull BorderLabelTextView filterTvReset, @NonNull FontsTextView tvSortTitle) {
    this.rootView = rootView;
    this.closeImage = filterIvClose;
    this.buttonLayout = filterLlButton;
    this.optionLayout = filterLlOption;
    this.scrollView = filterScrollView;
    this.confirmButton = filterTvConfirm;
    this.resetButton = filterTvReset;
    this.titleText = tvSortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attaching is always false; addView attaches
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.filter_iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.filter_ll_button;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.filter_ll_option;
      LinearLayoutCompat optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.filter_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.filter_tv_confirm;
      BorderLabelTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.filter_tv_reset;
      BorderLabelTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.tv_sort_title;
      FontsTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only when all seven lookups found a view; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new DialogFilterBinding((ConstraintLayout) rootView, closeImage, buttonLayout,
          optionLayout, scrollView, confirmButton, resetButton, titleText);
    }
    // id holds the id of the lookup that broke out of the block, turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
