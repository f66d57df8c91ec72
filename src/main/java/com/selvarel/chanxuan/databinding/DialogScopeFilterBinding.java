/*
 * Binds the scope filter dialog layout, exposing a filter container, a RecyclerView, a
 * ScopeLayout, and confirm and reset label texts under a ConstraintLayout root. Both inflate
 * methods end in bind, which finds each child by id in order and throws on the first one missing.
 * llTopSort is not looked up; bind fills it with the root itself. In a binding made by bind,
 * llTopSort and rootView therefore refer to the same view.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.BorderLabelTextView;
import com.selvarel.chanxuan.view.dialog.filter.ScopeLayout;

public final class DialogScopeFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ConstraintLayout llTopSort;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final ScopeLayout scopeFilter;

  @NonNull
  public final BorderLabelTextView tvFilterConfirm;

  @NonNull
  public final BorderLabelTextView tvFilterReset;

  public DialogScopeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFilter, @NonNull ConstraintLayout llTopSort,
      @NonNull RecyclerView rvFilter, @NonNull ScopeLayout scopeFilter,
      @NonNull BorderLabelTextView tvFilterConfirm, @NonNull BorderLabelTextView tvFilterReset) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.llTopSort = llTopSort;
    this.rvFilter = rvFilter;
    this.scopeFilter = scopeFilter;
    this.tvFilterConfirm = tvFilterConfirm;
    this.tvFilterReset = tvFilterReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScopeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScopeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout parameters; attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_scope_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScopeFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // The top sort container is the root layout itself
      ConstraintLayout llTopSort = (ConstraintLayout) rootView;

      // The root needs no lookup, so it can never trigger the missing-view path; the remaining
      // four children are still required, checked from rv_filter onward.
      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.scope_filter;
      ScopeLayout scopeFilter = ViewBindings.findChildViewById(rootView, id);
      if (scopeFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_confirm;
      BorderLabelTextView tvFilterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterConfirm == null) {
        break missingId;
      }

      id = R.id.tv_filter_reset;
      BorderLabelTextView tvFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterReset == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llTopSort; the cast requires a
      // ConstraintLayout root.
      return new DialogScopeFilterBinding((ConstraintLayout) rootView, llFilter, llTopSort,
          rvFilter, scopeFilter, tvFilterConfirm, tvFilterReset);
    }
    // Names the first missing child, for example ll_filter if the filter container is absent,
    // since it is checked before anything else.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
