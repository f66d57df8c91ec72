/*
 * Wraps the item_word_layout layout, whose root is a single TextView. bind therefore needs no
 * child lookup: it checks the view for null, casts it, and stores it as both rootView and
 * tvWordTitle, so the two fields refer to the same view.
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

public final class ItemWordLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvWordTitle;

  public ItemWordLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvWordTitle) {
    this.rootView = rootView;
    this.tvWordTitle = tvWordTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordLayoutBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" even though the parameter is
    // annotated @NonNull, because that annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView tvWordTitle = (TextView) rootView;

    return new ItemWordLayoutBinding((TextView) rootView, tvWordTitle);
  }
}
