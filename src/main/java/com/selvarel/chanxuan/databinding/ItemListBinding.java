/*
 * Binds the item_list layout: a RelativeLayout root with a hook image and a content text view.
 * Either inflate overload inflates the layout and hands the root to bind. bind finds the two
 * children by id and returns them with the root cast to RelativeLayout, or throws a
 * NullPointerException naming the first one missing.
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

public final class ItemListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivListHook;

  @NonNull
  public final TextView tvListContent;

  public ItemListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivListHook,
      @NonNull TextView tvListContent) {
    this.rootView = rootView;
    this.ivListHook = ivListHook;
    this.tvListContent = tvListContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the item root rather than parent; the optional
    // attach follows.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The hook image is looked up first, so a layout lacking both children reports iv_list_hook.
      id = R.id.iv_list_hook;
      ImageView ivListHook = ViewBindings.findChildViewById(rootView, id);
      if (ivListHook == null) {
        break missingId;
      }

      id = R.id.tv_list_content;
      TextView tvListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvListContent == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a wrong root type surfaces as
      // ClassCastException only once both children were found.
      return new ItemListBinding((RelativeLayout) rootView, ivListHook, tvListContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
