/*
 * Inflates the item_qp_auth layout and binds two image views and five text views into final
 * fields. The inflate overloads build the view tree, and bind then resolves each required child by
 * id in a fixed order. If every child is found, bind calls the constructor with the root cast to
 * ConstraintLayout; otherwise it throws a NullPointerException that names the first id it could
 * not find. Callers read the public fields directly and get the item view from getRoot.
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

public final class ItemQpAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQpAuthAvatar;

  @NonNull
  public final ImageView ivQpAuthSelect;

  @NonNull
  public final TextView tvQpAuthFans;

  @NonNull
  public final TextView tvQpAuthName;

  @NonNull
  public final TextView tvQpAuthRouter;

  @NonNull
  public final TextView tvQpAuthState;

  @NonNull
  public final TextView tvQpAuthType;

  /**
   * Stores the views as given. Only bind checks that they exist and belong to this layout.
   */
  public ItemQpAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQpAuthAvatar,
      @NonNull ImageView ivQpAuthSelect, @NonNull TextView tvQpAuthFans,
      @NonNull TextView tvQpAuthName, @NonNull TextView tvQpAuthRouter,
      @NonNull TextView tvQpAuthState, @NonNull TextView tvQpAuthType) {
    this.rootView = rootView;
    this.ivQpAuthAvatar = ivQpAuthAvatar;
    this.ivQpAuthSelect = ivQpAuthSelect;
    this.tvQpAuthFans = tvQpAuthFans;
    this.tvQpAuthName = tvQpAuthName;
    this.tvQpAuthRouter = tvQpAuthRouter;
    this.tvQpAuthState = tvQpAuthState;
    this.tvQpAuthType = tvQpAuthType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQpAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false. The caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQpAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the decision to attach with attachToParent. When it is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_qp_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing child is reported only once the view is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemQpAuthBinding bind(@NonNull View rootView) {
    int id;
    // Every successful lookup falls through to the constructor. Any null result jumps past the
    // return to the throw below, with id still holding the failing resource.
    missingId: {
      id = R.id.iv_qp_auth_avatar;
      // findChildViewById returns the view with this id found under rootView, or null when there
      // is none. Its result is cast to the declared type on assignment.
      ImageView ivQpAuthAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAuthAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qp_auth_select;
      ImageView ivQpAuthSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAuthSelect == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_fans;
      TextView tvQpAuthFans = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthFans == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_name;
      TextView tvQpAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthName == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_router;
      TextView tvQpAuthRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthRouter == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_state;
      TextView tvQpAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthState == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_type;
      TextView tvQpAuthType = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthType == null) {
        break missingId;
      }

      // Seven views are checked before this line. If tv_qp_auth_state and tv_qp_auth_type were
      // both absent, the message would name only tv_qp_auth_state, because it is looked up first.
      return new ItemQpAuthBinding((ConstraintLayout) rootView, ivQpAuthAvatar, ivQpAuthSelect,
          tvQpAuthFans, tvQpAuthName, tvQpAuthRouter, tvQpAuthState, tvQpAuthType);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.selvarel.chanxuan:id/tv_qp_auth_router".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
