/*
 * Binds the dialog_pallet_filter_tip layout. inflate loads the layout and bind resolves seven
 * required views into final fields: two images, one of them a close icon, plain TextViews for the
 * notice, save and subtitle, and FontsTextViews for the see and title texts. Callers fill or wire
 * these through the fields and use getRoot for the whole view. bind throws on the first absent
 * view, so a constructed binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogPalletFilterTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPalletFilter;

  @NonNull
  public final ImageView ivPalletFilterClose;

  @NonNull
  public final TextView tvPalletFilterNotice;

  @NonNull
  public final TextView tvPalletFilterSave;

  /**
   * Declared as FontsTextView, unlike tvPalletFilterSave and tvPalletFilterNotice. The view under
   * this id must therefore be that class, or the assignment from findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final FontsTextView tvPalletFilterSee;

  @NonNull
  public final TextView tvPalletFilterSubtitle;

  @NonNull
  public final FontsTextView tvPalletFilterTitle;

  public DialogPalletFilterTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPalletFilter, @NonNull ImageView ivPalletFilterClose,
      @NonNull TextView tvPalletFilterNotice, @NonNull TextView tvPalletFilterSave,
      @NonNull FontsTextView tvPalletFilterSee, @NonNull TextView tvPalletFilterSubtitle,
      @NonNull FontsTextView tvPalletFilterTitle) {
    this.rootView = rootView;
    this.ivPalletFilter = ivPalletFilter;
    this.ivPalletFilterClose = ivPalletFilterClose;
    this.tvPalletFilterNotice = tvPalletFilterNotice;
    this.tvPalletFilterSave = tvPalletFilterSave;
    this.tvPalletFilterSee = tvPalletFilterSee;
    this.tvPalletFilterSubtitle = tvPalletFilterSubtitle;
    this.tvPalletFilterTitle = tvPalletFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPalletFilterTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPalletFilterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards when attachToParent is true, so the
    // return value is the layout's root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_pallet_filter_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPalletFilterTipBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first. That way a break from any of the seven steps leaves the matching
    // id for the error message.
    missingId: {
      id = R.id.iv_pallet_filter;
      ImageView ivPalletFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivPalletFilter == null) {
        break missingId;
      }

      id = R.id.iv_pallet_filter_close;
      ImageView ivPalletFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPalletFilterClose == null) {
        break missingId;
      }

      id = R.id.tv_pallet_filter_notice;
      TextView tvPalletFilterNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPalletFilterNotice == null) {
        break missingId;
      }

      id = R.id.tv_pallet_filter_save;
      TextView tvPalletFilterSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPalletFilterSave == null) {
        break missingId;
      }

      id = R.id.tv_pallet_filter_see;
      FontsTextView tvPalletFilterSee = ViewBindings.findChildViewById(rootView, id);
      if (tvPalletFilterSee == null) {
        break missingId;
      }

      id = R.id.tv_pallet_filter_subtitle;
      TextView tvPalletFilterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPalletFilterSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pallet_filter_title;
      FontsTextView tvPalletFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPalletFilterTitle == null) {
        break missingId;
      }

      // Cast to ConstraintLayout because the field and getRoot use that type; any other root view
      // throws ClassCastException.
      return new DialogPalletFilterTipBinding((ConstraintLayout) rootView, ivPalletFilter,
          ivPalletFilterClose, tvPalletFilterNotice, tvPalletFilterSave, tvPalletFilterSee,
          tvPalletFilterSubtitle, tvPalletFilterTitle);
    }
    // Example: with iv_pallet_filter present but iv_pallet_filter_close absent, the second lookup
    // breaks. The message is "Missing required view with ID: " plus a resource name ending in
    // id/iv_pallet_filter_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
