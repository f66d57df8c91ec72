/*
 * Binds my_editview: an EditText, two ImageViews, and the RelativeLayout root, which is also
 * exposed as rlContent. inflate creates the tree and forwards it to bind. bind finds the three
 * children by ID and builds the holder only when all of them exist.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class MyEditviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etContentMy;

  @NonNull
  public final ImageView ivCleanMy;

  @NonNull
  public final ImageView ivEyeMy;

  @NonNull
  public final RelativeLayout rlContent;

  public MyEditviewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContentMy,
      @NonNull ImageView ivCleanMy, @NonNull ImageView ivEyeMy,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.etContentMy = etContentMy;
    this.ivCleanMy = ivCleanMy;
    this.ivEyeMy = ivEyeMy;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEditviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_editview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEditviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order et_content_my, iv_clean_my, iv_eye_my. A break on any of them
    // leaves id at that ID, so the exception names the first missing view, and the remaining
    // searches are skipped.
    missingId: {
      id = R.id.et_content_my;
      EditText etContentMy = ViewBindings.findChildViewById(rootView, id);
      if (etContentMy == null) {
        break missingId;
      }

      id = R.id.iv_clean_my;
      ImageView ivCleanMy = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanMy == null) {
        break missingId;
      }

      id = R.id.iv_eye_my;
      ImageView ivEyeMy = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeMy == null) {
        break missingId;
      }

      // This cast comes after the three lookups, so a missing child is reported before a wrongly
      // typed root would throw ClassCastException. rlContent and rootView are the same object.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new MyEditviewBinding((RelativeLayout) rootView, etContentMy, ivCleanMy, ivEyeMy,
          rlContent);
    }
    // The ID left by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
