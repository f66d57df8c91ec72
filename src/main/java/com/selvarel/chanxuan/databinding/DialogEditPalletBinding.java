/*
 * Holds typed references to the twelve views of the dialog_edit_pallet layout so callers reach
 * them without repeated lookups. A caller gets an instance from inflate, which inflates the layout
 * and passes its root to bind, or calls bind directly on a root that is already inflated. bind
 * looks up each child id in a fixed order and either builds the binding with all twelve views or
 * throws a NullPointerException naming the first id it could not find. Every field is final and
 * set once in the constructor, so a binding never changes after it is made.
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

public final class DialogEditPalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.et_pallet_commission_rate_max; constructor parameters keep the layout-id style
   * names while the fields use shorter names, so match them by position, not by name.
   */
  @NonNull
  public final EditText commissionRateMax;

  @NonNull
  public final EditText commissionRateMin;

  @NonNull
  public final EditText palletName;

  @NonNull
  public final EditText priceMax;

  @NonNull
  public final EditText priceMin;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayoutCompat optionLayout;

  @NonNull
  public final TextView classText;

  @NonNull
  public final BorderLabelTextView confirmButton;

  @NonNull
  public final BorderLabelTextView resetButton;

  @NonNull
  public final FontsTextView titleText;

  public DialogEditPalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPalletCommissionRateMax, @NonNull EditText etPalletCommissionRateMin,
      @NonNull EditText etPalletName, @NonNull EditText etPalletPriceMax,
      @NonNull EditText etPalletPriceMin, @NonNull ImageView ivPalletClose,
      @NonNull LinearLayout llPalletButton, @NonNull LinearLayoutCompat llPalletOption,
      @NonNull TextView tvPalletClass, @NonNull BorderLabelTextView tvPalletConfirm,
      @NonNull BorderLabelTextView tvPalletReset, @NonNull FontsTextView tvPalletTitle) {
    this.rootView = rootView;
    this.commissionRateMax = etPalletCommissionRateMax;
    this.commissionRateMin = etPalletCommissionRateMin;
    this.palletName = etPalletName;
    this.priceMax = etPalletPriceMax;
    this.priceMin = etPalletPriceMin;
    this.closeImage = ivPalletClose;
    this.buttonLayout = llPalletButton;
    this.optionLayout = llPalletOption;
    this.classText = tvPalletClass;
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
  public static DialogEditPalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_pallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the id being looked up, so a break leaves it naming the missing view; for
    // example, if et_pallet_name is absent, the two commission lookups succeed and the block exits
    // with id set to R.id.et_pallet_name.
    missingId: {
      id = R.id.et_pallet_commission_rate_max;
      EditText commissionRateMax = ViewBindings.findChildViewById(rootView, id);
      if (commissionRateMax == null) {
        break missingId;
      }

      id = R.id.et_pallet_commission_rate_min;
      EditText commissionRateMin = ViewBindings.findChildViewById(rootView, id);
      if (commissionRateMin == null) {
        break missingId;
      }

      id = R.id.et_pallet_name;
      EditText palletName = ViewBindings.findChildViewById(rootView, id);
      if (palletName == null) {
        break missingId;
      }

      id = R.id.et_pallet_price_max;
      EditText priceMax = ViewBindings.findChildViewById(rootView, id);
      if (priceMax == null) {
        break missingId;
      }

      id = R.id.et_pallet_price_min;
      EditText priceMin = ViewBindings.findChildViewById(rootView, id);
      if (priceMin == null) {
        break missingId;
      }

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

      id = R.id.tv_pallet_class;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogEditPalletBinding((ConstraintLayout) rootView, commissionRateMax,
          commissionRateMin, palletName, priceMax, priceMin, closeImage, buttonLayout, optionLayout,
          classText, confirmButton, resetButton, titleText);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact layout id that the layout file lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
