/*
 * Holds typed references to the views of the item_material layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id, stops at the first one that is absent and throws
 * with that view's resource name, and otherwise hands every reference to the constructor. The root
 * ConstraintLayout is stored twice, as rootView and as clMaterialList, because bind uses the root
 * itself as the list container. Instances keep no other state, and every field is final and set
 * once.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.RoundTextView;

/**
 * Wraps views owned by the inflated tree and adds no listeners or state of its own. When an
 * instance is built through bind, every field is non-null.
 */
public final class ItemMaterialBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value returned by getRoot. It is the same object as
   * clMaterialList.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMaterialContent;

  /**
   * Never found by id: bind assigns the root view here, so any change made through this field also
   * changes rootView.
   */
  @NonNull
  public final ConstraintLayout clMaterialList;

  @NonNull
  public final ConstraintLayout clMaterialProduct;

  @NonNull
  public final ImageView ivMaterialAvatar1;

  @NonNull
  public final ImageView ivMaterialAvatar2;

  @NonNull
  public final ImageView ivMaterialAvatar3;

  @NonNull
  public final ImageView ivMaterialDownload;

  @NonNull
  public final ImageView ivMaterialProduct;

  @NonNull
  public final ImageView ivMaterialVideo;

  @NonNull
  public final RelativeLayout rlMaterialDownload;

  @NonNull
  public final RelativeLayout rlMaterialSubscribe;

  @NonNull
  public final TextView tvMaterialAvatarCount;

  /**
   * Like the other FontsTextView and RoundTextView fields, this needs the layout to declare that
   * class or a subclass, because bind assigns the found view to this type and a different class
   * fails with ClassCastException.
   */
  @NonNull
  public final FontsTextView tvMaterialCommission;

  @NonNull
  public final FontsTextView tvMaterialCommissionRate;

  @NonNull
  public final FontsTextView tvMaterialPrice;

  @NonNull
  public final TextView tvMaterialPublishCount;

  @NonNull
  public final TextView tvMaterialPublishTime;

  @NonNull
  public final RoundTextView tvMaterialSubscribe;

  @NonNull
  public final FontsTextView tvMaterialTimer;

  @NonNull
  public final TextView tvMaterialTitle;

  @NonNull
  public final RoundTextView tvRouter;

  @NonNull
  public final View viewMaterialTop;

  public ItemMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMaterialContent, @NonNull ConstraintLayout clMaterialList,
      @NonNull ConstraintLayout clMaterialProduct, @NonNull ImageView ivMaterialAvatar1,
      @NonNull ImageView ivMaterialAvatar2, @NonNull ImageView ivMaterialAvatar3,
      @NonNull ImageView ivMaterialDownload, @NonNull ImageView ivMaterialProduct,
      @NonNull ImageView ivMaterialVideo, @NonNull RelativeLayout rlMaterialDownload,
      @NonNull RelativeLayout rlMaterialSubscribe, @NonNull TextView tvMaterialAvatarCount,
      @NonNull FontsTextView tvMaterialCommission, @NonNull FontsTextView tvMaterialCommissionRate,
      @NonNull FontsTextView tvMaterialPrice, @NonNull TextView tvMaterialPublishCount,
      @NonNull TextView tvMaterialPublishTime, @NonNull RoundTextView tvMaterialSubscribe,
      @NonNull FontsTextView tvMaterialTimer, @NonNull TextView tvMaterialTitle,
      @NonNull RoundTextView tvRouter, @NonNull View viewMaterialTop) {
    this.rootView = rootView;
    this.clMaterialContent = clMaterialContent;
    this.clMaterialList = clMaterialList;
    this.clMaterialProduct = clMaterialProduct;
    this.ivMaterialAvatar1 = ivMaterialAvatar1;
    this.ivMaterialAvatar2 = ivMaterialAvatar2;
    this.ivMaterialAvatar3 = ivMaterialAvatar3;
    this.ivMaterialDownload = ivMaterialDownload;
    this.ivMaterialProduct = ivMaterialProduct;
    this.ivMaterialVideo = ivMaterialVideo;
    this.rlMaterialDownload = rlMaterialDownload;
    this.rlMaterialSubscribe = rlMaterialSubscribe;
    this.tvMaterialAvatarCount = tvMaterialAvatarCount;
    this.tvMaterialCommission = tvMaterialCommission;
    this.tvMaterialCommissionRate = tvMaterialCommissionRate;
    this.tvMaterialPrice = tvMaterialPrice;
    this.tvMaterialPublishCount = tvMaterialPublishCount;
    this.tvMaterialPublishTime = tvMaterialPublishTime;
    this.tvMaterialSubscribe = tvMaterialSubscribe;
    this.tvMaterialTimer = tvMaterialTimer;
    this.tvMaterialTitle = tvMaterialTitle;
    this.tvRouter = tvRouter;
    this.viewMaterialTop = viewMaterialTop;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is also held in clMaterialList.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout params on the XML root are not
   * applied and the caller must set params when adding the view.
   */
  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so that it generates
    // the root's layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added before bind runs, so if bind throws, the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches item_material, including one inflated elsewhere. rootView
   * must be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and lands on the throw below, with id still holding the lookup
    // that failed. Lookups run in the order written, so if both tv_material_price and
    // tv_material_title were missing, tv_material_price would be reported.
    missingId: {
      id = R.id.cl_material_content;
      // findChildViewById searches the views under rootView and returns null when no view has the
      // id.
      ConstraintLayout clMaterialContent = ViewBindings.findChildViewById(rootView, id);
      if (clMaterialContent == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout clMaterialList = (ConstraintLayout) rootView;

      id = R.id.cl_material_product;
      ConstraintLayout clMaterialProduct = ViewBindings.findChildViewById(rootView, id);
      if (clMaterialProduct == null) {
        break missingId;
      }

      id = R.id.iv_material_avatar1;
      ImageView ivMaterialAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_material_avatar2;
      ImageView ivMaterialAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_material_avatar3;
      ImageView ivMaterialAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_material_download;
      ImageView ivMaterialDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialDownload == null) {
        break missingId;
      }

      id = R.id.iv_material_product;
      ImageView ivMaterialProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialProduct == null) {
        break missingId;
      }

      id = R.id.iv_material_video;
      ImageView ivMaterialVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialVideo == null) {
        break missingId;
      }

      id = R.id.rl_material_download;
      RelativeLayout rlMaterialDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlMaterialDownload == null) {
        break missingId;
      }

      id = R.id.rl_material_subscribe;
      RelativeLayout rlMaterialSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rlMaterialSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_material_avatar_count;
      TextView tvMaterialAvatarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialAvatarCount == null) {
        break missingId;
      }

      id = R.id.tv_material_commission;
      FontsTextView tvMaterialCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialCommission == null) {
        break missingId;
      }

      id = R.id.tv_material_commission_rate;
      FontsTextView tvMaterialCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_material_price;
      FontsTextView tvMaterialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialPrice == null) {
        break missingId;
      }

      id = R.id.tv_material_publish_count;
      TextView tvMaterialPublishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialPublishCount == null) {
        break missingId;
      }

      id = R.id.tv_material_publish_time;
      TextView tvMaterialPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_material_subscribe;
      RoundTextView tvMaterialSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_material_timer;
      FontsTextView tvMaterialTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTimer == null) {
        break missingId;
      }

      id = R.id.tv_material_title;
      TextView tvMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTitle == null) {
        break missingId;
      }

      id = R.id.tv_router;
      RoundTextView tvRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvRouter == null) {
        break missingId;
      }

      id = R.id.view_material_top;
      View viewMaterialTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMaterialTop == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. rootView is passed twice, once as the root and
      // once as clMaterialList, so the constructor receives 23 arguments for 22 fields plus the
      // root.
      return new ItemMaterialBinding((ConstraintLayout) rootView, clMaterialContent,
          clMaterialList, clMaterialProduct, ivMaterialAvatar1, ivMaterialAvatar2,
          ivMaterialAvatar3, ivMaterialDownload, ivMaterialProduct, ivMaterialVideo,
          rlMaterialDownload, rlMaterialSubscribe, tvMaterialAvatarCount, tvMaterialCommission,
          tvMaterialCommissionRate, tvMaterialPrice, tvMaterialPublishCount, tvMaterialPublishTime,
          tvMaterialSubscribe, tvMaterialTimer, tvMaterialTitle, tvRouter, viewMaterialTop);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // title view gives a name ending in id/tv_material_title. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the views after it in the order are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
