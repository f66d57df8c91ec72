/*
 * Holds typed references to the views of the item_index_product layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind casts the root, finds each required child by id and passes them all to the
 * constructor. If a required child is absent, bind stops at the first missing one in lookup order
 * and throws a NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.LineChartView;

public final class ItemIndexProductBinding implements ViewBinding {
  /**
   * The top of the inflated tree and the value getRoot returns; when built by bind it is the same
   * object as clIndexContent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIndexContent;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final LineChartView lcvIndexSales;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final FontsTextView tvIndexAddWindow;

  @NonNull
  public final FontsTextView tvIndexCommission;

  @NonNull
  public final FontsTextView tvIndexCommissionRate;

  @NonNull
  public final FontsTextView tvIndexPreSell;

  @NonNull
  public final FontsTextView tvIndexPrice;

  @NonNull
  public final FontsTextView tvIndexSales;

  @NonNull
  public final FontsTextView tvIndexTitle;

  @NonNull
  public final TextView tvTagName;

  /**
   * Stores the given views as they are, with no checks; bind is the path that verifies each one
   * exists before calling this.
   */
  public ItemIndexProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIndexContent, @NonNull ImageView ivIndex,
      @NonNull LineChartView lcvIndexSales, @NonNull RecyclerView rvTagList,
      @NonNull FontsTextView tvIndexAddWindow, @NonNull FontsTextView tvIndexCommission,
      @NonNull FontsTextView tvIndexCommissionRate, @NonNull FontsTextView tvIndexPreSell,
      @NonNull FontsTextView tvIndexPrice, @NonNull FontsTextView tvIndexSales,
      @NonNull FontsTextView tvIndexTitle, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.clIndexContent = clIndexContent;
    this.ivIndex = ivIndex;
    this.lcvIndexSales = lcvIndexSales;
    this.rvTagList = rvTagList;
    this.tvIndexAddWindow = tvIndexAddWindow;
    this.tvIndexCommission = tvIndexCommission;
    this.tvIndexCommissionRate = tvIndexCommissionRate;
    this.tvIndexPreSell = tvIndexPreSell;
    this.tvIndexPrice = tvIndexPrice;
    this.tvIndexSales = tvIndexSales;
    this.tvIndexTitle = tvIndexTitle;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the returned root is detached and gets no layout params
   * generated by a container.
   */
  @NonNull
  public static ItemIndexProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root rather than the
    // parent; the parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_index_product, parent, false);
    if (attachToParent) {
      // Reached only when attaching was requested; addView places the root after the parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root itself serves as the content layout; a root that is not a ConstraintLayout fails
      // here with ClassCastException before any lookup.
      ConstraintLayout clIndexContent = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so on a break id names the view that was not found;
      // because lookups run in this fixed order, only the first absence is reported.
      id = R.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.lcv_index_sales;
      LineChartView lcvIndexSales = ViewBindings.findChildViewById(rootView, id);
      if (lcvIndexSales == null) {
        break missingId;
      }

      id = R.id.rv_tag_list;
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      id = R.id.tv_index_add_window;
      FontsTextView tvIndexAddWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexAddWindow == null) {
        break missingId;
      }

      id = R.id.tv_index_commission;
      FontsTextView tvIndexCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexCommission == null) {
        break missingId;
      }

      id = R.id.tv_index_commission_rate;
      FontsTextView tvIndexCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_index_pre_sell;
      FontsTextView tvIndexPreSell = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexPreSell == null) {
        break missingId;
      }

      id = R.id.tv_index_price;
      FontsTextView tvIndexPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexPrice == null) {
        break missingId;
      }

      id = R.id.tv_index_sales;
      FontsTextView tvIndexSales = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexSales == null) {
        break missingId;
      }

      id = R.id.tv_index_title;
      FontsTextView tvIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded; the root is passed twice, as
      // rootView and as clIndexContent.
      return new ItemIndexProductBinding((ConstraintLayout) rootView, clIndexContent, ivIndex,
          lcvIndexSales, rvTagList, tvIndexAddWindow, tvIndexCommission, tvIndexCommissionRate,
          tvIndexPreSell, tvIndexPrice, tvIndexSales, tvIndexTitle, tvTagName);
    }
    // getResourceName gives the full package:type/entry name; for example, if every view up to
    // tv_index_sales is found but tv_index_title is not, id holds R.id.tv_index_title and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
