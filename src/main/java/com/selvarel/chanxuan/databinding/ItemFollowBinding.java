/*
 * Gives typed access to the item_follow layout: a ConstraintLayout root and twenty children. The
 * children mix plain TextViews and ImageViews with FontsTextView, BorderLabelTextView,
 * RoundTextView, LinearLayoutCompat and a LottieAnimationView. Both inflate overloads create the
 * tree from the layout and pass it to bind, which looks up all twenty children by id in field
 * order. bind either builds the binding or throws on the first id it cannot find. All fields are
 * final and set once by the constructor, so a binding refers to one inflated tree for its whole
 * life.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.BorderLabelTextView;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.RoundTextView;

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clFollowContent;

  @NonNull
  public final ImageView ivFollowAvatar;

  @NonNull
  public final ImageView ivFollowProduct;

  /**
   * Looked up by R.id.lav_flow_live_broadcast, the same id that ItemFollowLiveBinding uses. Each
   * binding searches only the tree under the root view it is given.
   */
  @NonNull
  public final LottieAnimationView lavFlowLiveBroadcast;

  @NonNull
  public final LinearLayoutCompat llFlowLiveBroadcast;

  @NonNull
  public final LinearLayoutCompat llFollowAvatar;

  @NonNull
  public final FontsTextView tvFollowDaySalesNumber;

  @NonNull
  public final TextView tvFollowDaySalesNumberGrowth;

  @NonNull
  public final TextView tvFollowDaySalesNumberTip;

  @NonNull
  public final FontsTextView tvFollowDaySalesVolume;

  @NonNull
  public final TextView tvFollowDaySalesVolumeGrowth;

  @NonNull
  public final TextView tvFollowDaySalesVolumeTip;

  @NonNull
  public final BorderLabelTextView tvFollowEncore;

  @NonNull
  public final TextView tvFollowMake;

  @NonNull
  public final TextView tvFollowName;

  @NonNull
  public final RoundTextView tvFollowNewProductPremiere;

  @NonNull
  public final TextView tvFollowPrice;

  /**
   * Declared as an ImageView despite its tv prefix, so the view at tv_follow_setting in the layout
   * must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvFollowSetting;

  @NonNull
  public final FontsTextView tvFollowTitle;

  @NonNull
  public final TextView tvFollowUpdateTime;

  /**
   * Takes all twenty-one views positionally in field order. Several neighbours share the TextView
   * type, so swapping two of them still compiles and silently stores the wrong view in a field.
   */
  public ItemFollowBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clFollowContent, @NonNull ImageView ivFollowAvatar,
      @NonNull ImageView ivFollowProduct, @NonNull LottieAnimationView lavFlowLiveBroadcast,
      @NonNull LinearLayoutCompat llFlowLiveBroadcast,
      @NonNull LinearLayoutCompat llFollowAvatar,
      @NonNull FontsTextView tvFollowDaySalesNumber,
      @NonNull TextView tvFollowDaySalesNumberGrowth,
      @NonNull TextView tvFollowDaySalesNumberTip,
      @NonNull FontsTextView tvFollowDaySalesVolume,
      @NonNull TextView tvFollowDaySalesVolumeGrowth,
      @NonNull TextView tvFollowDaySalesVolumeTip, @NonNull BorderLabelTextView tvFollowEncore,
      @NonNull TextView tvFollowMake, @NonNull TextView tvFollowName,
      @NonNull RoundTextView tvFollowNewProductPremiere, @NonNull TextView tvFollowPrice,
      @NonNull ImageView tvFollowSetting, @NonNull FontsTextView tvFollowTitle,
      @NonNull TextView tvFollowUpdateTime) {
    this.root = root;
    this.clFollowContent = clFollowContent;
    this.ivFollowAvatar = ivFollowAvatar;
    this.ivFollowProduct = ivFollowProduct;
    this.lavFlowLiveBroadcast = lavFlowLiveBroadcast;
    this.llFlowLiveBroadcast = llFlowLiveBroadcast;
    this.llFollowAvatar = llFollowAvatar;
    this.tvFollowDaySalesNumber = tvFollowDaySalesNumber;
    this.tvFollowDaySalesNumberGrowth = tvFollowDaySalesNumberGrowth;
    this.tvFollowDaySalesNumberTip = tvFollowDaySalesNumberTip;
    this.tvFollowDaySalesVolume = tvFollowDaySalesVolume;
    this.tvFollowDaySalesVolumeGrowth = tvFollowDaySalesVolumeGrowth;
    this.tvFollowDaySalesVolumeTip = tvFollowDaySalesVolumeTip;
    this.tvFollowEncore = tvFollowEncore;
    this.tvFollowMake = tvFollowMake;
    this.tvFollowName = tvFollowName;
    this.tvFollowNewProductPremiere = tvFollowNewProductPremiere;
    this.tvFollowPrice = tvFollowPrice;
    this.tvFollowSetting = tvFollowSetting;
    this.tvFollowTitle = tvFollowTitle;
    this.tvFollowUpdateTime = tvFollowUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the layout's own root is returned for
    // bind while the parent still drives layout params. Attaching then happens through addView,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below with id naming
    // that view. For example, if the first six are found but tv_follow_day_sales_number is absent,
    // id is R.id.tv_follow_day_sales_number and the remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.cl_follow_content;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type at this assignment. A view of another type at this id therefore throws
      // ClassCastException instead of taking the missing-view path.
      ConstraintLayout clFollowContent = ViewBindings.findChildViewById(rootView, id);
      if (clFollowContent == null) {
        break missingId;
      }

      id = R.id.iv_follow_avatar;
      ImageView ivFollowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follow_product;
      ImageView ivFollowProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowProduct == null) {
        break missingId;
      }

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

      id = R.id.ll_follow_avatar;
      LinearLayoutCompat llFollowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llFollowAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow_day_sales_number;
      FontsTextView tvFollowDaySalesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDaySalesNumber == null) {
        break missingId;
      }

      id = R.id.tv_follow_day_sales_number_growth;
      TextView tvFollowDaySalesNumberGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDaySalesNumberGrowth == null) {
        break missingId;
      }

      id = R.id.tv_follow_day_sales_number_tip;
      TextView tvFollowDaySalesNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDaySalesNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_follow_day_sales_volume;
      FontsTextView tvFollowDaySalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDaySalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_follow_day_sales_volume_growth;
      TextView tvFollowDaySalesVolumeGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDaySalesVolumeGrowth == null) {
        break missingId;
      }

      id = R.id.tv_follow_day_sales_volume_tip;
      TextView tvFollowDaySalesVolumeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDaySalesVolumeTip == null) {
        break missingId;
      }

      id = R.id.tv_follow_encore;
      BorderLabelTextView tvFollowEncore = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowEncore == null) {
        break missingId;
      }

      id = R.id.tv_follow_make;
      TextView tvFollowMake = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowMake == null) {
        break missingId;
      }

      id = R.id.tv_follow_name;
      TextView tvFollowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowName == null) {
        break missingId;
      }

      id = R.id.tv_follow_new_product_premiere;
      RoundTextView tvFollowNewProductPremiere = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNewProductPremiere == null) {
        break missingId;
      }

      id = R.id.tv_follow_price;
      TextView tvFollowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowPrice == null) {
        break missingId;
      }

      id = R.id.tv_follow_setting;
      ImageView tvFollowSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSetting == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      FontsTextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_update_time;
      // This is the last lookup; only after it succeeds are all twenty locals non-null, which is
      // what the constructor's @NonNull parameters below rely on.
      TextView tvFollowUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpdateTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The root is cast without a check,
      // so a layout whose root is not a ConstraintLayout throws ClassCastException here, after all
      // twenty lookups succeed.
      return new ItemFollowBinding((ConstraintLayout) rootView, clFollowContent, ivFollowAvatar,
          ivFollowProduct, lavFlowLiveBroadcast, llFlowLiveBroadcast, llFollowAvatar,
          tvFollowDaySalesNumber, tvFollowDaySalesNumberGrowth, tvFollowDaySalesNumberTip,
          tvFollowDaySalesVolume, tvFollowDaySalesVolumeGrowth, tvFollowDaySalesVolumeTip,
          tvFollowEncore, tvFollowMake, tvFollowName, tvFollowNewProductPremiere, tvFollowPrice,
          tvFollowSetting, tvFollowTitle, tvFollowUpdateTime);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the exception identifies the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
