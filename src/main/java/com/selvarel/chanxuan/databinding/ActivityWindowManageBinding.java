/*
 * Holds typed references to the views of the activity_window_manage layout so callers can reach
 * them without repeated lookups. Either inflate overload inflates that layout and hands the root
 * to bind, or a caller passes an already inflated root straight to bind. bind looks up each of the
 * 40 child views by resource ID in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names that ID. Only when all 40 are found does it call the
 * constructor, which copies each view into a final field. The instance holds no other state, and
 * getRoot returns the root view bound as a ConstraintLayout.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the constructor, so a binding never points at a different view after it is
 * created.
 */
public final class ActivityWindowManageBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout before
   * storing it here, so a root of any other type fails with ClassCastException and never reaches
   * this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontsTextView allText;

  @NonNull
  public final TextView authTiktokText;

  @NonNull
  public final TextView changeLinksText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final ConstraintLayout highCommissionLayout;

  @NonNull
  public final TextView highCommissionText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayoutCompat authLayout;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView cleanImage;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final TextView moreGoodsText;

  @NonNull
  public final TextView moreIncomeText;

  @NonNull
  public final ConstraintLayout notice1Layout;

  @NonNull
  public final ImageView notice1Image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView noticeBgImage;

  @NonNull
  public final ImageView noticeCloseImage;

  @NonNull
  public final ConstraintLayout notice2Layout;

  @NonNull
  public final ImageView noticeClose2Image;

  @NonNull
  public final FontsTextView noticeOpenText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView placedTopText;

  @NonNull
  public final TextView promotionsRecordText;

  @NonNull
  public final LinearLayoutCompat viewMoreLayout;

  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView routerText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView viewAllText;

  /**
   * Takes its arguments grouped by view type rather than in field order, and assigns each to the
   * field of the same name. Many parameters share a type, such as the 15 declared as TextView and
   * the 9 ImageView ones, so swapping two at a call site still compiles but binds the wrong views;
   * bind's call must keep this exact order.
   */
  public ActivityWindowManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ConstraintLayout highCommissionLayout,
      @NonNull ConstraintLayout notice1Layout, @NonNull ConstraintLayout notice2Layout,
      @NonNull ConstraintLayout topLayout, @NonNull EditText searchEdit,
      @NonNull ImageView arrowImage, @NonNull ImageView avatarImage,
      @NonNull ImageView cleanImage, @NonNull ImageView filterImage,
      @NonNull ImageView noticeImage, @NonNull ImageView notice1Image,
      @NonNull ImageView noticeBgImage, @NonNull ImageView noticeCloseImage,
      @NonNull ImageView noticeClose2Image, @NonNull LinearLayoutCompat authLayout,
      @NonNull ConstraintLayout avatarLayout, @NonNull LinearLayoutCompat viewMoreLayout,
      @NonNull SmartRefreshLayout refreshList, @NonNull RelativeLayout editLayout,
      @NonNull RecyclerView recyclerList, @NonNull TabLayout tabs,
      @NonNull TitleBar titleBar, @NonNull FontsTextView allText,
      @NonNull TextView authTiktokText, @NonNull TextView changeLinksText,
      @NonNull TextView contentText, @NonNull TextView countText,
      @NonNull TextView deleteText, @NonNull TextView emptyText,
      @NonNull TextView highCommissionText, @NonNull TextView moreGoodsText,
      @NonNull TextView moreIncomeText, @NonNull TextView nameText,
      @NonNull TextView noticeText, @NonNull FontsTextView noticeOpenText,
      @NonNull TextView placedTopText, @NonNull TextView promotionsRecordText,
      @NonNull TextView routerText, @NonNull TextView viewAllText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.highCommissionLayout = highCommissionLayout;
    this.notice1Layout = notice1Layout;
    this.notice2Layout = notice2Layout;
    this.topLayout = topLayout;
    this.searchEdit = searchEdit;
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.cleanImage = cleanImage;
    this.filterImage = filterImage;
    this.noticeImage = noticeImage;
    this.notice1Image = notice1Image;
    this.noticeBgImage = noticeBgImage;
    this.noticeCloseImage = noticeCloseImage;
    this.noticeClose2Image = noticeClose2Image;
    this.authLayout = authLayout;
    this.avatarLayout = avatarLayout;
    this.viewMoreLayout = viewMoreLayout;
    this.refreshList = refreshList;
    this.editLayout = editLayout;
    this.recyclerList = recyclerList;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.allText = allText;
    this.authTiktokText = authTiktokText;
    this.changeLinksText = changeLinksText;
    this.contentText = contentText;
    this.countText = countText;
    this.deleteText = deleteText;
    this.emptyText = emptyText;
    this.highCommissionText = highCommissionText;
    this.moreGoodsText = moreGoodsText;
    this.moreIncomeText = moreIncomeText;
    this.nameText = nameText;
    this.noticeText = noticeText;
    this.noticeOpenText = noticeOpenText;
    this.placedTopText = placedTopText;
    this.promotionsRecordText = promotionsRecordText;
    this.routerText = routerText;
    this.viewAllText = viewAllText;
  }

  /**
   * Returns the same object passed to the constructor and narrows the interface's View return
   * type, so callers can use it as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent and the
   * caller must add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static ActivityWindowManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWindowManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater still uses parent to build the
    // root's layout params but returns the layout root itself rather than parent; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_window_manage, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind means an inflated layout that lacks any required ID fails here as well,
    // with the same exception.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, which lets callers bind a layout
   * inflated elsewhere; the root itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityWindowManageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each lookup sets id first, then checks for null and breaks out of the block on a miss. The
    // checks run in the listed order, so when several views are absent only the first in this
    // order is reported. For example, if the empty layout is found but the high-commission layout
    // is not, id is left at cl_window_manage_high_commission and the exception names that ID.
    missingId: {
      id = R.id.cl_window_manage_empty;
      // findChildViewById searches below rootView and returns null rather than throwing when
      // nothing matches, which is what each null check relies on.
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.cl_window_manage_high_commission;
      ConstraintLayout highCommissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (highCommissionLayout == null) {
        break missingId;
      }

      id = R.id.cl_window_manage_notice1;
      ConstraintLayout notice1Layout = ViewBindings.findChildViewById(rootView, id);
      if (notice1Layout == null) {
        break missingId;
      }

      id = R.id.cl_window_manage_notice2;
      ConstraintLayout notice2Layout = ViewBindings.findChildViewById(rootView, id);
      if (notice2Layout == null) {
        break missingId;
      }

      id = R.id.cl_window_manage_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.et_window_manage_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.iv_window_manage_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.iv_window_manage_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_window_manage_clean;
      ImageView cleanImage = ViewBindings.findChildViewById(rootView, id);
      if (cleanImage == null) {
        break missingId;
      }

      id = R.id.iv_window_manage_filter;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.iv_window_manage_notice;
      ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.iv_window_manage_notice1;
      ImageView notice1Image = ViewBindings.findChildViewById(rootView, id);
      if (notice1Image == null) {
        break missingId;
      }

      id = R.id.iv_window_manage_notice_bg;
      ImageView noticeBgImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeBgImage == null) {
        break missingId;
      }

      id = R.id.iv_window_manage_notice_close;
      ImageView noticeCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeCloseImage == null) {
        break missingId;
      }

      id = R.id.iv_window_manage_notice_close2;
      ImageView noticeClose2Image = ViewBindings.findChildViewById(rootView, id);
      if (noticeClose2Image == null) {
        break missingId;
      }

      id = R.id.ll_window_manage_auth;
      LinearLayoutCompat authLayout = ViewBindings.findChildViewById(rootView, id);
      if (authLayout == null) {
        break missingId;
      }

      id = R.id.ll_window_manage_avatar;
      // The result of findChildViewById is cast to the declared type of the local, so the view
      // found under each ID must be of that type. Here the layout must supply a ConstraintLayout
      // for this ID; a view of another type fails with ClassCastException rather than with the
      // missing-view exception.
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.ll_window_manage_view_more;
      LinearLayoutCompat viewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLayout == null) {
        break missingId;
      }

      id = R.id.refresh_window_manage_list;
      SmartRefreshLayout refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.rl_window_manage_edit;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.rv_window_manage_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tab_window_manage;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_window_management;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_all;
      // Looked up as FontsTextView, so the view at this ID must be of that class or a subclass of
      // it; a plain TextView there would fail the cast.
      FontsTextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_auth_tiktok;
      TextView authTiktokText = ViewBindings.findChildViewById(rootView, id);
      if (authTiktokText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_change_links;
      TextView changeLinksText = ViewBindings.findChildViewById(rootView, id);
      if (changeLinksText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_high_commission;
      TextView highCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (highCommissionText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_more_goods;
      TextView moreGoodsText = ViewBindings.findChildViewById(rootView, id);
      if (moreGoodsText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_more_income;
      TextView moreIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (moreIncomeText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_notice;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_notice_open;
      FontsTextView noticeOpenText = ViewBindings.findChildViewById(rootView, id);
      if (noticeOpenText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_placed_top;
      TextView placedTopText = ViewBindings.findChildViewById(rootView, id);
      if (placedTopText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_promotions_record;
      TextView promotionsRecordText = ViewBindings.findChildViewById(rootView, id);
      if (promotionsRecordText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_router;
      TextView routerText = ViewBindings.findChildViewById(rootView, id);
      if (routerText == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_view_all;
      TextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout, and the arguments follow the constructor's parameter order, not the
      // order of the fields.
      return new ActivityWindowManageBinding((ConstraintLayout) rootView, emptyLayout,
          highCommissionLayout, notice1Layout, notice2Layout, topLayout, searchEdit, arrowImage,
          avatarImage, cleanImage, filterImage, noticeImage, notice1Image, noticeBgImage,
          noticeCloseImage, noticeClose2Image, authLayout, avatarLayout, viewMoreLayout,
          refreshList, editLayout, recyclerList, tabs, titleBar, allText, authTiktokText,
          changeLinksText, contentText, countText, deleteText, emptyText, highCommissionText,
          moreGoodsText, moreIncomeText, nameText, noticeText, noticeOpenText, placedTopText,
          promotionsRecordText, routerText, viewAllText);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception at bind time rather than as a null field later, and
    // no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
