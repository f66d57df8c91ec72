/*
 * Binds the banner_index_router layout, whose only required child is a RecyclerView, to a typed
 * field. The inflate overloads build the tree and pass it to bind. bind looks up that one id and
 * throws, naming the id, when it is absent; otherwise it casts the root to ConstraintLayout and
 * builds the binding.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class BannerIndexRouterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id rv_index_router, whose name does not match the field name, so searching for
   * the field name will not find its lookup.
   */
  @NonNull
  public final RecyclerView indexRouterList;

  public BannerIndexRouterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView indexRouterList) {
    this.rootView = rootView;
    this.indexRouterList = indexRouterList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerIndexRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerIndexRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added below, so bind receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.banner_index_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerIndexRouterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_index_router;
      RecyclerView indexRouterList = ViewBindings.findChildViewById(rootView, id);
      if (indexRouterList == null) {
        break missingId;
      }

      return new BannerIndexRouterBinding((ConstraintLayout) rootView, indexRouterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
