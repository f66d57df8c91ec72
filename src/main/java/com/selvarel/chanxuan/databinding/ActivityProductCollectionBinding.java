/*
 * Wraps the inflated activity_product_collection layout and hands out typed references to eight of
 * its views plus the root ConstraintLayout. Both inflate overloads end in bind, which looks each
 * view up by id once and only then passes them all to the private constructor, so callers never
 * get a partly filled binding. If any required view is absent, bind stops at the first one and
 * throws with that view's resource name instead of returning.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the constructor, and none is null, because bind refuses to
 * build an instance otherwise.
 */
public final class ActivityProductCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshProductCollectionList;

  @NonNull
  public final RelativeLayout rlSelectProductAdd;

  @NonNull
  public final RecyclerView rvProductCollectionList;

  @NonNull
  public final TitleBar titleProductCollection;

  @NonNull
  public final FontsTextView tvSelectProductAdd;

  @NonNull
  public final TextView tvSelectProductAll;

  @NonNull
  public final TextView tvSelectProductBatchAdded;

  @NonNull
  public final TextView tvSelectProductCancel;

  /**
   * Private, so bind is the only caller, and it has already checked that all nine arguments are
   * non-null.
   */
  private ActivityProductCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshProductCollectionList,
      @NonNull RelativeLayout rlSelectProductAdd, @NonNull RecyclerView rvProductCollectionList,
      @NonNull TitleBar titleProductCollection, @NonNull FontsTextView tvSelectProductAdd,
      @NonNull TextView tvSelectProductAll, @NonNull TextView tvSelectProductBatchAdded,
      @NonNull TextView tvSelectProductCancel) {
    this.rootView = rootView;
    this.refreshProductCollectionList = refreshProductCollectionList;
    this.rlSelectProductAdd = rlSelectProductAdd;
    this.rvProductCollectionList = rvProductCollectionList;
    this.titleProductCollection = titleProductCollection;
    this.tvSelectProductAdd = tvSelectProductAdd;
    this.tvSelectProductAll = tvSelectProductAll;
    this.tvSelectProductBatchAdded = tvSelectProductBatchAdded;
    this.tvSelectProductCancel = tvSelectProductCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the layout root has no parent to resolve its layout
    // parameters against; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand afterwards, so with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_product_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCollectionBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the one reported is the
      // first in this sequence; for example, if both the RecyclerView and the TitleBar are absent,
      // id still holds R.id.rv_product_collection_list at the break.
      id = R.id.refresh_product_collection_list;
      SmartRefreshLayout refreshProductCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (refreshProductCollectionList == null) {
        break missingId;
      }

      id = R.id.rl_select_product_add;
      RelativeLayout rlSelectProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProductAdd == null) {
        break missingId;
      }

      id = R.id.rv_product_collection_list;
      RecyclerView rvProductCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductCollectionList == null) {
        break missingId;
      }

      id = R.id.title_product_collection;
      TitleBar titleProductCollection = ViewBindings.findChildViewById(rootView, id);
      if (titleProductCollection == null) {
        break missingId;
      }

      id = R.id.tv_select_product_add;
      FontsTextView tvSelectProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductAdd == null) {
        break missingId;
      }

      id = R.id.tv_select_product_all;
      TextView tvSelectProductAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductAll == null) {
        break missingId;
      }

      id = R.id.tv_select_product_batch_added;
      TextView tvSelectProductBatchAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductBatchAdded == null) {
        break missingId;
      }

      id = R.id.tv_select_product_cancel;
      TextView tvSelectProductCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductCancel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another class fails here
      // with a ClassCastException even when every id was found.
      return new ActivityProductCollectionBinding((ConstraintLayout) rootView,
          refreshProductCollectionList, rlSelectProductAdd, rvProductCollectionList,
          titleProductCollection, tvSelectProductAdd, tvSelectProductAll, tvSelectProductBatchAdded,
          tvSelectProductCancel);
    }
    // Turns the int id back into its full resource name, so the message points at the layout entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
