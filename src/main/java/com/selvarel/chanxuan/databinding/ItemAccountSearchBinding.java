/*
 * Binds the views of the item_account_search layout to typed fields. bind looks up two images and
 * two text views below the root and throws with the resource name of the first one absent. It
 * stores the root twice, as rootView and as rlAccountSearch. The inflate overloads only create the
 * layout, optionally attach it to a parent, and delegate to bind.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemAccountSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView selected;

  /**
   * Refers to the same RelativeLayout object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout rlAccountSearch;

  @NonNull
  public final FontsTextView tvAccountAuthListName;

  @NonNull
  public final FontsTextView tvAccountSearchNumber;

  public ItemAccountSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAccountSearchAvatar, @NonNull ImageView ivAccountSearchSelected,
      @NonNull RelativeLayout rlAccountSearch, @NonNull FontsTextView tvAccountAuthListName,
      @NonNull FontsTextView tvAccountSearchNumber) {
    this.rootView = rootView;
    this.avatar = ivAccountSearchAvatar;
    this.selected = ivAccountSearchSelected;
    this.rlAccountSearch = rlAccountSearch;
    this.tvAccountAuthListName = tvAccountAuthListName;
    this.tvAccountSearchNumber = tvAccountSearchNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching afterwards keeps root
    // pointing at the item view rather than the parent.
    View root = inflater.inflate(R.layout.item_account_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the ID just searched, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.iv_account_search_avatar;
      ImageView ivAccountSearchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSearchAvatar == null) {
        break missingId;
      }

      id = R.id.iv_account_search_selected;
      ImageView ivAccountSearchSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSearchSelected == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself. The cast runs before the
      // remaining lookups, so a root that is not a RelativeLayout throws ClassCastException even
      // if later children are missing.
      RelativeLayout rlAccountSearch = (RelativeLayout) rootView;

      // This layout uses the tv_account_auth_list_name ID, and the lookup finds the descendant
      // with that ID within this root only.
      id = R.id.tv_account_auth_list_name;
      FontsTextView tvAccountAuthListName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthListName == null) {
        break missingId;
      }

      id = R.id.tv_account_search_number;
      FontsTextView tvAccountSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSearchNumber == null) {
        break missingId;
      }

      return new ItemAccountSearchBinding((RelativeLayout) rootView, ivAccountSearchAvatar,
          ivAccountSearchSelected, rlAccountSearch, tvAccountAuthListName, tvAccountSearchNumber);
    }
    // getResourceName returns the package-qualified name, so the message identifies exactly which
    // ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
