/*
 * Wraps the dialog_layered_filter layout and exposes its option container, option layout, scroll
 * view, filter list, title, close icon, and reset and confirm buttons as typed fields. The inflate
 * overloads create the tree and pass its root to bind, which resolves the eight children and hands
 * them to the constructor. getRoot returns the ConstraintLayout for a dialog to display.
 * References are fixed at construction, and nothing else is stored.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogLayeredFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterOptionContainer;

  @NonNull
  public final ImageView filterCloseIcon;

  @NonNull
  public final LinearLayoutCompat filterOptionLayout;

  @NonNull
  public final NestedScrollView filterScrollView;

  @NonNull
  public final BorderLabelTextView filterConfirmButton;

  @NonNull
  public final BorderLabelTextView filterResetButton;

  @NonNull
  public final FontsTextView filterTitle;

  @NonNull
  public final RecyclerView layeredFilterList;

  /**
   * layeredFilterList comes before filterTitle among the parameters, unlike the field order, so
   * positional callers must follow this signature rather than the field declarations.
   */
  public DialogLayeredFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterOptionContainer, @NonNull ImageView filterCloseIcon,
      @NonNull LinearLayoutCompat filterOptionLayout, @NonNull NestedScrollView filterScrollView,
      @NonNull BorderLabelTextView filterConfirmButton,
      @NonNull BorderLabelTextView filterResetButton, @NonNull RecyclerView layeredFilterList,
      @NonNull FontsTextView filterTitle) {
    this.rootView = rootView;
    this.filterOptionContainer = filterOptionContainer;
    this.filterCloseIcon = filterCloseIcon;
    this.filterOptionLayout = filterOptionLayout;
    this.filterScrollView = filterScrollView;
    this.filterConfirmButton = filterConfirmButton;
    this.filterResetButton = filterResetButton;
    this.filterTitle = filterTitle;
    this.layeredFilterList = layeredFilterList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayeredFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayeredFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root rather than the parent;
    // attaching is done by addView below, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.dialog_layered_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayeredFilterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps to the error path with id still set to the ID being searched, and
    // lookups stop at the first miss; if both the reset button and the list were absent, only
    // filter_tv_reset would be reported.
    missingId: {
      id = R.id.cl_filter_option;
      // findChildViewById searches the children of rootView rather than rootView itself, so each
      // ID here must belong to a view below the inflated root.
      ConstraintLayout filterOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionContainer == null) {
        break missingId;
      }

      id = R.id.filter_iv_close;
      ImageView filterCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterCloseIcon == null) {
        break missingId;
      }

      id = R.id.filter_ll_option;
      LinearLayoutCompat filterOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionLayout == null) {
        break missingId;
      }

      id = R.id.filter_scroll_view;
      NestedScrollView filterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.filter_tv_confirm;
      BorderLabelTextView filterConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (filterConfirmButton == null) {
        break missingId;
      }

      id = R.id.filter_tv_reset;
      BorderLabelTextView filterResetButton = ViewBindings.findChildViewById(rootView, id);
      if (filterResetButton == null) {
        break missingId;
      }

      id = R.id.rv_layered_filter;
      RecyclerView layeredFilterList = ViewBindings.findChildViewById(rootView, id);
      if (layeredFilterList == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      FontsTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; another root type raises a
      // ClassCastException instead of the missing-view error.
      return new DialogLayeredFilterBinding((ConstraintLayout) rootView, filterOptionContainer,
          filterCloseIcon, filterOptionLayout, filterScrollView, filterConfirmButton,
          filterResetButton, layeredFilterList, filterTitle);
    }
    // getResourceName yields the package:type/entry form, so the exception text names the missing
    // view's ID entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
