/*
 * Gives typed access to the views of the item_toolbox layout. inflate builds the tree and calls
 * bind. bind treats the ConstraintLayout root as clSelectProductRouter and looks up the icon and
 * label by id. If either child is absent, binding fails with an exception naming its resource id
 * rather than returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemToolboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind sets it from a cast of the root, not from a lookup by id.
   */
  @NonNull
  public final ConstraintLayout clSelectProductRouter;

  @NonNull
  public final ImageView ivToolbox;

  @NonNull
  public final TextView tvToolbox;

  public ItemToolboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectProductRouter, @NonNull ImageView ivToolbox,
      @NonNull TextView tvToolbox) {
    this.rootView = rootView;
    this.clSelectProductRouter = clSelectProductRouter;
    this.ivToolbox = ivToolbox;
    this.tvToolbox = tvToolbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Attaching happens afterwards
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_toolbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolboxBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // On the first absent child, the break skips the return and leaves id naming that child.
    missingId: {
      // No id is assigned before this cast, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clSelectProductRouter = (ConstraintLayout) rootView;

      id = R.id.iv_toolbox;
      ImageView ivToolbox = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbox == null) {
        break missingId;
      }

      id = R.id.tv_toolbox;
      TextView tvToolbox = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbox == null) {
        break missingId;
      }

      // rootView and clSelectProductRouter receive the same ConstraintLayout.
      return new ItemToolboxBinding((ConstraintLayout) rootView, clSelectProductRouter, ivToolbox,
          tvToolbox);
    }
    // For example, if only the label is missing, id is the label's id and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
