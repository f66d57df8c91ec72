/*
 * Binds the item_creative_inspiration layout, a RelativeLayout with a copy TextView and a title
 * TextView. The inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * copy first and then the title, and builds the binding only when both exist.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemCreativeInspirationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCreativeInspirationCopy;

  @NonNull
  public final TextView tvCreativeInspirationTitle;

  public ItemCreativeInspirationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCreativeInspirationCopy, @NonNull TextView tvCreativeInspirationTitle) {
    this.rootView = rootView;
    this.tvCreativeInspirationCopy = tvCreativeInspirationCopy;
    this.tvCreativeInspirationTitle = tvCreativeInspirationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreativeInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreativeInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_creative_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreativeInspirationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // If the copy view is missing, the break leaves id at tv_creative_inspiration_copy and the
    // title is never searched. If only the title is missing, id names the title.
    missingId: {
      id = R.id.tv_creative_inspiration_copy;
      TextView tvCreativeInspirationCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeInspirationCopy == null) {
        break missingId;
      }

      id = R.id.tv_creative_inspiration_title;
      TextView tvCreativeInspirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeInspirationTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemCreativeInspirationBinding((RelativeLayout) rootView, tvCreativeInspirationCopy,
          tvCreativeInspirationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
