/*
 * Binds the fragment_center layout, whose entire tree is one RecyclerView, so bind needs no child
 * lookups and the root doubles as the list.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvarel.chanxuan.R;

public final class FragmentCenterBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCenter;

  public FragmentCenterBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvCenter) {
    this.rootView = rootView;
    this.rvCenter = rvCenter;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterBinding bind(@NonNull View rootView) {
    // With no child ids to search there is no missing-view path. A null root is rejected here,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvCenter and rootView receive the same object. A root of any other type throws
    // ClassCastException.
    RecyclerView rvCenter = (RecyclerView) rootView;

    return new FragmentCenterBinding((RecyclerView) rootView, rvCenter);
  }
}
