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

/**
 * Binds the tab_qp layout, a ConstraintLayout root with two ImageViews and a TextView. Both
 * inflate overloads inflate the layout without attaching, optionally add it to the parent, then
 * call bind. bind looks up the three children in field order and either returns a binding with all
 * of them or throws a NullPointerException naming the first missing id.
 */
public final class TabQpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQpTabIndicator;

  @NonNull
  public final ImageView ivQpTabNew;

  @NonNull
  public final TextView tvQpTab;

  public TabQpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQpTabIndicator,
      @NonNull ImageView ivQpTabNew, @NonNull TextView tvQpTab) {
    this.rootView = rootView;
    this.ivQpTabIndicator = ivQpTabIndicator;
    this.ivQpTabNew = ivQpTabNew;
    this.tvQpTab = tvQpTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabQpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller adds getRoot()
    // to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabQpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_qp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabQpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if only iv_qp_tab_new is absent, the first lookup succeeds, id becomes
      // R.id.iv_qp_tab_new, the break skips tv_qp_tab, and the message names iv_qp_tab_new.
      id = R.id.iv_qp_tab_indicator;
      ImageView ivQpTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivQpTabIndicator == null) {
        break missingId;
      }

      id = R.id.iv_qp_tab_new;
      ImageView ivQpTabNew = ViewBindings.findChildViewById(rootView, id);
      if (ivQpTabNew == null) {
        break missingId;
      }

      id = R.id.tv_qp_tab;
      TextView tvQpTab = ViewBindings.findChildViewById(rootView, id);
      if (tvQpTab == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have passed.
      return new TabQpBinding((ConstraintLayout) rootView, ivQpTabIndicator, ivQpTabNew, tvQpTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
