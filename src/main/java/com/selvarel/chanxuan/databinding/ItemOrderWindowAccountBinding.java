/*
 * Binds the item_order_window_account layout: it inflates the layout or takes an inflated root,
 * then gathers its account images and the order, sales and commission text views into final
 * fields. The inflate overloads delegate to bind, which checks eleven child ids one after another.
 * It returns a filled binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first id it did not find.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.CircularImage;
import com.selvarel.chanxuan.view.FontsTextView;

/**
 * The root doubles as clOrderWindowContent, so both fields refer to one ConstraintLayout.
 */
public final class ItemOrderWindowAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderWindowContent;

  /**
   * ImageView fields accept any ImageView subclass the layout declares under the matching id.
   */
  @NonNull
  public final ImageView ivOrderWindowAccount;

  /**
   * Unlike the other image fields, this one is typed as CircularImage, so a plain ImageView under
   * iv_order_window_account_blur makes bind throw ClassCastException.
   */
  @NonNull
  public final CircularImage ivOrderWindowAccountBlur;

  @NonNull
  public final ImageView ivOrderWindowAccountEye;

  @NonNull
  public final ImageView ivOrderWindowTitleBlur;

  /**
   * The FontsTextView fields need that exact class or a subclass at their ids; a plain TextView
   * there breaks bind.
   */
  @NonNull
  public final FontsTextView tvOrderWindowAccountTitle;

  @NonNull
  public final FontsTextView tvOrderWindowEstimatedCommission;

  @NonNull
  public final TextView tvOrderWindowEstimatedCommissionTip;

  @NonNull
  public final FontsTextView tvOrderWindowTotalOrderNumber;

  @NonNull
  public final TextView tvOrderWindowTotalOrderNumberTip;

  @NonNull
  public final FontsTextView tvOrderWindowTotalSales;

  @NonNull
  public final TextView tvOrderWindowTotalSalesTip;

  /**
   * Assigns the references directly, without null checks; bind supplies the non-null guarantee.
   */
  public ItemOrderWindowAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderWindowContent, @NonNull ImageView ivOrderWindowAccount,
      @NonNull CircularImage ivOrderWindowAccountBlur, @NonNull ImageView ivOrderWindowAccountEye,
      @NonNull ImageView ivOrderWindowTitleBlur, @NonNull FontsTextView tvOrderWindowAccountTitle,
      @NonNull FontsTextView tvOrderWindowEstimatedCommission,
      @NonNull TextView tvOrderWindowEstimatedCommissionTip,
      @NonNull FontsTextView tvOrderWindowTotalOrderNumber,
      @NonNull TextView tvOrderWindowTotalOrderNumberTip, @NonNull FontsTextView tvOrderWindowTotalSales,
      @NonNull TextView tvOrderWindowTotalSalesTip) {
    this.rootView = rootView;
    this.clOrderWindowContent = clOrderWindowContent;
    this.ivOrderWindowAccount = ivOrderWindowAccount;
    this.ivOrderWindowAccountBlur = ivOrderWindowAccountBlur;
    this.ivOrderWindowAccountEye = ivOrderWindowAccountEye;
    this.ivOrderWindowTitleBlur = ivOrderWindowTitleBlur;
    this.tvOrderWindowAccountTitle = tvOrderWindowAccountTitle;
    this.tvOrderWindowEstimatedCommission = tvOrderWindowEstimatedCommission;
    this.tvOrderWindowEstimatedCommissionTip = tvOrderWindowEstimatedCommissionTip;
    this.tvOrderWindowTotalOrderNumber = tvOrderWindowTotalOrderNumber;
    this.tvOrderWindowTotalOrderNumberTip = tvOrderWindowTotalOrderNumberTip;
    this.tvOrderWindowTotalSales = tvOrderWindowTotalSales;
    this.tvOrderWindowTotalSalesTip = tvOrderWindowTotalSalesTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderWindowAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWindowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build LayoutParams; attaching happens separately, so a
    // true attachToParent needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_window_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout whose descendants carry all eleven ids below,
   * each of the declared type.
   */
  @NonNull
  public static ItemOrderWindowAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id still set to the id being tried. Example:
    // if only iv_order_window_account_eye is absent, the first two lookups succeed, the third
    // breaks, and the message names that id.
    missingId: {
      // Fails with ClassCastException right away when the root is some other ViewGroup.
      ConstraintLayout clOrderWindowContent = (ConstraintLayout) rootView;

      id = R.id.iv_order_window_account;
      // The search covers descendants of the root, and the checks run in this order, so only the
      // first absent id is reported.
      ImageView ivOrderWindowAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowAccount == null) {
        break missingId;
      }

      id = R.id.iv_order_window_account_blur;
      CircularImage ivOrderWindowAccountBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowAccountBlur == null) {
        break missingId;
      }

      id = R.id.iv_order_window_account_eye;
      ImageView ivOrderWindowAccountEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowAccountEye == null) {
        break missingId;
      }

      id = R.id.iv_order_window_title_blur;
      ImageView ivOrderWindowTitleBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowTitleBlur == null) {
        break missingId;
      }

      id = R.id.tv_order_window_account_title;
      FontsTextView tvOrderWindowAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_window_estimated_commission;
      FontsTextView tvOrderWindowEstimatedCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowEstimatedCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_window_estimated_commission_tip;
      TextView tvOrderWindowEstimatedCommissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowEstimatedCommissionTip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_order_number;
      FontsTextView tvOrderWindowTotalOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_order_number_tip;
      TextView tvOrderWindowTotalOrderNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalOrderNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_sales;
      FontsTextView tvOrderWindowTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalSales == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_sales_tip;
      TextView tvOrderWindowTotalSalesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalSalesTip == null) {
        break missingId;
      }

      // Every one of the eleven views was found, so the new binding holds no null references.
      return new ItemOrderWindowAccountBinding((ConstraintLayout) rootView, clOrderWindowContent,
          ivOrderWindowAccount, ivOrderWindowAccountBlur, ivOrderWindowAccountEye,
          ivOrderWindowTitleBlur, tvOrderWindowAccountTitle, tvOrderWindowEstimatedCommission,
          tvOrderWindowEstimatedCommissionTip, tvOrderWindowTotalOrderNumber,
          tvOrderWindowTotalOrderNumberTip, tvOrderWindowTotalSales, tvOrderWindowTotalSalesTip);
    }
    // Turns the numeric id into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
