/*
 * Gives typed access to the views of the dialog_qp_material layout: a ConstraintLayout root
 * holding two images, a SmartRefreshLayout with a ClassicsFooter, two RecyclerViews, two
 * NestedScrollViews and three text views. A caller either lets inflate build the view tree from
 * the layout and pass its root to bind, or passes an already inflated root straight to bind. bind
 * looks up each child by id and builds the binding through the constructor only when all eleven
 * are found. From then on the final fields point at those views for as long as the binding is
 * kept.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogQpMaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under id iv_qp_avatar. Fields are matched to layout ids only by the
   * lookups in bind, so renaming an id means changing bind, not these field names.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView materialAdd;

  @NonNull
  public final SmartRefreshLayout refreshMaterial;

  /**
   * Looked up on its own by id refresh_qp_material_footer rather than taken from refreshMaterial,
   * so bind fails if that id is missing from the inflated tree.
   */
  @NonNull
  public final ClassicsFooter refreshMaterialFooter;

  @NonNull
  public final RecyclerView materialList;

  @NonNull
  public final RecyclerView materialTime;

  /**
   * emptyScroll and emptyScroll2 come from the separate ids scroll_qp_empty and scroll_qp_empty2,
   * and bind needs both to exist.
   */
  @NonNull
  public final NestedScrollView emptyScroll;

  @NonNull
  public final NestedScrollView emptyScroll2;

  /**
   * Typed as the app's FontsTextView, so if the view under tv_qp_download is of another class, the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontsTextView download;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView title;

  public DialogQpMaterialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQpAvatar,
      @NonNull ImageView ivQpMaterialAdd, @NonNull SmartRefreshLayout refreshQpMaterial,
      @NonNull ClassicsFooter refreshQpMaterialFooter, @NonNull RecyclerView rvQpMaterialList,
      @NonNull RecyclerView rvQpMaterialTime, @NonNull NestedScrollView scrollQpEmpty,
      @NonNull NestedScrollView scrollQpEmpty2, @NonNull FontsTextView tvQpDownload,
      @NonNull TextView tvQpNickname, @NonNull TextView tvQpTitle) {
    this.rootView = rootView;
    this.avatar = ivQpAvatar;
    this.materialAdd = ivQpMaterialAdd;
    this.refreshMaterial = refreshQpMaterial;
    this.refreshMaterialFooter = refreshQpMaterialFooter;
    this.materialList = rvQpMaterialList;
    this.materialTime = rvQpMaterialTime;
    this.emptyScroll = scrollQpEmpty;
    this.emptyScroll2 = scrollQpEmpty2;
    this.download = tvQpDownload;
    this.nickname = tvQpNickname;
    this.title = tvQpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, which bind
    // casts, and not the parent; attaching is done separately below when asked for.
    View root = inflater.inflate(R.layout.dialog_qp_material, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Reuses the same lookup as for pre-inflated roots, so a layout that lacks one of the ids
    // fails here, at inflation time.
    return bind(root);
  }

  @NonNull
  public static DialogQpMaterialBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step sets id before its lookup, so on leaving the block id names the first view not
    // found. For example, if avatar, materialAdd and refreshMaterial are found but the footer is
    // not, id holds R.id.refresh_qp_material_footer when control reaches the throw.
    missingId: {
      id = R.id.iv_qp_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_qp_material_add;
      ImageView materialAdd = ViewBindings.findChildViewById(rootView, id);
      if (materialAdd == null) {
        break missingId;
      }

      id = R.id.refresh_qp_material;
      SmartRefreshLayout refreshMaterial = ViewBindings.findChildViewById(rootView, id);
      if (refreshMaterial == null) {
        break missingId;
      }

      id = R.id.refresh_qp_material_footer;
      ClassicsFooter refreshMaterialFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshMaterialFooter == null) {
        break missingId;
      }

      id = R.id.rv_qp_material_list;
      RecyclerView materialList = ViewBindings.findChildViewById(rootView, id);
      if (materialList == null) {
        break missingId;
      }

      id = R.id.rv_qp_material_time;
      RecyclerView materialTime = ViewBindings.findChildViewById(rootView, id);
      if (materialTime == null) {
        break missingId;
      }

      id = R.id.scroll_qp_empty;
      NestedScrollView emptyScroll = ViewBindings.findChildViewById(rootView, id);
      if (emptyScroll == null) {
        break missingId;
      }

      id = R.id.scroll_qp_empty2;
      NestedScrollView emptyScroll2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyScroll2 == null) {
        break missingId;
      }

      id = R.id.tv_qp_download;
      FontsTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.tv_qp_nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_qp_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the layout root is itself
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogQpMaterialBinding((ConstraintLayout) rootView, avatar, materialAdd,
          refreshMaterial, refreshMaterialFooter, materialList, materialTime, emptyScroll,
          emptyScroll2, download, nickname, title);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException from bind or inflate, so no binding is
    // ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
