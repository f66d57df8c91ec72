/*
 * Holds typed references to the twelve views of the dialog_edit_promotional layout: one editable
 * field, two images, seven text views and two plain views. inflate inflates that layout and hands
 * the root to bind; bind can also be called on a root inflated elsewhere. bind looks up each id in
 * a fixed order and either returns a binding holding every view or throws a NullPointerException
 * that names the first id not found. Fields are final and assigned once in the constructor, so the
 * binding is fixed after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogEditPromotionalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView closeImage;

  /**
   * Bound from R.id.iv_promotional_select, whose id lacks the edit_ part the other ids in this
   * layout share, so search for that exact name when editing the layout.
   */
  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView idTipText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView numberTipText;

  @NonNull
  public final FontsTextView titleText;

  /**
   * Bound from R.id.view_edit_promotional and bottomDivider from R.id.view_edit_promotional2; the
   * top and bottom names come only from this class, since the lookup is by id alone.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Assigns each argument to its field by position without checking it; callers other than bind
   * must keep the parameter order, as several parameters share the TextView type and a swap would
   * still compile.
   */
  public DialogEditPromotionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditPromotionalName, @NonNull ImageView ivEditPromotionalClose,
      @NonNull ImageView ivPromotionalSelect, @NonNull TextView tvEditPromotionalConfirm,
      @NonNull TextView tvEditPromotionalId, @NonNull TextView tvEditPromotionalIdTip,
      @NonNull TextView tvEditPromotionalName, @NonNull TextView tvEditPromotionalNumber,
      @NonNull TextView tvEditPromotionalNumberTip, @NonNull FontsTextView tvEditPromotionalTitle,
      @NonNull View viewEditPromotional, @NonNull View viewEditPromotional2) {
    this.rootView = rootView;
    this.nameEdit = etEditPromotionalName;
    this.closeImage = ivEditPromotionalClose;
    this.selectImage = ivPromotionalSelect;
    this.confirmText = tvEditPromotionalConfirm;
    this.idText = tvEditPromotionalId;
    this.idTipText = tvEditPromotionalIdTip;
    this.nameText = tvEditPromotionalName;
    this.numberText = tvEditPromotionalNumber;
    this.numberTipText = tvEditPromotionalNumberTip;
    this.titleText = tvEditPromotionalTitle;
    this.topDivider = viewEditPromotional;
    this.bottomDivider = viewEditPromotional2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor.
    return rootView;
  }

  @NonNull
  public static DialogEditPromotionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it; the addView below does the attaching, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_promotional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPromotionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order below, so when several views are missing only the first, for
    // example tv_edit_promotional_id before view_edit_promotional, is reported.
    missingId: {
      id = R.id.et_edit_promotional_name;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.iv_edit_promotional_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_promotional_select;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tv_edit_promotional_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_edit_promotional_id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_edit_promotional_id_tip;
      TextView idTipText = ViewBindings.findChildViewById(rootView, id);
      if (idTipText == null) {
        break missingId;
      }

      id = R.id.tv_edit_promotional_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_edit_promotional_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_edit_promotional_number_tip;
      TextView numberTipText = ViewBindings.findChildViewById(rootView, id);
      if (numberTipText == null) {
        break missingId;
      }

      id = R.id.tv_edit_promotional_title;
      FontsTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_edit_promotional;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.view_edit_promotional2;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is of another type.
      return new DialogEditPromotionalBinding((ConstraintLayout) rootView, nameEdit, closeImage,
          selectImage, confirmText, idText, idTipText, nameText, numberText, numberTipText,
          titleText, topDivider, bottomDivider);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
