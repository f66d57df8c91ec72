/*
 * Binds the views of the item_account_switch layout to typed fields: an avatar, a count image and
 * count text, ID and name text, and a reload text. bind checks six children below the root in
 * order and throws naming the first one missing; otherwise it returns a holder whose layout field
 * is the root itself. The inflate overloads inflate the layout, attach it when asked, and pass the
 * root to bind.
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

public final class ItemAccountSwitchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView count;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView countText;

  /**
   * bind is static, so its local int id never clashes with this view field; callers read the view
   * as binding.id.
   */
  @NonNull
  public final FontsTextView id;

  @NonNull
  public final FontsTextView name;

  @NonNull
  public final TextView reload;

  public ItemAccountSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAccountSwitchAvatar, @NonNull ImageView ivAccountSwitchCount,
      @NonNull RelativeLayout rlAccountSwitch, @NonNull TextView tvAccountSwitchCount,
      @NonNull FontsTextView tvAccountSwitchId, @NonNull FontsTextView tvAccountSwitchName,
      @NonNull TextView tvAuthReload) {
    this.rootView = rootView;
    this.avatar = ivAccountSwitchAvatar;
    this.count = ivAccountSwitchCount;
    this.layout = rlAccountSwitch;
    this.countText = tvAccountSwitchCount;
    this.id = tvAccountSwitchId;
    this.name = tvAccountSwitchName;
    this.reload = tvAuthReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching after inflation keeps
    // the inflated item as the view handed to bind.
    View root = inflater.inflate(R.layout.item_account_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSwitchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error can name exactly
    // that view.
    int id;
    missingId: {
      id = R.id.iv_account_switch_avatar;
      ImageView ivAccountSwitchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSwitchAvatar == null) {
        break missingId;
      }

      id = R.id.iv_account_switch_count;
      ImageView ivAccountSwitchCount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSwitchCount == null) {
        break missingId;
      }

      // The layout field is the root cast again, so layout and rootView always refer to the same
      // object.
      RelativeLayout rlAccountSwitch = (RelativeLayout) rootView;

      id = R.id.tv_account_switch_count;
      TextView tvAccountSwitchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSwitchCount == null) {
        break missingId;
      }

      id = R.id.tv_account_switch_id;
      FontsTextView tvAccountSwitchId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSwitchId == null) {
        break missingId;
      }

      id = R.id.tv_account_switch_name;
      FontsTextView tvAccountSwitchName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSwitchName == null) {
        break missingId;
      }

      // ItemAccountAuthListBinding also binds tv_auth_reload; each binding looks the ID up only
      // within its own root, so the two layouts do not interfere.
      id = R.id.tv_auth_reload;
      TextView tvAuthReload = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthReload == null) {
        break missingId;
      }

      return new ItemAccountSwitchBinding((RelativeLayout) rootView, ivAccountSwitchAvatar,
          ivAccountSwitchCount, rlAccountSwitch, tvAccountSwitchCount, tvAccountSwitchId,
          tvAccountSwitchName, tvAuthReload);
    }
    // For example, with iv_account_switch_count missing, id holds R.id.iv_account_switch_count
    // here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
