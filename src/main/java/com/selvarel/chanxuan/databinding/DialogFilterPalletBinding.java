/*
 * Holds typed references to the six views of the dialog_filter_pallet layout. Its ids,
 * iv_pallet_close, ll_pallet_button, ll_pallet_option, tv_pallet_confirm, tv_pallet_reset and
 * tv_pallet_title, are the same ones DialogEditPalletBinding looks up, so renaming one in either
 * layout affects only the binding for that layout. inflate inflates the layout and calls bind,
 * which finds each id in order and either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.BorderLabelTextView;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogFilterPalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayoutCompat optionLayout;

  @NonNull
  public final BorderLabelTextView confirmButton;

  @NonNull
  public final BorderLabelTextView resetButton;

  @NonNull
  public final FontsTextView titleText;

  /**
   * Stores the six views by position with no checks; confirm and reset share a type, so their
   * order must match the parameter list.
   */
  public DialogFilterPalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPalletClose, @NonNull LinearLayout llPalletButton,
      @NonNull LinearLayoutCompat llPalletOption, @NonNull BorderLabelTextView tvPalletConfirm,
      @NonNull BorderLabelTextView tvPalletReset, @NonNull FontsTextView tvPalletTitle) {
    this.rootView = rootView;
    this.closeImage = ivPalletClose;
    this.buttonLayout = llPalletButton;
    this.optionLayout = llPalletOption;
    this.confirmButton = tvPalletConfirm;
    this.resetButton = tvPalletReset;
    this.titleText = tvPalletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterPalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterPalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so parent only gives the root its layout params; addView
    // attaches it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter_pallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterPalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_pallet_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_pallet_button;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ll_pallet_option;
      LinearLayoutCompat optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.tv_pallet_confirm;
      BorderLabelTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_pallet_reset;
      BorderLabelTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.tv_pallet_title;
      FontsTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast throws ClassCastException if the inflated
      // root is not a ConstraintLayout.
      return new DialogFilterPalletBinding((ConstraintLayout) rootView, closeImage, buttonLayout,
          optionLayout, confirmButton, resetButton, titleText);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
