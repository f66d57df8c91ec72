/*
 * Binds one product-collection list row: it inflates the row layout, finds each required child
 * view by id and keeps typed references to them in public final fields. The two inflate methods
 * build the view tree and then hand the root to bind, which does all the lookups. bind checks
 * children in a fixed order and stops at the first id it cannot find. It then reports that id by
 * its resource name in a NullPointerException, so a binding object exists only when every listed
 * child was found. The root must be a SwipeMenuLayout, and the same object is exposed both as
 * rootView and as swipeProductCollection.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.LineChartView;
import com.selvarel.chanxuan.view.SwipeMenuLayout;

/**
 * Holds references only and keeps no other state, so one instance belongs to exactly one inflated
 * row and must be rebuilt with bind when a new row view is created.
 */
public final class ItemProductCollectionBinding implements ViewBinding {
  /**
   * The swipe layout that wraps the whole row; it is the view returned by getRoot and the one a
   * list adapter hands to its view holder.
   */
  @NonNull
  public final com.selvarel.chanxuan.view.SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clProductCollectionContent;

  @NonNull
  public final ImageView ivProductCollection;

  @NonNull
  public final ImageView ivProductCollectionMask;

  @NonNull
  public final ImageView ivProductCollectionSelected;

  @NonNull
  public final LineChartView lcvCollectionSales;

  @NonNull
  public final LinearLayoutCompat llCollectionCancel;

  @NonNull
  public final LinearLayoutCompat llCollectionCopyLink;

  @NonNull
  public final LinearLayoutCompat llCollectionEditGroups;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both fields
   * instead of looking up a child for it.
   */
  @NonNull
  public final SwipeMenuLayout swipeProductCollection;

  @NonNull
  public final FontsTextView tvCollectionAddWindow;

  @NonNull
  public final TextView tvCollectionCancel;

  @NonNull
  public final FontsTextView tvCollectionCommission;

  @NonNull
  public final FontsTextView tvCollectionCommissionRate;

  @NonNull
  public final TextView tvCollectionCopyLink;

  @NonNull
  public final TextView tvCollectionEditGroups;

  @NonNull
  public final FontsTextView tvProductCollectionPrice;

  @NonNull
  public final FontsTextView tvProductCollectionSales;

  @NonNull
  public final FontsTextView tvProductCollectionTitle;

  /**
   * Stores the given references without checking them; bind is the path that guarantees they are
   * all non-null, so direct callers must supply matching views themselves.
   */
  public ItemProductCollectionBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clProductCollectionContent, @NonNull ImageView ivProductCollection,
      @NonNull ImageView ivProductCollectionMask,
      @NonNull ImageView ivProductCollectionSelected, @NonNull LineChartView lcvCollectionSales,
      @NonNull LinearLayoutCompat llCollectionCancel,
      @NonNull LinearLayoutCompat llCollectionCopyLink,
      @NonNull LinearLayoutCompat llCollectionEditGroups,
      @NonNull SwipeMenuLayout swipeProductCollection,
      @NonNull FontsTextView tvCollectionAddWindow, @NonNull TextView tvCollectionCancel,
      @NonNull FontsTextView tvCollectionCommission,
      @NonNull FontsTextView tvCollectionCommissionRate, @NonNull TextView tvCollectionCopyLink,
      @NonNull TextView tvCollectionEditGroups,
      @NonNull FontsTextView tvProductCollectionPrice,
      @NonNull FontsTextView tvProductCollectionSales,
      @NonNull FontsTextView tvProductCollectionTitle) {
    this.rootView = rootView;
    this.clProductCollectionContent = clProductCollectionContent;
    this.ivProductCollection = ivProductCollection;
    this.ivProductCollectionMask = ivProductCollectionMask;
    this.ivProductCollectionSelected = ivProductCollectionSelected;
    this.lcvCollectionSales = lcvCollectionSales;
    this.llCollectionCancel = llCollectionCancel;
    this.llCollectionCopyLink = llCollectionCopyLink;
    this.llCollectionEditGroups = llCollectionEditGroups;
    this.swipeProductCollection = swipeProductCollection;
    this.tvCollectionAddWindow = tvCollectionAddWindow;
    this.tvCollectionCancel = tvCollectionCancel;
    this.tvCollectionCommission = tvCollectionCommission;
    this.tvCollectionCommissionRate = tvCollectionCommissionRate;
    this.tvCollectionCopyLink = tvCollectionCopyLink;
    this.tvCollectionEditGroups = tvCollectionEditGroups;
    this.tvProductCollectionPrice = tvProductCollectionPrice;
    this.tvProductCollectionSales = tvProductCollectionSales;
    this.tvProductCollectionTitle = tvProductCollectionTitle;
  }

  /**
   * Narrows the return type from View to SwipeMenuLayout, so callers get the swipe layout without
   * casting.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent and the
   * caller must add it to a container itself.
   */
  @NonNull
  public static ItemProductCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false so that the returned view is the layout root, not
    // the parent; the parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.item_product_collection, parent, false);
    // Attaching is done by hand after inflation, so a true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view of this layout, for example one recycled by a list, and
   * fails fast if the tree does not match.
   */
  @NonNull
  public static ItemProductCollectionBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the child
    // that was missing.
    int id;
    // Any break leaves this block before the return, so control only reaches the error path below
    // when a lookup came back null.
    missingId: {
      // Checks run in this order, so when several children are missing only the first in this
      // sequence is reported; for example, with both the price and the title views absent, the
      // message names tv_product_collection_price.
      id = R.id.cl_product_collection_content;
      // findChildViewById searches below the root, not the root itself, and its generic result is
      // cast to the declared type, so a child of another class under this id throws
      // ClassCastException instead of breaking.
      ConstraintLayout clProductCollectionContent = ViewBindings.findChildViewById(rootView, id);
      if (clProductCollectionContent == null) {
        break missingId;
      }

      id = R.id.iv_product_collection;
      ImageView ivProductCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCollection == null) {
        break missingId;
      }

      id = R.id.iv_product_collection_mask;
      ImageView ivProductCollectionMask = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCollectionMask == null) {
        break missingId;
      }

      id = R.id.iv_product_collection_selected;
      ImageView ivProductCollectionSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCollectionSelected == null) {
        break missingId;
      }

      id = R.id.lcv_collection_sales;
      LineChartView lcvCollectionSales = ViewBindings.findChildViewById(rootView, id);
      if (lcvCollectionSales == null) {
        break missingId;
      }

      id = R.id.ll_collection_cancel;
      LinearLayoutCompat llCollectionCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionCancel == null) {
        break missingId;
      }

      id = R.id.ll_collection_copy_link;
      LinearLayoutCompat llCollectionCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_collection_edit_groups;
      LinearLayoutCompat llCollectionEditGroups = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionEditGroups == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root itself; a layout whose root is not a
      // SwipeMenuLayout throws ClassCastException here, before the remaining lookups.
      SwipeMenuLayout swipeProductCollection = (SwipeMenuLayout) rootView;

      id = R.id.tv_collection_add_window;
      FontsTextView tvCollectionAddWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionAddWindow == null) {
        break missingId;
      }

      id = R.id.tv_collection_cancel;
      TextView tvCollectionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCancel == null) {
        break missingId;
      }

      id = R.id.tv_collection_commission;
      FontsTextView tvCollectionCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCommission == null) {
        break missingId;
      }

      id = R.id.tv_collection_commission_rate;
      FontsTextView tvCollectionCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_collection_copy_link;
      TextView tvCollectionCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_collection_edit_groups;
      TextView tvCollectionEditGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionEditGroups == null) {
        break missingId;
      }

      id = R.id.tv_product_collection_price;
      FontsTextView tvProductCollectionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCollectionPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_collection_sales;
      FontsTextView tvProductCollectionSales = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCollectionSales == null) {
        break missingId;
      }

      id = R.id.tv_product_collection_title;
      FontsTextView tvProductCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCollectionTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again for the rootView
      // field, so it and swipeProductCollection end up as the same instance.
      return new ItemProductCollectionBinding((SwipeMenuLayout) rootView,
          clProductCollectionContent, ivProductCollection, ivProductCollectionMask,
          ivProductCollectionSelected, lcvCollectionSales, llCollectionCancel,
          llCollectionCopyLink, llCollectionEditGroups, swipeProductCollection,
          tvCollectionAddWindow, tvCollectionCancel, tvCollectionCommission,
          tvCollectionCommissionRate, tvCollectionCopyLink, tvCollectionEditGroups,
          tvProductCollectionPrice, tvProductCollectionSales, tvProductCollectionTitle);
    }
    // Resolves the numeric id into its full resource name, in the form package:type/entry, so the
    // message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout and binding mismatch as a NullPointerException with the missing name, for
    // example "Missing required view with ID: " followed by the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
