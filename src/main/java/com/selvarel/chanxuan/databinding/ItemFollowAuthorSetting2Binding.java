/*
 * Wraps the item_follow_author_setting2 layout: a RelativeLayout root with three ImageViews and a
 * name text. inflate creates the tree and delegates to bind. bind finds each child by ID and
 * throws with the resource name of the first one missing. Every field except rootView comes from a
 * lookup.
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

public final class ItemFollowAuthorSetting2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView authorNameText;

  /**
   * The three ImageView parameters share a type, so their order must match bind's call or the
   * fields point at the wrong views.
   */
  public ItemFollowAuthorSetting2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFollowAuthor, @NonNull ImageView ivFollowAuthorDrag,
      @NonNull ImageView ivFollowAuthorSelect, @NonNull TextView tvFollowAuthorName) {
    this.rootView = rootView;
    this.authorImage = ivFollowAuthor;
    this.dragIcon = ivFollowAuthorDrag;
    this.selectIcon = ivFollowAuthorSelect;
    this.authorNameText = tvFollowAuthorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither parented nor given container
   * layout params.
   */
  @NonNull
  public static ItemFollowAuthorSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowAuthorSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that the inflater can still read layout params from the
    // parent. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_follow_author_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowAuthorSetting2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the first absent view.
    missingId: {
      id = R.id.iv_follow_author;
      ImageView ivFollowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAuthor == null) {
        break missingId;
      }

      id = R.id.iv_follow_author_drag;
      ImageView ivFollowAuthorDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAuthorDrag == null) {
        break missingId;
      }

      id = R.id.iv_follow_author_select;
      ImageView ivFollowAuthorSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAuthorSelect == null) {
        break missingId;
      }

      id = R.id.tv_follow_author_name;
      TextView tvFollowAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAuthorName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemFollowAuthorSetting2Binding((RelativeLayout) rootView, ivFollowAuthor,
          ivFollowAuthorDrag, ivFollowAuthorSelect, tvFollowAuthorName);
    }
    // Only a break reaches here, and the resource name turns the ID into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
