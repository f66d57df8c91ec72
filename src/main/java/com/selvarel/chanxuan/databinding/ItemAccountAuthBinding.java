/*
 * Binds the item_account_auth layout, whose root is a SwipeMenuLayout holding an avatar ImageView
 * and three text views. inflate builds the view tree and passes it to bind. bind resolves the four
 * ids in order and throws a NullPointerException naming the first one not found; otherwise it
 * casts the root and stores all five references.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.SwipeMenuLayout;

public final class ItemAccountAuthBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivAccountAuthAvatar;

  @NonNull
  public final FontsTextView tvAccountAuthName;

  @NonNull
  public final TextView tvAccountAuthStatue;

  @NonNull
  public final TextView tvSettingDel;

  /**
   * Takes the views as given. Only bind guarantees that they are non-null and come from one
   * inflated root.
   */
  public ItemAccountAuthBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivAccountAuthAvatar, @NonNull FontsTextView tvAccountAuthName,
      @NonNull TextView tvAccountAuthStatue, @NonNull TextView tvSettingDel) {
    this.rootView = rootView;
    this.ivAccountAuthAvatar = ivAccountAuthAvatar;
    this.tvAccountAuthName = tvAccountAuthName;
    this.tvAccountAuthStatue = tvAccountAuthStatue;
    this.tvSettingDel = tvSettingDel;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container and is not attached, so the
   * caller must add it to a container itself.
   */
  @NonNull
  public static ItemAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflated root comes back for bind. An attachToParent of
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_account_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountAuthBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_account_auth_avatar;
      ImageView ivAccountAuthAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountAuthAvatar == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_name;
      FontsTextView tvAccountAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthName == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_statue;
      TextView tvAccountAuthStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthStatue == null) {
        break missingId;
      }

      id = R.id.tv_setting_del;
      TextView tvSettingDel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingDel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The SwipeMenuLayout cast comes last, so a root
      // of the wrong type shows up as a ClassCastException only after the children were found.
      return new ItemAccountAuthBinding((SwipeMenuLayout) rootView, ivAccountAuthAvatar,
          tvAccountAuthName, tvAccountAuthStatue, tvSettingDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
