/*
 * Binds the views of the dialog_account_switch layout, exposing them under field names that differ
 * from their ids, for example rv_account_switch_list as accountList. inflate builds the tree and
 * passes its root to bind, which looks up seven required children and either returns a fully
 * populated binding or throws naming the first missing id. The binding only holds references, so a
 * renamed or removed id in the layout must be mirrored in bind.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogAccountSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addLayout;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FontsTextView nameText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FontsTextView titleText;

  /**
   * Parameter order differs from field declaration order, with closeButton second; bind passes the
   * close ImageView in that slot. nameText and titleText share a type, so swapping them here or in
   * bind would still compile, and both sides must be kept in step.
   */
  public DialogAccountSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayoutCompat addLayout,
      @NonNull RelativeLayout avatarLayout, @NonNull RecyclerView accountList,
      @NonNull TextView countText, @NonNull FontsTextView nameText,
      @NonNull FontsTextView titleText) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.avatarLayout = avatarLayout;
    this.accountList = accountList;
    this.countText = countText;
    this.nameText = nameText;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, not the parent; parent
    // is still passed so layout params come from it.
    View root = inflater.inflate(R.layout.dialog_account_switch, parent, false);
    // attachToParent true requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it on the first missing
    // view in this order.
    missingId: {
      id = R.id.iv_account_switch_close;
      ImageView ivAccountSwitchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSwitchClose == null) {
        break missingId;
      }

      id = R.id.ll_account_switch_add;
      LinearLayoutCompat llAccountSwitchAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSwitchAdd == null) {
        break missingId;
      }

      id = R.id.rl_account_switch_avatar;
      RelativeLayout rlAccountSwitchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSwitchAvatar == null) {
        break missingId;
      }

      id = R.id.rv_account_switch_list;
      RecyclerView rvAccountSwitchList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountSwitchList == null) {
        break missingId;
      }

      id = R.id.tv_account_switch_count;
      TextView tvAccountSwitchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSwitchCount == null) {
        break missingId;
      }

      id = R.id.tv_account_switch_name;
      // findChildViewById returns its result unchecked, so if the layout declares this id with a
      // class other than FontsTextView the mismatch surfaces as ClassCastException at this
      // assignment.
      FontsTextView tvAccountSwitchName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSwitchName == null) {
        break missingId;
      }

      id = R.id.tv_account_switch_title;
      FontsTextView tvAccountSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSwitchTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field order; the root must be a
      // ConstraintLayout or the cast throws.
      return new DialogAccountSwitchBinding((ConstraintLayout) rootView, ivAccountSwitchClose,
          llAccountSwitchAdd, rlAccountSwitchAvatar, rvAccountSwitchList, tvAccountSwitchCount,
          tvAccountSwitchName, tvAccountSwitchTitle);
    }
    // Only reached by a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
