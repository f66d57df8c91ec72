/*
 * Inflates the item_qp_author layout, whose root is a RelativeLayout, and binds two images, a
 * FontsTextView and a plain View. bind looks up the children in order and casts the root partway
 * through. It then either builds the binding or throws a NullPointerException naming the first
 * missing id. rlAuthor and rootView end up as the same object.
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

public final class ItemQpAuthorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivAuthorSelected;

  /**
   * Filled in bind from the root cast, not from a lookup, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout rlAuthor;

  @NonNull
  public final FontsTextView tvAuthorName;

  @NonNull
  public final View viewAuthor;

  public ItemQpAuthorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuthorAvatar,
      @NonNull ImageView ivAuthorSelected, @NonNull RelativeLayout rlAuthor,
      @NonNull FontsTextView tvAuthorName, @NonNull View viewAuthor) {
    this.rootView = rootView;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivAuthorSelected = ivAuthorSelected;
    this.rlAuthor = rlAuthor;
    this.tvAuthorName = tvAuthorName;
    this.viewAuthor = viewAuthor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQpAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Attaches nothing and applies no container layout params. The caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQpAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_qp_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQpAuthorBinding bind(@NonNull View rootView) {
    int id;
    // The order is avatar, selected, then the root cast, then name and view. id reports whichever
    // lookup failed first.
    missingId: {
      id = R.id.iv_author_avatar;
      ImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_author_selected;
      ImageView ivAuthorSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorSelected == null) {
        break missingId;
      }

      // This cast comes after two lookups. A root of another class whose avatar or selected view
      // is also missing therefore throws NullPointerException rather than ClassCastException.
      RelativeLayout rlAuthor = (RelativeLayout) rootView;

      id = R.id.tv_author_name;
      // The result is cast to FontsTextView on assignment, so a different view class under
      // tv_author_name throws ClassCastException.
      FontsTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.view_author;
      View viewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthor == null) {
        break missingId;
      }

      return new ItemQpAuthorBinding((RelativeLayout) rootView, ivAuthorAvatar, ivAuthorSelected,
          rlAuthor, tvAuthorName, viewAuthor);
    }
    // Resolves the id to a full name such as "com.selvarel.chanxuan:id/view_author" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
