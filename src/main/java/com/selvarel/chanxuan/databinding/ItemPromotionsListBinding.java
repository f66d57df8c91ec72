/*
 * Binds a promotion list row whose ConstraintLayout root holds an image strip container, two
 * recycler views and two text views. inflate creates the tree and passes its root to bind. bind
 * finds the five children by id in a fixed order and stops at the first that is missing, throwing
 * a NullPointerException that names it. Each returned binding thus holds all five references,
 * ready for a caller to attach adapters to the two recycler views and set the text fields.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.NonClickableRecyclerView;

public final class ItemPromotionsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llProductImage;

  /**
   * Declared with its own subclass type; because the lookup result is cast to that type, a plain
   * RecyclerView under rv_product_image throws ClassCastException during bind.
   */
  @NonNull
  public final NonClickableRecyclerView rvProductImage;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLink;

  /**
   * Stores references only; bind is the path that checks each of them is non-null before calling
   * this.
   */
  public ItemPromotionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llProductImage, @NonNull NonClickableRecyclerView rvProductImage,
      @NonNull RecyclerView rvProductList, @NonNull TextView tvCount, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.llProductImage = llProductImage;
    this.rvProductImage = rvProductImage;
    this.rvProductList = rvProductList;
    this.tvCount = tvCount;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root comes back even with a parent; the parent only
    // supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.item_promotions_list, parent, false);
    // Attaching happens after inflation, so true with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionsListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still identifies the missing child
    // for the message.
    int id;
    missingId: {
      // Order of checks is ll_product_image, rv_product_image, rv_product_list, tv_count, tv_link;
      // only the first missing one in that order is reported.
      id = R.id.ll_product_image;
      LinearLayout llProductImage = ViewBindings.findChildViewById(rootView, id);
      if (llProductImage == null) {
        break missingId;
      }

      id = R.id.rv_product_image;
      NonClickableRecyclerView rvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImage == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; casting the root throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ItemPromotionsListBinding((ConstraintLayout) rootView, llProductImage,
          rvProductImage, rvProductList, tvCount, tvLink);
    }
    // Converts the remembered id into its package:type/entry name so the error shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
