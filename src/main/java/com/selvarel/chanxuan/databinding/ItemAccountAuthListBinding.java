/*
 * Binds the views of the item_account_auth_list layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind finds each required child by ID and stops at the first one absent, throwing with that ID's
 * name; otherwise it builds the holder from the root and all six children. Callers may also call
 * bind directly on a root inflated elsewhere, but that root must be a RelativeLayout.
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

public final class ItemAccountAuthListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final FontsTextView fans;

  @NonNull
  public final FontsTextView name;

  @NonNull
  public final TextView reload;

  @NonNull
  public final View author;

  /**
   * Stores the given views as they are and does not check that they sit under rootView, so an
   * instance built outside bind holds whatever the caller passes.
   */
  public ItemAccountAuthListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAccountAuthListAvatar, @NonNull ImageView ivAuthSelected,
      @NonNull FontsTextView tvAccountAuthListFans, @NonNull FontsTextView tvAccountAuthListName,
      @NonNull TextView tvAuthReload, @NonNull View viewAuthor) {
    this.rootView = rootView;
    this.avatar = ivAccountAuthListAvatar;
    this.selected = ivAuthSelected;
    this.fans = tvAccountAuthListFans;
    this.name = tvAccountAuthListName;
    this.reload = tvAuthReload;
    this.author = viewAuthor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.item_account_auth_list, parent, false);
    // Attaching here rather than inside inflate keeps root pointing at the item view, since
    // inflating with attachToRoot true would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountAuthListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, and a null result breaks out of this block
    // with id still naming the absent view. For example, if the avatar is found but
    // iv_auth_selected is not, id holds R.id.iv_auth_selected when the break runs, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.iv_account_auth_list_avatar;
      ImageView ivAccountAuthListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountAuthListAvatar == null) {
        break missingId;
      }

      id = R.id.iv_auth_selected;
      ImageView ivAuthSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthSelected == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_list_fans;
      FontsTextView tvAccountAuthListFans = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthListFans == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_list_name;
      FontsTextView tvAccountAuthListName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthListName == null) {
        break missingId;
      }

      id = R.id.tv_auth_reload;
      TextView tvAuthReload = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthReload == null) {
        break missingId;
      }

      id = R.id.view_author;
      View viewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ItemAccountAuthListBinding((RelativeLayout) rootView, ivAccountAuthListAvatar,
          ivAuthSelected, tvAccountAuthListFans, tvAccountAuthListName, tvAuthReload, viewAuthor);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
