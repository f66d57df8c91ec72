/*
 * Binds the views of the item_account layout to typed fields: a ConstraintLayout root holding an
 * avatar, a selection image and three text views. The inflate overloads create the layout and pass
 * its root to bind. bind looks up the five children by ID in a fixed order and throws on the first
 * one missing, naming it; otherwise it builds the holder.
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
import com.selvarel.chanxuan.view.CircularImage;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularImage avatar;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView level;

  @NonNull
  public final FontsTextView name;

  public ItemAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImage ivAccountAvatar, @NonNull ImageView ivAccountSelect,
      @NonNull TextView tvAccountFans, @NonNull TextView tvAccountLevel,
      @NonNull FontsTextView tvAccountName) {
    this.rootView = rootView;
    this.avatar = ivAccountAvatar;
    this.select = ivAccountSelect;
    this.fans = tvAccountFans;
    this.level = tvAccountLevel;
    this.name = tvAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attachment is a separate step so that
    // bind always receives the item root.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    // The block exits on the first null lookup, so the lookup order decides which ID is reported
    // when several are missing. For example, with both tv_account_fans and tv_account_name absent,
    // only tv_account_fans is named.
    missingId: {
      id = R.id.iv_account_avatar;
      // The search covers the descendants of rootView, not rootView itself. The result is typed by
      // this assignment, so a view with this ID of another class fails with ClassCastException
      // rather than the missing-view error.
      CircularImage ivAccountAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountAvatar == null) {
        break missingId;
      }

      id = R.id.iv_account_select;
      ImageView ivAccountSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSelect == null) {
        break missingId;
      }

      id = R.id.tv_account_fans;
      TextView tvAccountFans = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFans == null) {
        break missingId;
      }

      id = R.id.tv_account_level;
      TextView tvAccountLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLevel == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      FontsTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout.
      return new ItemAccountBinding((ConstraintLayout) rootView, ivAccountAvatar, ivAccountSelect,
          tvAccountFans, tvAccountLevel, tvAccountName);
    }
    // Only reached after a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
