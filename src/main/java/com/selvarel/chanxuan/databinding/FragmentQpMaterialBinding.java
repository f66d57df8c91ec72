/*
 * Binds the fragment_qp_material layout: a ConstraintLayout root and twenty-one required
 * descendants, among them an ObservableAppBarLayout, two nested ConstraintLayouts, a RecyclerView,
 * a TabLayout and a ViewPager2. inflate builds the tree from the layout resource and passes its
 * root to bind, and bind resolves each id in a fixed order. It then either constructs the binding
 * with all of them or throws a NullPointerException naming the first absent id. Fields are final
 * and set once, so each instance stays tied to a single tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.CenterTextView;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.ObservableAppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentQpMaterialBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element must be a ConstraintLayout or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObservableAppBarLayout appbar;

  /**
   * downloadLayout and nameLayout are ConstraintLayouts nested below rootView; bind finds their
   * children directly from the root, not through these containers.
   */
  @NonNull
  public final ConstraintLayout downloadLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ImageView downloadTip;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarMore;

  @NonNull
  public final ImageView materialAdd;

  @NonNull
  public final RecyclerView materialTime;

  @NonNull
  public final TabLayout tabMaterial;

  @NonNull
  public final TextView authorType1;

  @NonNull
  public final TextView authorType2;

  @NonNull
  public final FontsTextView download;

  @NonNull
  public final TextView downloadCount;

  /**
   * Typed ImageView even though its parameter and id carry a tv prefix; bind assigns the lookup to
   * an ImageView local, so an element of another class with this id throws a ClassCastException.
   */
  @NonNull
  public final ImageView allMaterial;

  @NonNull
  public final CenterTextView batchDownload;

  @NonNull
  public final TextView exitBatch;

  @NonNull
  public final FontsTextView materialClip;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView subName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the twenty-one child views in the same order bind finds them; fields are renamed from
   * the ids, such as appbarQpMaterial to appbar, clQpDownload to downloadLayout and
   * rvQpMaterialTime to materialTime.
   */
  public FragmentQpMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableAppBarLayout appbarQpMaterial, @NonNull ConstraintLayout clQpDownload,
      @NonNull ConstraintLayout clQpName, @NonNull ImageView ivDownloadTip,
      @NonNull ImageView ivQpAvatar, @NonNull ImageView ivQpAvatarMore,
      @NonNull ImageView ivQpMaterialAdd, @NonNull RecyclerView rvQpMaterialTime,
      @NonNull TabLayout tabQpMaterial, @NonNull TextView tvAuthorType1,
      @NonNull TextView tvAuthorType2, @NonNull FontsTextView tvDownload,
      @NonNull TextView tvDownloadCount, @NonNull ImageView tvQpAllMaterial,
      @NonNull CenterTextView tvQpBatchDownload, @NonNull TextView tvQpExitBatch,
      @NonNull FontsTextView tvQpMaterialClip, @NonNull TextView tvQpName,
      @NonNull TextView tvQpNickname, @NonNull TextView tvQpSubName,
      @NonNull ViewPager2 vpQpMaterial) {
    this.rootView = rootView;
    this.appbar = appbarQpMaterial;
    this.downloadLayout = clQpDownload;
    this.nameLayout = clQpName;
    this.downloadTip = ivDownloadTip;
    this.avatar = ivQpAvatar;
    this.avatarMore = ivQpAvatarMore;
    this.materialAdd = ivQpMaterialAdd;
    this.materialTime = rvQpMaterialTime;
    this.tabMaterial = tabQpMaterial;
    this.authorType1 = tvAuthorType1;
    this.authorType2 = tvAuthorType2;
    this.download = tvDownload;
    this.downloadCount = tvDownloadCount;
    this.allMaterial = tvQpAllMaterial;
    this.batchDownload = tvQpBatchDownload;
    this.exitBatch = tvQpExitBatch;
    this.materialClip = tvQpMaterialClip;
    this.name = tvQpName;
    this.nickname = tvQpNickname;
    this.subName = tvQpSubName;
    this.viewPager = vpQpMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQpMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQpMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps the returned view the
    // layout's own root, never the parent, so bind casts the right view.
    View root = inflater.inflate(R.layout.fragment_qp_material, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQpMaterialBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself, and each result
    // is cast to the declared local type, so a view with the right id but the wrong class throws a
    // ClassCastException instead of breaking out.
    missingId: {
      // Ids are checked in alphabetical order of their names, which is also the constructor's
      // parameter order after rootView.
      id = R.id.appbar_qp_material;
      ObservableAppBarLayout appbarQpMaterial = ViewBindings.findChildViewById(rootView, id);
      if (appbarQpMaterial == null) {
        break missingId;
      }

      id = R.id.cl_qp_download;
      ConstraintLayout clQpDownload = ViewBindings.findChildViewById(rootView, id);
      if (clQpDownload == null) {
        break missingId;
      }

      id = R.id.cl_qp_name;
      ConstraintLayout clQpName = ViewBindings.findChildViewById(rootView, id);
      if (clQpName == null) {
        break missingId;
      }

      id = R.id.iv_download_tip;
      ImageView ivDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadTip == null) {
        break missingId;
      }

      id = R.id.iv_qp_avatar;
      ImageView ivQpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qp_avatar_more;
      ImageView ivQpAvatarMore = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAvatarMore == null) {
        break missingId;
      }

      id = R.id.iv_qp_material_add;
      ImageView ivQpMaterialAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivQpMaterialAdd == null) {
        break missingId;
      }

      id = R.id.rv_qp_material_time;
      RecyclerView rvQpMaterialTime = ViewBindings.findChildViewById(rootView, id);
      if (rvQpMaterialTime == null) {
        break missingId;
      }

      id = R.id.tab_qp_material;
      TabLayout tabQpMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tabQpMaterial == null) {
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

      // If tv_download is missing, id stays R.id.tv_download at the break and the nine lookups
      // from tv_download_count to vp_qp_material are skipped, so any of those that are also
      // missing go unreported until this one is present.
      id = R.id.tv_download;
      FontsTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_count;
      TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_qp_all_material;
      ImageView tvQpAllMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAllMaterial == null) {
        break missingId;
      }

      id = R.id.tv_qp_batch_download;
      CenterTextView tvQpBatchDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvQpBatchDownload == null) {
        break missingId;
      }

      id = R.id.tv_qp_exit_batch;
      TextView tvQpExitBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvQpExitBatch == null) {
        break missingId;
      }

      id = R.id.tv_qp_material_clip;
      FontsTextView tvQpMaterialClip = ViewBindings.findChildViewById(rootView, id);
      if (tvQpMaterialClip == null) {
        break missingId;
      }

      id = R.id.tv_qp_name;
      TextView tvQpName = ViewBindings.findChildViewById(rootView, id);
      if (tvQpName == null) {
        break missingId;
      }

      id = R.id.tv_qp_nickname;
      TextView tvQpNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvQpNickname == null) {
        break missingId;
      }

      id = R.id.tv_qp_sub_name;
      TextView tvQpSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvQpSubName == null) {
        break missingId;
      }

      id = R.id.vp_qp_material;
      ViewPager2 vpQpMaterial = ViewBindings.findChildViewById(rootView, id);
      if (vpQpMaterial == null) {
        break missingId;
      }

      // Only reachable after all twenty-one lookups returned views; the cast of rootView happens
      // here, after the children were found.
      return new FragmentQpMaterialBinding((ConstraintLayout) rootView, appbarQpMaterial,
          clQpDownload, clQpName, ivDownloadTip, ivQpAvatar, ivQpAvatarMore, ivQpMaterialAdd,
          rvQpMaterialTime, tabQpMaterial, tvAuthorType1, tvAuthorType2, tvDownload, tvDownloadCount,
          tvQpAllMaterial, tvQpBatchDownload, tvQpExitBatch, tvQpMaterialClip, tvQpName,
          tvQpNickname, tvQpSubName, vpQpMaterial);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // qualified package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled instance; a missing view always ends in this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
