/*
 * Wraps a layout whose whole tree is a single ImageView, so there are no child lookups. bind
 * checks for null, casts the root and stores it in both rootView and ivMaterialRemind. Either
 * inflate overload inflates that layout and passes the root to bind.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvarel.chanxuan.R;

public final class ItemFooterViewBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivMaterialRemind;

  public ItemFooterViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivMaterialRemind) {
    this.rootView = rootView;
    this.ivMaterialRemind = ivMaterialRemind;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the ImageView itself; addView then attaches
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivMaterialRemind = (ImageView) rootView;

    return new ItemFooterViewBinding((ImageView) rootView, ivMaterialRemind);
  }
}
