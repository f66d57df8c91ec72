/*
 * Binds the fragment_add_author layout, whose top view is a SmartRefreshLayout wrapping a
 * RecyclerView. inflate creates the tree and passes its root to bind. bind needs only one child
 * lookup because the refresh layout is the root itself.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAddAuthorBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshAddAuthorList;

  @NonNull
  public final RecyclerView rvAddAuthorList;

  public FragmentAddAuthorBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshAddAuthorList, @NonNull RecyclerView rvAddAuthorList) {
    this.rootView = rootView;
    this.refreshAddAuthorList = refreshAddAuthorList;
    this.rvAddAuthorList = rvAddAuthorList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAuthorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // There is no lookup here: the root is cast directly, so rootView and refreshAddAuthorList
      // are the same object. A root of a different type fails with ClassCastException rather than
      // with the missing-view message.
      SmartRefreshLayout refreshAddAuthorList = (SmartRefreshLayout) rootView;

      id = R.id.rv_add_author_list;
      // The list is the only child searched for, so its absence is the single case that reaches
      // the throw below.
      RecyclerView rvAddAuthorList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddAuthorList == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, and both casts name the same view.
      return new FragmentAddAuthorBinding((SmartRefreshLayout) rootView, refreshAddAuthorList,
          rvAddAuthorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
