/*
 * Binds the dialog_account_match_result layout, which holds twenty-seven required child views
 * under a ConstraintLayout root. These are two images, a LinearLayoutCompat container, a pie
 * chart, three progress views, a list, a scroll container, seventeen text views and a word view.
 * Callers either inflate the layout through one of the inflate overloads or hand an existing root
 * to bind. bind looks up the children one after another in a fixed order, and the first lookup
 * that returns null ends the search and throws a NullPointerException naming that ID. The
 * constructor is called only after every lookup succeeds, so each field of a returned binding
 * refers to a view in that same tree, and the final fields never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.ProgressView;
import com.selvarel.chanxuan.view.WordView;
import com.selvarel.chanxuan.view.chart.PieChart;

public final class DialogAccountMatchResultBinding implements ViewBinding {
  /**
   * Root of the layout, the same object passed to bind, and what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAccountMatchAvatar;

  /**
   * Second lookup in bind, so its ID is reported only if ivAccountMatchAvatar was found first.
   */
  @NonNull
  public final ImageView ivAccountSearchClose;

  @NonNull
  public final LinearLayoutCompat llAccountMatchAvatar;

  @NonNull
  public final PieChart pieChartAccountMatch;

  /**
   * First of three ProgressView fields; bind checks them in numeric order 1, 2, 3, right after the
   * pie chart.
   */
  @NonNull
  public final ProgressView progressAccountMatchPrice1;

  @NonNull
  public final ProgressView progressAccountMatchPrice2;

  @NonNull
  public final ProgressView progressAccountMatchPrice3;

  @NonNull
  public final RecyclerView rvAccountMatch;

  @NonNull
  public final NestedScrollView scrollAccountMatch;

  @NonNull
  public final TextView tvAccountMatchCategory;

  /**
   * Category names and values form three numbered pairs, but bind looks up all three names before
   * any value; with both name3 and value1 missing, the error reports name3.
   */
  @NonNull
  public final TextView tvAccountMatchCategoryName1;

  @NonNull
  public final TextView tvAccountMatchCategoryName2;

  @NonNull
  public final TextView tvAccountMatchCategoryName3;

  @NonNull
  public final TextView tvAccountMatchCategoryValue1;

  @NonNull
  public final TextView tvAccountMatchCategoryValue2;

  @NonNull
  public final TextView tvAccountMatchCategoryValue3;

  @NonNull
  public final TextView tvAccountMatchConfirm;

  @NonNull
  public final TextView tvAccountMatchGoods;

  @NonNull
  public final TextView tvAccountMatchPrice;

  /**
   * Price names and values follow the same order: names 1 to 3 are resolved before values 1 to 3.
   */
  @NonNull
  public final TextView tvAccountMatchPriceName1;

  @NonNull
  public final TextView tvAccountMatchPriceName2;

  @NonNull
  public final TextView tvAccountMatchPriceName3;

  @NonNull
  public final TextView tvAccountMatchPriceValue1;

  @NonNull
  public final TextView tvAccountMatchPriceValue2;

  @NonNull
  public final TextView tvAccountMatchPriceValue3;

  @NonNull
  public final TextView tvAccountMatchTitle;

  /**
   * Checked last in bind, after tvAccountMatchTitle, so its ID appears in an error only when every
   * other child is present.
   */
  @NonNull
  public final WordView wordViewAccountMatch;

  /**
   * Arguments follow the field order and are stored unchanged with no checks, so a direct call can
   * mix views from different trees, which bind never does.
   */
  public DialogAccountMatchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccountMatchAvatar, @NonNull ImageView ivAccountSearchClose,
      @NonNull LinearLayoutCompat llAccountMatchAvatar, @NonNull PieChart pieChartAccountMatch,
      @NonNull ProgressView progressAccountMatchPrice1,
      @NonNull ProgressView progressAccountMatchPrice2,
      @NonNull ProgressView progressAccountMatchPrice3, @NonNull RecyclerView rvAccountMatch,
      @NonNull NestedScrollView scrollAccountMatch,
      @NonNull TextView tvAccountMatchCategory, @NonNull TextView tvAccountMatchCategoryName1,
      @NonNull TextView tvAccountMatchCategoryName2,
      @NonNull TextView tvAccountMatchCategoryName3,
      @NonNull TextView tvAccountMatchCategoryValue1,
      @NonNull TextView tvAccountMatchCategoryValue2,
      @NonNull TextView tvAccountMatchCategoryValue3, @NonNull TextView tvAccountMatchConfirm,
      @NonNull TextView tvAccountMatchGoods, @NonNull TextView tvAccountMatchPrice,
      @NonNull TextView tvAccountMatchPriceName1, @NonNull TextView tvAccountMatchPriceName2,
      @NonNull TextView tvAccountMatchPriceName3, @NonNull TextView tvAccountMatchPriceValue1,
      @NonNull TextView tvAccountMatchPriceValue2, @NonNull TextView tvAccountMatchPriceValue3,
      @NonNull TextView tvAccountMatchTitle, @NonNull WordView wordViewAccountMatch) {
    this.root = rootView;
    this.ivAccountMatchAvatar = ivAccountMatchAvatar;
    this.ivAccountSearchClose = ivAccountSearchClose;
    this.llAccountMatchAvatar = llAccountMatchAvatar;
    this.pieChartAccountMatch = pieChartAccountMatch;
    this.progressAccountMatchPrice1 = progressAccountMatchPrice1;
    this.progressAccountMatchPrice2 = progressAccountMatchPrice2;
    this.progressAccountMatchPrice3 = progressAccountMatchPrice3;
    this.rvAccountMatch = rvAccountMatch;
    this.scrollAccountMatch = scrollAccountMatch;
    this.tvAccountMatchCategory = tvAccountMatchCategory;
    this.tvAccountMatchCategoryName1 = tvAccountMatchCategoryName1;
    this.tvAccountMatchCategoryName2 = tvAccountMatchCategoryName2;
    this.tvAccountMatchCategoryName3 = tvAccountMatchCategoryName3;
    this.tvAccountMatchCategoryValue1 = tvAccountMatchCategoryValue1;
    this.tvAccountMatchCategoryValue2 = tvAccountMatchCategoryValue2;
    this.tvAccountMatchCategoryValue3 = tvAccountMatchCategoryValue3;
    this.tvAccountMatchConfirm = tvAccountMatchConfirm;
    this.tvAccountMatchGoods = tvAccountMatchGoods;
    this.tvAccountMatchPrice = tvAccountMatchPrice;
    this.tvAccountMatchPriceName1 = tvAccountMatchPriceName1;
    this.tvAccountMatchPriceName2 = tvAccountMatchPriceName2;
    this.tvAccountMatchPriceName3 = tvAccountMatchPriceName3;
    this.tvAccountMatchPriceValue1 = tvAccountMatchPriceValue1;
    this.tvAccountMatchPriceValue2 = tvAccountMatchPriceValue2;
    this.tvAccountMatchPriceValue3 = tvAccountMatchPriceValue3;
    this.tvAccountMatchTitle = tvAccountMatchTitle;
    this.wordViewAccountMatch = wordViewAccountMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAccountMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; with
    // true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_account_match_result, parent, false);
    // Attaching happens here, after inflation; parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing it throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogAccountMatchResultBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup; after a break it is the one that came back
    // null.
    int id;
    // Labeled block: every break jumps to the error path below and skips the return.
    missingId: {
      // Lookups start with the two images and the avatar container, then the chart, progress
      // views, list and scroll view, then the text views, with the word view last.
      id = R.id.iv_account_match_avatar;
      ImageView ivAccountMatchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountMatchAvatar == null) {
        break missingId;
      }

      id = R.id.iv_account_search_close;
      ImageView ivAccountSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSearchClose == null) {
        break missingId;
      }

      id = R.id.ll_account_match_avatar;
      LinearLayoutCompat llAccountMatchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAccountMatchAvatar == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to PieChart on assignment; a view of
      // another class under this ID would throw ClassCastException here, not a
      // NullPointerException.
      id = R.id.pie_chart_account_match;
      PieChart pieChartAccountMatch = ViewBindings.findChildViewById(rootView, id);
      if (pieChartAccountMatch == null) {
        break missingId;
      }

      id = R.id.progress_account_match_price1;
      ProgressView progressAccountMatchPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (progressAccountMatchPrice1 == null) {
        break missingId;
      }

      id = R.id.progress_account_match_price2;
      ProgressView progressAccountMatchPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (progressAccountMatchPrice2 == null) {
        break missingId;
      }

      id = R.id.progress_account_match_price3;
      ProgressView progressAccountMatchPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (progressAccountMatchPrice3 == null) {
        break missingId;
      }

      id = R.id.rv_account_match;
      RecyclerView rvAccountMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountMatch == null) {
        break missingId;
      }

      id = R.id.scroll_account_match;
      NestedScrollView scrollAccountMatch = ViewBindings.findChildViewById(rootView, id);
      if (scrollAccountMatch == null) {
        break missingId;
      }

      id = R.id.tv_account_match_category;
      TextView tvAccountMatchCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchCategory == null) {
        break missingId;
      }

      id = R.id.tv_account_match_category_name1;
      TextView tvAccountMatchCategoryName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchCategoryName1 == null) {
        break missingId;
      }

      id = R.id.tv_account_match_category_name2;
      TextView tvAccountMatchCategoryName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchCategoryName2 == null) {
        break missingId;
      }

      id = R.id.tv_account_match_category_name3;
      TextView tvAccountMatchCategoryName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchCategoryName3 == null) {
        break missingId;
      }

      id = R.id.tv_account_match_category_value1;
      TextView tvAccountMatchCategoryValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchCategoryValue1 == null) {
        break missingId;
      }

      id = R.id.tv_account_match_category_value2;
      TextView tvAccountMatchCategoryValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchCategoryValue2 == null) {
        break missingId;
      }

      id = R.id.tv_account_match_category_value3;
      TextView tvAccountMatchCategoryValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchCategoryValue3 == null) {
        break missingId;
      }

      id = R.id.tv_account_match_confirm;
      TextView tvAccountMatchConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchConfirm == null) {
        break missingId;
      }

      id = R.id.tv_account_match_goods;
      TextView tvAccountMatchGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchGoods == null) {
        break missingId;
      }

      id = R.id.tv_account_match_price;
      TextView tvAccountMatchPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchPrice == null) {
        break missingId;
      }

      id = R.id.tv_account_match_price_name1;
      TextView tvAccountMatchPriceName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchPriceName1 == null) {
        break missingId;
      }

      id = R.id.tv_account_match_price_name2;
      TextView tvAccountMatchPriceName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchPriceName2 == null) {
        break missingId;
      }

      id = R.id.tv_account_match_price_name3;
      TextView tvAccountMatchPriceName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchPriceName3 == null) {
        break missingId;
      }

      id = R.id.tv_account_match_price_value1;
      TextView tvAccountMatchPriceValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchPriceValue1 == null) {
        break missingId;
      }

      id = R.id.tv_account_match_price_value2;
      TextView tvAccountMatchPriceValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchPriceValue2 == null) {
        break missingId;
      }

      id = R.id.tv_account_match_price_value3;
      TextView tvAccountMatchPriceValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchPriceValue3 == null) {
        break missingId;
      }

      id = R.id.tv_account_match_title;
      TextView tvAccountMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchTitle == null) {
        break missingId;
      }

      // Last required child; once it is found, every local is non-null.
      id = R.id.word_view_account_match;
      WordView wordViewAccountMatch = ViewBindings.findChildViewById(rootView, id);
      if (wordViewAccountMatch == null) {
        break missingId;
      }

      // Arguments are passed in constructor order; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogAccountMatchResultBinding((ConstraintLayout) rootView, ivAccountMatchAvatar,
          ivAccountSearchClose, llAccountMatchAvatar, pieChartAccountMatch,
          progressAccountMatchPrice1, progressAccountMatchPrice2, progressAccountMatchPrice3,
          rvAccountMatch, scrollAccountMatch, tvAccountMatchCategory, tvAccountMatchCategoryName1,
          tvAccountMatchCategoryName2, tvAccountMatchCategoryName3, tvAccountMatchCategoryValue1,
          tvAccountMatchCategoryValue2, tvAccountMatchCategoryValue3, tvAccountMatchConfirm,
          tvAccountMatchGoods, tvAccountMatchPrice, tvAccountMatchPriceName1,
          tvAccountMatchPriceName2, tvAccountMatchPriceName3, tvAccountMatchPriceValue1,
          tvAccountMatchPriceValue2, tvAccountMatchPriceValue3, tvAccountMatchTitle,
          wordViewAccountMatch);
    }
    // getResourceName turns the int ID into a package:type/entry name; an ID with no matching
    // resource would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so one failure names exactly one
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
