/*
 * Wraps the item_work_tag layout, whose whole tree is one TextView. inflate builds it and passes
 * it to bind, which rejects null, casts the view, and uses that single view for both rootView and
 * tvWorkTag.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvarel.chanxuan.R;

public final class ItemWorkTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvWorkTag;

  public ItemWorkTagBinding(@NonNull TextView rootView, @NonNull TextView tvWorkTag) {
    this.rootView = rootView;
    this.tvWorkTag = tvWorkTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkTagBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here because the @NonNull annotation alone does not stop a
    // null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id happens here. Any TextView root is accepted, and any other view type throws
    // ClassCastException.
    TextView tvWorkTag = (TextView) rootView;

    return new ItemWorkTagBinding((TextView) rootView, tvWorkTag);
  }
}
