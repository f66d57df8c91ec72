/*
 * Gives typed access to the views of the item_tag layout. inflate builds the tree and calls bind.
 * bind looks up the image and the name text by id and takes the root LinearLayoutCompat as the
 * name container, so llTagName and rootView are one object. A missing view stops binding with an
 * exception naming its resource id.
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

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivTag;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayoutCompat llTagName;

  @NonNull
  public final TextView tvTagName;

  public ItemTagBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivTag,
      @NonNull LinearLayoutCompat llTagName, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.llTagName = llTagName;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView call below so the inflater returns the layout's own root,
    // which bind expects.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first absent view breaks out with id set to its id. Success returns from inside the
    // block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // This cast sits between the two lookups and does not change id. A root of another type
      // throws ClassCastException, not the missing-view error.
      LinearLayoutCompat llTagName = (LinearLayoutCompat) rootView;

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ItemTagBinding((LinearLayoutCompat) rootView, ivTag, llTagName, tvTagName);
    }
    // id names the first missing view in lookup order: the image is checked before the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
