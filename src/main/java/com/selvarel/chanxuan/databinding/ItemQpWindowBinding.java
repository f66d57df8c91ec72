/*
 * Binds the item_qp_window layout, whose root is a RelativeLayout, to a holder of final references
 * to its required children. inflate builds the view tree from that layout and delegates to bind.
 * bind searches the descendants by ID in a fixed order and constructs the holder only after every
 * search has found a view. Otherwise it throws a NullPointerException naming the first ID that was
 * not found.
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

public final class ItemQpWindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivAuthorSelected;

  @NonNull
  public final FontsTextView tvAuthorName;

  @NonNull
  public final FontsTextView tvAuthorState;

  @NonNull
  public final View viewAuthor;

  public ItemQpWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuthorAvatar,
      @NonNull ImageView ivAuthorSelected, @NonNull FontsTextView tvAuthorName,
      @NonNull FontsTextView tvAuthorState, @NonNull View viewAuthor) {
    this.rootView = rootView;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivAuthorSelected = ivAuthorSelected;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorState = tvAuthorState;
    this.viewAuthor = viewAuthor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQpWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQpWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root, not the parent, while
    // the parent still supplies LayoutParams. Attaching, when requested, is done by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qp_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQpWindowBinding bind(@NonNull View rootView) {
    // Here the root is not copied into a child field, so only the five descendants below are
    // checked. The root is cast only at construction, where a root that is not a RelativeLayout
    // raises ClassCastException after all lookups have passed.
    int id;
    missingId: {
      id = R.id.iv_author_avatar;
      // findChildViewById searches rootView's descendants and yields null when the ID is absent.
      // That null is what routes control to the missing-ID path.
      ImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_author_selected;
      ImageView ivAuthorSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorSelected == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      FontsTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_author_state;
      FontsTextView tvAuthorState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorState == null) {
        break missingId;
      }

      id = R.id.view_author;
      View viewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthor == null) {
        break missingId;
      }

      return new ItemQpWindowBinding((RelativeLayout) rootView, ivAuthorAvatar, ivAuthorSelected,
          tvAuthorName, tvAuthorState, viewAuthor);
    }
    // id still holds the ID whose lookup failed, so its resource name identifies exactly which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
