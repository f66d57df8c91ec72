/*
 * Binds the dialog_qp_choose_product layout: a filter input, a search text, a product list with
 * its empty-state text, and a history area with its title, delete icon, word view and group.
 * inflate builds the view tree and passes its root to bind. bind finds nine children by ID, in
 * declaration order, and fills the final fields. The first child that cannot be found aborts
 * construction with an exception naming its ID. The instance only keeps references, so callers
 * must set adapters, listeners and texts themselves.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.WordView;

public final class DialogQpChooseProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etProductFilter;

  /**
   * A ConstraintLayout Group has no children of its own; changing its visibility shows or hides
   * every view it references in the layout, which lets the history section toggle as a unit.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHistoryDelete;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvQpProductEmpty;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final WordView wordViewHistory;

  public DialogQpChooseProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etProductFilter, @NonNull Group groupHistory, @NonNull ImageView ivClose,
      @NonNull ImageView ivHistoryDelete, @NonNull RecyclerView rvProductList,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvQpProductEmpty,
      @NonNull TextView tvSearch, @NonNull WordView wordViewHistory) {
    this.rootView = rootView;
    this.etProductFilter = etProductFilter;
    this.groupHistory = groupHistory;
    this.ivClose = ivClose;
    this.ivHistoryDelete = ivHistoryDelete;
    this.rvProductList = rvProductList;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvQpProductEmpty = tvQpProductEmpty;
    this.tvSearch = tvSearch;
    this.wordViewHistory = wordViewHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation; the caller is responsible for placing getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true the root is added by hand, so a
    // null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_qp_choose_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpChooseProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several IDs are absent only
    // the earliest in this sequence is reported.
    missingId: {
      id = R.id.et_product_filter;
      EditText etProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (etProductFilter == null) {
        break missingId;
      }

      id = R.id.group_history;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_history_delete;
      ImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_qp_product_empty;
      TextView tvQpProductEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvQpProductEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.word_view_history;
      WordView wordViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (wordViewHistory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; any other root type throws a
      // ClassCastException here.
      return new DialogQpChooseProductBinding((ConstraintLayout) rootView, etProductFilter,
          groupHistory, ivClose, ivHistoryDelete, rvProductList, tvHistoryTitle, tvQpProductEmpty,
          tvSearch, wordViewHistory);
    }
    // Reports a missing child as a NullPointerException whose message carries the resource name,
    // e.g. "com.selvarel.chanxuan:id/rv_product_list" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
