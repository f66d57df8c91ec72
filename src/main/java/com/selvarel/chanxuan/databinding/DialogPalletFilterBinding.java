/*
 * Binds the dialog_pallet_filter layout, which combines a name EditText with its icon, a
 * layered-filter RecyclerView, a NestedScrollView and an options container, close, reset and
 * confirm controls, and a title. inflate loads the layout and hands its root to bind. bind
 * resolves all ten views by id, at whatever depth each sits below the root, and passes them with
 * the root to the constructor. A caller reads the fields to wire the filter UI. Once an instance
 * exists, every field is non-null.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.BorderLabelTextView;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogPalletFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView. Both are ConstraintLayouts,
   * so they cannot be told apart by type.
   */
  @NonNull
  public final ConstraintLayout clFilterOption;

  @NonNull
  public final EditText etPalletName;

  @NonNull
  public final ImageView filterIvClose;

  @NonNull
  public final LinearLayoutCompat filterLlOption;

  @NonNull
  public final NestedScrollView filterScrollView;

  /**
   * Typed as the app's BorderLabelTextView, as is filterTvReset, so bind's lookups must find that
   * class under both ids.
   */
  @NonNull
  public final BorderLabelTextView filterTvConfirm;

  @NonNull
  public final BorderLabelTextView filterTvReset;

  @NonNull
  public final ImageView ivPalletName;

  @NonNull
  public final RecyclerView rvLayeredFilter;

  @NonNull
  public final FontsTextView tvFilterTitle;

  public DialogPalletFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterOption, @NonNull EditText etPalletName,
      @NonNull ImageView filterIvClose, @NonNull LinearLayoutCompat filterLlOption,
      @NonNull NestedScrollView filterScrollView, @NonNull BorderLabelTextView filterTvConfirm,
      @NonNull BorderLabelTextView filterTvReset, @NonNull ImageView ivPalletName,
      @NonNull RecyclerView rvLayeredFilter, @NonNull FontsTextView tvFilterTitle) {
    this.rootView = rootView;
    this.clFilterOption = clFilterOption;
    this.etPalletName = etPalletName;
    this.filterIvClose = filterIvClose;
    this.filterLlOption = filterLlOption;
    this.filterScrollView = filterScrollView;
    this.filterTvConfirm = filterTvConfirm;
    this.filterTvReset = filterTvReset;
    this.ivPalletName = ivPalletName;
    this.rvLayeredFilter = rvLayeredFilter;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPalletFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPalletFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the result. The view is added
    // to parent only on request, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pallet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPalletFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id-name order, from cl_filter_option to tv_filter_title. This is also the
    // order that decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.cl_filter_option;
      ConstraintLayout clFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (clFilterOption == null) {
        break missingId;
      }

      id = R.id.et_pallet_name;
      EditText etPalletName = ViewBindings.findChildViewById(rootView, id);
      if (etPalletName == null) {
        break missingId;
      }

      id = R.id.filter_iv_close;
      ImageView filterIvClose = ViewBindings.findChildViewById(rootView, id);
      if (filterIvClose == null) {
        break missingId;
      }

      id = R.id.filter_ll_option;
      LinearLayoutCompat filterLlOption = ViewBindings.findChildViewById(rootView, id);
      if (filterLlOption == null) {
        break missingId;
      }

      // A scroll view is found by id like the other views. Views nested inside it, such as
      // filter_ll_option, are found from rootView as well, so nesting depth does not matter.
      id = R.id.filter_scroll_view;
      NestedScrollView filterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.filter_tv_confirm;
      BorderLabelTextView filterTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (filterTvConfirm == null) {
        break missingId;
      }

      id = R.id.filter_tv_reset;
      BorderLabelTextView filterTvReset = ViewBindings.findChildViewById(rootView, id);
      if (filterTvReset == null) {
        break missingId;
      }

      id = R.id.iv_pallet_name;
      ImageView ivPalletName = ViewBindings.findChildViewById(rootView, id);
      if (ivPalletName == null) {
        break missingId;
      }

      id = R.id.rv_layered_filter;
      RecyclerView rvLayeredFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvLayeredFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      FontsTextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast then requires the root itself to be a
      // ConstraintLayout.
      return new DialogPalletFilterBinding((ConstraintLayout) rootView, clFilterOption, etPalletName,
          filterIvClose, filterLlOption, filterScrollView, filterTvConfirm, filterTvReset,
          ivPalletName, rvLayeredFilter, tvFilterTitle);
    }
    // If both et_pallet_name and rv_layered_filter are missing, the break happens at
    // et_pallet_name. The message then ends in id/et_pallet_name, and the second gap shows up only
    // after that one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
