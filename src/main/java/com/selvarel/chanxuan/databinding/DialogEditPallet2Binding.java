/*
 * Binds the dialog_edit_pallet2 layout: a name input, a close image, two linear containers, a
 * class label, confirm and reset views, and a title become final fields. Callers get an instance
 * from inflate or from bind on an existing tree. bind resolves all eight children by id before the
 * constructor runs and throws a NullPointerException naming the first id it cannot find.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.BorderLabelTextView;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogEditPallet2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etPalletName;

  @NonNull
  public final ImageView ivPalletClose;

  /**
   * A platform LinearLayout, while llPalletOption is a LinearLayoutCompat. Each field's type must
   * match, or be a superclass of, the class the layout uses, or the lookup's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llPalletButton;

  @NonNull
  public final LinearLayoutCompat llPalletOption;

  @NonNull
  public final TextView tvPalletClass;

  /**
   * Confirm and reset share one view type but have separate ids, so each is found and held on its
   * own.
   */
  @NonNull
  public final BorderLabelTextView tvPalletConfirm;

  @NonNull
  public final BorderLabelTextView tvPalletReset;

  @NonNull
  public final FontsTextView tvPalletTitle;

  /**
   * Stores the eight references unchecked; only bind guarantees they were all found under the same
   * root.
   */
  public DialogEditPallet2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPalletName, @NonNull ImageView ivPalletClose,
      @NonNull LinearLayout llPalletButton, @NonNull LinearLayoutCompat llPalletOption,
      @NonNull TextView tvPalletClass, @NonNull BorderLabelTextView tvPalletConfirm,
      @NonNull BorderLabelTextView tvPalletReset, @NonNull FontsTextView tvPalletTitle) {
    this.rootView = rootView;
    this.etPalletName = etPalletName;
    this.ivPalletClose = ivPalletClose;
    this.llPalletButton = llPalletButton;
    this.llPalletOption = llPalletOption;
    this.tvPalletClass = tvPalletClass;
    this.tvPalletConfirm = tvPalletConfirm;
    this.tvPalletReset = tvPalletReset;
    this.tvPalletTitle = tvPalletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPallet2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPallet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, when given, only shapes the root's layout params; with
    // attachToParent true, the root is added afterwards.
    View root = inflater.inflate(R.layout.dialog_edit_pallet2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPallet2Binding bind(@NonNull View rootView) {
    int id;
    // The block is left either by the return with a complete binding or by a break with id set to
    // the failed lookup's id.
    missingId: {
      id = R.id.et_pallet_name;
      EditText etPalletName = ViewBindings.findChildViewById(rootView, id);
      if (etPalletName == null) {
        break missingId;
      }

      id = R.id.iv_pallet_close;
      ImageView ivPalletClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPalletClose == null) {
        break missingId;
      }

      id = R.id.ll_pallet_button;
      LinearLayout llPalletButton = ViewBindings.findChildViewById(rootView, id);
      if (llPalletButton == null) {
        break missingId;
      }

      id = R.id.ll_pallet_option;
      // Found by id alone; the search does not check that this view sits inside llPalletButton or
      // any other container.
      LinearLayoutCompat llPalletOption = ViewBindings.findChildViewById(rootView, id);
      if (llPalletOption == null) {
        break missingId;
      }

      id = R.id.tv_pallet_class;
      TextView tvPalletClass = ViewBindings.findChildViewById(rootView, id);
      if (tvPalletClass == null) {
        break missingId;
      }

      id = R.id.tv_pallet_confirm;
      BorderLabelTextView tvPalletConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPalletConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pallet_reset;
      BorderLabelTextView tvPalletReset = ViewBindings.findChildViewById(rootView, id);
      if (tvPalletReset == null) {
        break missingId;
      }

      id = R.id.tv_pallet_title;
      FontsTextView tvPalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPalletTitle == null) {
        break missingId;
      }

      // All eight views have been found, so the cast of the root is the last point where bind can
      // fail.
      return new DialogEditPallet2Binding((ConstraintLayout) rootView, etPalletName, ivPalletClose,
          llPalletButton, llPalletOption, tvPalletClass, tvPalletConfirm, tvPalletReset,
          tvPalletTitle);
    }
    // If only the title is missing, every earlier lookup passes and the message names
    // tv_pallet_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
