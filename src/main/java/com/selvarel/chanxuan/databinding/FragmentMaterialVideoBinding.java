/*
 * Binds the fragment_material_video layout, whose root is itself a RecyclerView. bind performs no
 * child lookup; it uses the root view for both fields, so rootView and rvMaterialVideo refer to
 * the same object.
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

public final class FragmentMaterialVideoBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMaterialVideo;

  public FragmentMaterialVideoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMaterialVideo) {
    this.rootView = rootView;
    this.rvMaterialVideo = rvMaterialVideo;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialVideoBinding bind(@NonNull View rootView) {
    // Explicit null check, because no lookup runs here that would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the RecyclerView itself, so the cast throws ClassCastException if the layout
    // root is anything else.
    RecyclerView rvMaterialVideo = (RecyclerView) rootView;

    return new FragmentMaterialVideoBinding((RecyclerView) rootView, rvMaterialVideo);
  }
}
