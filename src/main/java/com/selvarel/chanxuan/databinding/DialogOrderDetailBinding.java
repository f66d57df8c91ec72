/*
 * Wraps the dialog_order_detail layout with final references to a close image, a RecyclerView list
 * and a title TextView. Both inflate overloads end in bind, which looks up the three ids in order.
 * bind returns a binding only if all three exist, and otherwise throws with the first missing id's
 * name.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class DialogOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderDetailClose;

  /**
   * Only the list widget is held; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvOrderDetailList;

  @NonNull
  public final TextView tvOrderDetailTitle;

  public DialogOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderDetailClose, @NonNull RecyclerView rvOrderDetailList,
      @NonNull TextView tvOrderDetailTitle) {
    this.rootView = rootView;
    this.ivOrderDetailClose = ivOrderDetailClose;
    this.rvOrderDetailList = rvOrderDetailList;
    this.tvOrderDetailTitle = tvOrderDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts.
    // Attaching, when asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // If this id and later ones are all absent, the message names iv_order_detail_close, since
      // the scan stops at the first miss.
      id = R.id.iv_order_detail_close;
      ImageView ivOrderDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailClose == null) {
        break missingId;
      }

      id = R.id.rv_order_detail_list;
      RecyclerView rvOrderDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetailList == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_title;
      TextView tvOrderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if bind is given a root that is not a ConstraintLayout.
      return new DialogOrderDetailBinding((ConstraintLayout) rootView, ivOrderDetailClose,
          rvOrderDetailList, tvOrderDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
