/*
 * Wraps the item_follow_author layout: a ConstraintLayout root also exposed as authorLayout, an
 * image, a text and three bordered labels. inflate builds the tree and hands it to bind. bind
 * resolves the five children by ID in a fixed order and throws with the resource name of the first
 * one missing.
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
import com.selvarel.chanxuan.view.BorderLabelTextView;

public final class ItemFollowAuthorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout authorLayout;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final BorderLabelTextView authorNoLogoText;

  @NonNull
  public final BorderLabelTextView authorRedText;

  /**
   * Like the two fields above, this must be a BorderLabelTextView in the layout, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final BorderLabelTextView liveBroadcastText;

  public ItemFollowAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlowAuthor, @NonNull ImageView ivFlowAuthor,
      @NonNull TextView tvFlowAuthor, @NonNull BorderLabelTextView tvFlowAuthorNoLogo,
      @NonNull BorderLabelTextView tvFlowAuthorRed,
      @NonNull BorderLabelTextView tvFlowLiveBroadcast) {
    this.rootView = rootView;
    this.authorLayout = clFlowAuthor;
    this.authorImage = ivFlowAuthor;
    this.authorText = tvFlowAuthor;
    this.authorNoLogoText = tvFlowAuthorNoLogo;
    this.authorRedText = tvFlowAuthorRed;
    this.liveBroadcastText = tvFlowLiveBroadcast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowAuthorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves the failing ID for the message
    // below.
    missingId: {
      // The root is cast, not searched for, because findChildViewById looks only at the root's
      // descendants. A non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout clFlowAuthor = (ConstraintLayout) rootView;

      id = R.id.iv_flow_author;
      ImageView ivFlowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowAuthor == null) {
        break missingId;
      }

      id = R.id.tv_flow_author;
      TextView tvFlowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowAuthor == null) {
        break missingId;
      }

      id = R.id.tv_flow_author_no_logo;
      // The three label lookups share one type. Their order decides which is reported when several
      // are missing.
      BorderLabelTextView tvFlowAuthorNoLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowAuthorNoLogo == null) {
        break missingId;
      }

      id = R.id.tv_flow_author_red;
      BorderLabelTextView tvFlowAuthorRed = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowAuthorRed == null) {
        break missingId;
      }

      id = R.id.tv_flow_live_broadcast;
      BorderLabelTextView tvFlowLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowLiveBroadcast == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ItemFollowAuthorBinding((ConstraintLayout) rootView, clFlowAuthor, ivFlowAuthor,
          tvFlowAuthor, tvFlowAuthorNoLogo, tvFlowAuthorRed, tvFlowLiveBroadcast);
    }
    // Converts the failing ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
