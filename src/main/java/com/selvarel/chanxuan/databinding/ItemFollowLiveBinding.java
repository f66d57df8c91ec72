/*
 * Gives typed access to the item_follow_live layout: a RelativeLayout root, a LottieAnimationView,
 * a LinearLayoutCompat, a FontsTextView and two TextViews. Both inflate overloads build the tree
 * and pass it to bind. bind finds five children by id and uses the root itself for rlFollowLive,
 * then returns a binding or throws with the first missing id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemFollowLiveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LottieAnimationView lavFlowLiveBroadcast;

  @NonNull
  public final LinearLayoutCompat llFlowLiveBroadcast;

  /**
   * Holds the same object as root, because bind fills it from the root view rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlFollowLive;

  @NonNull
  public final TextView tvFollowLiveDuration;

  @NonNull
  public final FontsTextView tvFollowLiveName;

  @NonNull
  public final TextView tvFollowLiveTime;

  public ItemFollowLiveBinding(@NonNull RelativeLayout root,
      @NonNull LottieAnimationView lavFlowLiveBroadcast,
      @NonNull LinearLayoutCompat llFlowLiveBroadcast, @NonNull RelativeLayout rlFollowLive,
      @NonNull TextView tvFollowLiveDuration, @NonNull FontsTextView tvFollowLiveName,
      @NonNull TextView tvFollowLiveTime) {
    this.root = root;
    this.lavFlowLiveBroadcast = lavFlowLiveBroadcast;
    this.llFlowLiveBroadcast = llFlowLiveBroadcast;
    this.rlFollowLive = rlFollowLive;
    this.tvFollowLiveDuration = tvFollowLiveDuration;
    this.tvFollowLiveName = tvFollowLiveName;
    this.tvFollowLiveTime = tvFollowLiveTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFollowLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root is what bind receives. addView does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups stop at the first null. For example, with lav_flow_live_broadcast and
    // ll_flow_live_broadcast present but tv_follow_live_duration absent, id holds
    // R.id.tv_follow_live_duration and the tv_follow_live_name and tv_follow_live_time lookups
    // never run.
    missingId: {
      id = R.id.lav_flow_live_broadcast;
      LottieAnimationView lavFlowLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (lavFlowLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.ll_flow_live_broadcast;
      LinearLayoutCompat llFlowLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (llFlowLiveBroadcast == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so it is never reported as missing. A
      // root that is not a RelativeLayout throws ClassCastException at this point, after the first
      // two lookups but before the remaining three.
      RelativeLayout rlFollowLive = (RelativeLayout) rootView;

      id = R.id.tv_follow_live_duration;
      TextView tvFollowLiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLiveDuration == null) {
        break missingId;
      }

      id = R.id.tv_follow_live_name;
      FontsTextView tvFollowLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLiveName == null) {
        break missingId;
      }

      id = R.id.tv_follow_live_time;
      TextView tvFollowLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLiveTime == null) {
        break missingId;
      }

      return new ItemFollowLiveBinding((RelativeLayout) rootView, lavFlowLiveBroadcast,
          llFlowLiveBroadcast, rlFollowLive, tvFollowLiveDuration, tvFollowLiveName,
          tvFollowLiveTime);
    }
    // getResourceName maps the recorded id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
