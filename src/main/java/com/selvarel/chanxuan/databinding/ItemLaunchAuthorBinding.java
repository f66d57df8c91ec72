/*
 * Wraps the item_launch_author layout: the inflate overloads build the view tree and pass its root
 * to bind, which finds the avatar image and three text views by id and builds an instance holding
 * them. The root must be a LinearLayoutCompat and doubles as llLaunchAuthor. A missing child ends
 * binding with a NullPointerException that names the first absent id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemLaunchAuthorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivLaunchAuthorAvatar;

  /**
   * The same object as rootView when built by bind, not a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat llLaunchAuthor;

  @NonNull
  public final TextView tvLaunchAuthorFollow;

  @NonNull
  public final TextView tvLaunchAuthorName;

  @NonNull
  public final TextView tvLaunchAuthorType;

  public ItemLaunchAuthorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivLaunchAuthorAvatar, @NonNull LinearLayoutCompat llLaunchAuthor,
      @NonNull TextView tvLaunchAuthorFollow, @NonNull TextView tvLaunchAuthorName,
      @NonNull TextView tvLaunchAuthorType) {
    this.rootView = rootView;
    this.ivLaunchAuthorAvatar = ivLaunchAuthorAvatar;
    this.llLaunchAuthor = llLaunchAuthor;
    this.tvLaunchAuthorFollow = tvLaunchAuthorFollow;
    this.tvLaunchAuthorName = tvLaunchAuthorName;
    this.tvLaunchAuthorType = tvLaunchAuthorType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns this layout's root rather than the parent;
    // the parent only shapes layout params until the addView below.
    View root = inflater.inflate(R.layout.item_launch_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchAuthorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The avatar is checked first, so a layout missing it reports that id even if the text views
      // are also absent.
      id = R.id.iv_launch_author_avatar;
      ImageView ivLaunchAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunchAuthorAvatar == null) {
        break missingId;
      }

      // The cast comes after the avatar check, so a missing avatar raises NullPointerException
      // before a wrong root type could raise ClassCastException.
      LinearLayoutCompat llLaunchAuthor = (LinearLayoutCompat) rootView;

      id = R.id.tv_launch_author_follow;
      TextView tvLaunchAuthorFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchAuthorFollow == null) {
        break missingId;
      }

      id = R.id.tv_launch_author_name;
      TextView tvLaunchAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_launch_author_type;
      TextView tvLaunchAuthorType = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchAuthorType == null) {
        break missingId;
      }

      return new ItemLaunchAuthorBinding((LinearLayoutCompat) rootView, ivLaunchAuthorAvatar,
          llLaunchAuthor, tvLaunchAuthorFollow, tvLaunchAuthorName, tvLaunchAuthorType);
    }
    // Turns the failing id into its resource name for the message; for example, a layout lacking
    // only tv_launch_author_type reports that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
