/*
 * Gives typed access to the seven child views of the item_dk_auth layout: two icons and five text
 * views. The inflate overloads create the tree and delegate to bind. bind looks up each child by
 * ID and throws a named error on the first one missing. Unlike bindings that reuse the root, every
 * field here except rootView comes from a lookup.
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

public final class ItemDkAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView authEditIcon;

  @NonNull
  public final ImageView authSelectIcon;

  @NonNull
  public final TextView authIdText;

  @NonNull
  public final FontsTextView authNameText;

  @NonNull
  public final TextView authStatusText;

  @NonNull
  public final TextView authTimeText;

  @NonNull
  public final TextView authUpdateText;

  /**
   * The arguments are stored in the order bind supplies them. Swapping two same-typed parameters,
   * such as the two ImageViews, would compile but wire the wrong views.
   */
  public ItemDkAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAuthEdit,
      @NonNull ImageView ivAuthSelect, @NonNull TextView tvAuthId,
      @NonNull FontsTextView tvAuthName, @NonNull TextView tvAuthStatus,
      @NonNull TextView tvAuthTime, @NonNull TextView tvAuthUpdate) {
    this.rootView = rootView;
    this.authEditIcon = ivAuthEdit;
    this.authSelectIcon = ivAuthSelect;
    this.authIdText = tvAuthId;
    this.authNameText = tvAuthName;
    this.authStatusText = tvAuthStatus;
    this.authTimeText = tvAuthTime;
    this.authUpdateText = tvAuthUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDkAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDkAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dk_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDkAuthBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it still names the view that
    // was not found.
    missingId: {
      id = R.id.iv_auth_edit;
      ImageView ivAuthEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthEdit == null) {
        break missingId;
      }

      id = R.id.iv_auth_select;
      ImageView ivAuthSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthSelect == null) {
        break missingId;
      }

      id = R.id.tv_auth_id;
      TextView tvAuthId = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthId == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      // findChildViewById is generic, so the declared type decides the cast. If the view with this
      // ID is a plain TextView rather than a FontsTextView, the assignment throws
      // ClassCastException instead of breaking out.
      FontsTextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_auth_time;
      TextView tvAuthTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTime == null) {
        break missingId;
      }

      id = R.id.tv_auth_update;
      TextView tvAuthUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthUpdate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemDkAuthBinding((ConstraintLayout) rootView, ivAuthEdit, ivAuthSelect, tvAuthId,
          tvAuthName, tvAuthStatus, tvAuthTime, tvAuthUpdate);
    }
    // getResourceName yields the full resource name, so the message identifies the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
