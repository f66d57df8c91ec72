/*
 * Binds the item_direction_account_auth layout, a RelativeLayout with an avatar ImageView, a
 * selection ImageView, a name FontsTextView and a TextView with id
 * tv_direction_account_auth_statue. Besides rootView, it exposes the root a second time as
 * rlDirectionAccountAuth. bind searches for the four children in order and casts the root between
 * the second and third searches. It throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemDirectionAccountAuthBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDirectionAccountAuthAvatar;

  /**
   * When built through bind, this is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlDirectionAccountAuth;

  @NonNull
  public final ImageView ivDirectionAccountAuthSelected;

  @NonNull
  public final FontsTextView tvDirectionAccountAuthName;

  @NonNull
  public final TextView tvDirectionAccountAuthStatue;

  /**
   * Parameters run avatar, selected, rl, name, statue. This differs from the field declaration
   * order, where rl comes before selected, so callers must follow this order.
   */
  public ItemDirectionAccountAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDirectionAccountAuthAvatar,
      @NonNull ImageView ivDirectionAccountAuthSelected,
      @NonNull RelativeLayout rlDirectionAccountAuth,
      @NonNull FontsTextView tvDirectionAccountAuthName,
      @NonNull TextView tvDirectionAccountAuthStatue) {
    this.rootView = rootView;
    this.ivDirectionAccountAuthAvatar = ivDirectionAccountAuthAvatar;
    this.ivDirectionAccountAuthSelected = ivDirectionAccountAuthSelected;
    this.rlDirectionAccountAuth = rlDirectionAccountAuth;
    this.tvDirectionAccountAuthName = tvDirectionAccountAuthName;
    this.tvDirectionAccountAuthStatue = tvDirectionAccountAuthStatue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectionAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectionAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only shapes layout params, and addView below attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_direction_account_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectionAccountAuthBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Because the root cast sits after the first two lookups, a missing avatar or selection view
    // is reported before any ClassCastException from a non-RelativeLayout root.
    missingId: {
      id = R.id.iv_direction_account_auth_avatar;
      ImageView ivDirectionAccountAuthAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionAccountAuthAvatar == null) {
        break missingId;
      }

      id = R.id.iv_direction_account_auth_selected;
      ImageView ivDirectionAccountAuthSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionAccountAuthSelected == null) {
        break missingId;
      }

      // The root view itself is the account layout.
      RelativeLayout rlDirectionAccountAuth = (RelativeLayout) rootView;

      id = R.id.tv_direction_account_auth_name;
      FontsTextView tvDirectionAccountAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionAccountAuthName == null) {
        break missingId;
      }

      id = R.id.tv_direction_account_auth_statue;
      TextView tvDirectionAccountAuthStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionAccountAuthStatue == null) {
        break missingId;
      }

      // rlDirectionAccountAuth is passed twice, as the root and as the rl argument, so both fields
      // point at the same RelativeLayout.
      return new ItemDirectionAccountAuthBinding(rlDirectionAccountAuth,
          ivDirectionAccountAuthAvatar, ivDirectionAccountAuthSelected, rlDirectionAccountAuth,
          tvDirectionAccountAuthName, tvDirectionAccountAuthStatue);
    }
    // id holds the last id searched, so if only tv_direction_account_auth_statue is missing, the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
