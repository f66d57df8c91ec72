/*
 * Gives typed access to the item_follow_author_setting layout: a RelativeLayout root and four
 * children, which are an ImageView, two TextViews and a BorderLabelTextView. Both inflate
 * overloads build the tree from the layout and pass it to bind. bind finds each child by id and
 * either returns a binding over all five views or throws, naming the first id it could not find.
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
import com.selvarel.chanxuan.view.BorderLabelTextView;

public final class ItemFollowAuthorSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivFollowAuthor;

  @NonNull
  public final TextView tvFollowAuthor;

  @NonNull
  public final BorderLabelTextView tvFollowAuthorFollow;

  @NonNull
  public final TextView tvFollowAuthorName;

  public ItemFollowAuthorSettingBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivFollowAuthor, @NonNull TextView tvFollowAuthor,
      @NonNull BorderLabelTextView tvFollowAuthorFollow, @NonNull TextView tvFollowAuthorName) {
    this.root = root;
    this.ivFollowAuthor = ivFollowAuthor;
    this.tvFollowAuthor = tvFollowAuthor;
    this.tvFollowAuthorFollow = tvFollowAuthorFollow;
    this.tvFollowAuthorName = tvFollowAuthorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFollowAuthorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowAuthorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent, and parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_follow_author_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowAuthorSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order, and the first miss breaks out of this block to the throw. For
    // example, if iv_follow_author is found but tv_follow_author is not, id still holds
    // R.id.tv_follow_author and the last two lookups never run.
    missingId: {
      id = R.id.iv_follow_author;
      ImageView ivFollowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAuthor == null) {
        break missingId;
      }

      id = R.id.tv_follow_author;
      TextView tvFollowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAuthor == null) {
        break missingId;
      }

      id = R.id.tv_follow_author_follow;
      BorderLabelTextView tvFollowAuthorFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAuthorFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_author_name;
      TextView tvFollowAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAuthorName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemFollowAuthorSettingBinding((RelativeLayout) rootView, ivFollowAuthor,
          tvFollowAuthor, tvFollowAuthorFollow, tvFollowAuthorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
