/*
 * Binds the dialog_high_commissions layout to eleven children of a ConstraintLayout root: five
 * ImageViews, a RecyclerView, and a mix of TextViews and FontsTextViews. Callers use inflate,
 * which creates the tree and hands its root to bind. bind looks up all eleven ids in turn and only
 * then calls the constructor, so a binding it returns never holds null. A missing child ends the
 * lookup at once with a NullPointerException naming it.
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

public final class DialogHighCommissionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHighCommissionsDes;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivTop;

  /**
   * rvList is stored as found; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontsTextView tvConfirm;

  @NonNull
  public final FontsTextView tvContent;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final FontsTextView tvTitle;

  public DialogHighCommissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHighCommissionsDes,
      @NonNull ImageView ivMask, @NonNull ImageView ivPlaceholder, @NonNull ImageView ivTop,
      @NonNull RecyclerView rvList, @NonNull FontsTextView tvConfirm,
      @NonNull FontsTextView tvContent, @NonNull TextView tvSelected, @NonNull TextView tvTip,
      @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHighCommissionsDes = ivHighCommissionsDes;
    this.ivMask = ivMask;
    this.ivPlaceholder = ivPlaceholder;
    this.ivTop = ivTop;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvSelected = tvSelected;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighCommissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighCommissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params, while the call
    // still returns the root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_high_commissions, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighCommissionsBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    missingId: {
      // Ids are read in the same order as the constructor parameters; if rv_list and tv_tip are
      // both absent, id is R.id.rv_list when the break leaves the block.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_high_commissions_des;
      ImageView ivHighCommissionsDes = ViewBindings.findChildViewById(rootView, id);
      if (ivHighCommissionsDes == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontsTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The eleven views reach the constructor in declaration order; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogHighCommissionsBinding((ConstraintLayout) rootView, ivClose,
          ivHighCommissionsDes, ivMask, ivPlaceholder, ivTop, rvList, tvConfirm, tvContent,
          tvSelected, tvTip, tvTitle);
    }
    // Example: a layout without iv_mask yields a message ending in :id/iv_mask, the entry part of
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
