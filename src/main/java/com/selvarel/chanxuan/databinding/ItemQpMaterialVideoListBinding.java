/*
 * Binds item_qp_material_video_list, a ConstraintLayout row with a header, a list area and two
 * parallel material slots. The header is single views for an avatar, a name, a date and a plain
 * View. The list area is a LinearLayout and a RecyclerView. Each slot has its own card, frame,
 * image, play icon, select icon, download-state row and labels. Control runs from inflate to bind
 * to the constructor. bind resolves 28 child ids in a fixed order and throws on the first one
 * missing, so every instance has all 29 fields non-null.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemQpMaterialVideoListBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, returned by getRoot; this is the view a caller
   * adds to a parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields ending in 1 and 2 form matched pairs, one per slot, each bound from its own suffixed id
   * such as card_content1 and card_content2. A change to one slot's views has a twin field for the
   * other.
   */
  @NonNull
  public final CardView cardContent1;

  @NonNull
  public final CardView cardContent2;

  @NonNull
  public final FrameLayout flQpMaterial1;

  @NonNull
  public final FrameLayout flQpMaterial2;

  @NonNull
  public final ImageView ivDownloadSelect1;

  @NonNull
  public final ImageView ivDownloadSelect2;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final ImageView ivPlay2;

  /**
   * Unsuffixed fields such as this avatar occur once per row rather than once per slot.
   */
  @NonNull
  public final ImageView ivQpVideoAvatar;

  @NonNull
  public final LinearLayout llQpDownloadState1;

  @NonNull
  public final LinearLayout llQpDownloadState2;

  @NonNull
  public final LinearLayout llQpMaterialList;

  /**
   * Only the view is bound here. This class sets no adapter or layout manager on it, so the caller
   * must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rvQpMaterialList;

  @NonNull
  public final TextView tvAuthorType1;

  @NonNull
  public final TextView tvAuthorType2;

  @NonNull
  public final TextView tvCancelDownload1;

  @NonNull
  public final TextView tvCancelDownload2;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDownloadState1;

  @NonNull
  public final TextView tvDownloadState2;

  @NonNull
  public final TextView tvQpVideoDate;

  @NonNull
  public final TextView tvQpVideoName;

  @NonNull
  public final TextView tvTagName1;

  @NonNull
  public final TextView tvTagName2;

  /**
   * Declared as a plain View, so any view class placed under view_qp_video satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewQpVideo;

  /**
   * Stores the views as given without checking them. bind is the path that guarantees each
   * argument is non-null, so a direct caller of this constructor takes on that duty.
   */
  public ItemQpMaterialVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContent1, @NonNull CardView cardContent2,
      @NonNull FrameLayout flQpMaterial1, @NonNull FrameLayout flQpMaterial2,
      @NonNull ImageView ivDownloadSelect1, @NonNull ImageView ivDownloadSelect2,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivPlay1,
      @NonNull ImageView ivPlay2, @NonNull ImageView ivQpVideoAvatar,
      @NonNull LinearLayout llQpDownloadState1, @NonNull LinearLayout llQpDownloadState2,
      @NonNull LinearLayout llQpMaterialList, @NonNull RecyclerView rvQpMaterialList,
      @NonNull TextView tvAuthorType1, @NonNull TextView tvAuthorType2,
      @NonNull TextView tvCancelDownload1, @NonNull TextView tvCancelDownload2,
      @NonNull TextView tvDescription1, @NonNull TextView tvDescription2,
      @NonNull TextView tvDownloadState1, @NonNull TextView tvDownloadState2,
      @NonNull TextView tvQpVideoDate, @NonNull TextView tvQpVideoName, @NonNull TextView tvTagName1,
      @NonNull TextView tvTagName2, @NonNull View viewQpVideo) {
    this.rootView = rootView;
    this.cardContent1 = cardContent1;
    this.cardContent2 = cardContent2;
    this.flQpMaterial1 = flQpMaterial1;
    this.flQpMaterial2 = flQpMaterial2;
    this.ivDownloadSelect1 = ivDownloadSelect1;
    this.ivDownloadSelect2 = ivDownloadSelect2;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivPlay1 = ivPlay1;
    this.ivPlay2 = ivPlay2;
    this.ivQpVideoAvatar = ivQpVideoAvatar;
    this.llQpDownloadState1 = llQpDownloadState1;
    this.llQpDownloadState2 = llQpDownloadState2;
    this.llQpMaterialList = llQpMaterialList;
    this.rvQpMaterialList = rvQpMaterialList;
    this.tvAuthorType1 = tvAuthorType1;
    this.tvAuthorType2 = tvAuthorType2;
    this.tvCancelDownload1 = tvCancelDownload1;
    this.tvCancelDownload2 = tvCancelDownload2;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDownloadState1 = tvDownloadState1;
    this.tvDownloadState2 = tvDownloadState2;
    this.tvQpVideoDate = tvQpVideoDate;
    this.tvQpVideoName = tvQpVideoName;
    this.tvTagName1 = tvTagName1;
    this.tvTagName2 = tvTagName2;
    this.viewQpVideo = viewQpVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQpMaterialVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root. Width and height set
    // on the root element are then not applied until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQpMaterialVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attachment happens in the addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_qp_material_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any ClassCastException or missing-view exception from bind happens after the root has
    // already been added to the parent when attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static ItemQpMaterialVideoListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments, so with several ids missing
      // the message names the first in that order. For example, with card_content2 and
      // view_qp_video both absent it names card_content2.
      id = R.id.card_content1;
      // findChildViewById searches only the descendants of rootView, so an id placed on the root
      // element itself would not be found.
      CardView cardContent1 = ViewBindings.findChildViewById(rootView, id);
      if (cardContent1 == null) {
        break missingId;
      }

      id = R.id.card_content2;
      CardView cardContent2 = ViewBindings.findChildViewById(rootView, id);
      if (cardContent2 == null) {
        break missingId;
      }

      id = R.id.fl_qp_material1;
      FrameLayout flQpMaterial1 = ViewBindings.findChildViewById(rootView, id);
      if (flQpMaterial1 == null) {
        break missingId;
      }

      id = R.id.fl_qp_material2;
      FrameLayout flQpMaterial2 = ViewBindings.findChildViewById(rootView, id);
      if (flQpMaterial2 == null) {
        break missingId;
      }

      id = R.id.iv_download_select1;
      ImageView ivDownloadSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSelect1 == null) {
        break missingId;
      }

      id = R.id.iv_download_select2;
      ImageView ivDownloadSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSelect2 == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_play1;
      ImageView ivPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay1 == null) {
        break missingId;
      }

      id = R.id.iv_play2;
      ImageView ivPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay2 == null) {
        break missingId;
      }

      id = R.id.iv_qp_video_avatar;
      ImageView ivQpVideoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivQpVideoAvatar == null) {
        break missingId;
      }

      id = R.id.ll_qp_download_state1;
      LinearLayout llQpDownloadState1 = ViewBindings.findChildViewById(rootView, id);
      if (llQpDownloadState1 == null) {
        break missingId;
      }

      id = R.id.ll_qp_download_state2;
      LinearLayout llQpDownloadState2 = ViewBindings.findChildViewById(rootView, id);
      if (llQpDownloadState2 == null) {
        break missingId;
      }

      id = R.id.ll_qp_material_list;
      LinearLayout llQpMaterialList = ViewBindings.findChildViewById(rootView, id);
      if (llQpMaterialList == null) {
        break missingId;
      }

      id = R.id.rv_qp_material_list;
      // The typed assignment casts the found view, so a view of another class under
      // rv_qp_material_list throws ClassCastException here rather than the missing-view exception.
      RecyclerView rvQpMaterialList = ViewBindings.findChildViewById(rootView, id);
      if (rvQpMaterialList == null) {
        break missingId;
      }

      id = R.id.tv_author_type1;
      TextView tvAuthorType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorType1 == null) {
        break missingId;
      }

      id = R.id.tv_author_type2;
      TextView tvAuthorType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorType2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_download1;
      TextView tvCancelDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDownload1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_download2;
      TextView tvCancelDownload2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDownload2 == null) {
        break missingId;
      }

      id = R.id.tv_description1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_download_state1;
      TextView tvDownloadState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadState1 == null) {
        break missingId;
      }

      id = R.id.tv_download_state2;
      TextView tvDownloadState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadState2 == null) {
        break missingId;
      }

      id = R.id.tv_qp_video_date;
      TextView tvQpVideoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQpVideoDate == null) {
        break missingId;
      }

      id = R.id.tv_qp_video_name;
      TextView tvQpVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvQpVideoName == null) {
        break missingId;
      }

      id = R.id.tv_tag_name1;
      TextView tvTagName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_name2;
      TextView tvTagName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName2 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all 28 children were found.
      id = R.id.view_qp_video;
      View viewQpVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewQpVideo == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a ConstraintLayout
      // therefore surfaces as a ClassCastException, never as a missing view.
      return new ItemQpMaterialVideoListBinding((ConstraintLayout) rootView, cardContent1,
          cardContent2, flQpMaterial1, flQpMaterial2, ivDownloadSelect1, ivDownloadSelect2, ivImage1,
          ivImage2, ivPlay1, ivPlay2, ivQpVideoAvatar, llQpDownloadState1, llQpDownloadState2,
          llQpMaterialList, rvQpMaterialList, tvAuthorType1, tvAuthorType2, tvCancelDownload1,
          tvCancelDownload2, tvDescription1, tvDescription2, tvDownloadState1, tvDownloadState2,
          tvQpVideoDate, tvQpVideoName, tvTagName1, tvTagName2, viewQpVideo);
    }
    // getResourceName expands the numeric id to package:id/name. For example, a missing
    // tv_qp_video_date gives a message ending in id/tv_qp_video_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
