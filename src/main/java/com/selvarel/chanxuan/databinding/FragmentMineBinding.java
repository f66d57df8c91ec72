/*
 * Holds typed references to the views of the fragment_mine layout so callers can reach each one
 * without their own id lookups. The path runs inflate, then bind, then the constructor. The
 * one-argument inflate hands off to the three-argument form with no parent. That form inflates the
 * layout, attaches it to the parent if asked, and passes the root to bind. bind finds each of the
 * 53 child ids under that root and passes them with the root to the constructor, or throws an
 * exception naming the first id it could not find. A binding keeps no other state beyond these
 * final references.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.CommonItemLayout;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.RoundTextView;
import com.selvarel.chanxuan.view.SlideSwitch;
import com.selvarel.chanxuan.view.WordView;
import com.youth.banner.Banner;

/**
 * Every field is public, final and set once in the constructor, so a binding stays tied to the
 * view tree it was built from. A newly inflated tree needs a new binding from inflate or bind.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts whatever root it is given to ScrollView, so any other
   * root type fails at construction.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Banner bannerMine;

  /**
   * The CommonItemLayout fields from here on, like the others, each match one id in bind. Renaming
   * an id or changing its view class changes the lookup and the type that must be assigned.
   */
  @NonNull
  public final CommonItemLayout cilMineActivity;

  @NonNull
  public final CommonItemLayout cilMineAuth;

  @NonNull
  public final CommonItemLayout cilMineMyChoiceDirection;

  @NonNull
  public final CommonItemLayout cilMineMyCollection;

  @NonNull
  public final CommonItemLayout cilMineMyContactUs;

  @NonNull
  public final CommonItemLayout cilMineMyNoticeManage;

  @NonNull
  public final CommonItemLayout cilMineMyShare;

  @NonNull
  public final CommonItemLayout cilMineMyTiktokNumber;

  @NonNull
  public final CommonItemLayout cilMinePromotionalSetting;

  @NonNull
  public final CommonItemLayout cilMineSetting;

  @NonNull
  public final CommonItemLayout cilMineWindowManagement;

  @NonNull
  public final CommonItemLayout cilMineZero;

  @NonNull
  public final ConstraintLayout clMineAuthors;

  @NonNull
  public final ConstraintLayout clMineGoods;

  @NonNull
  public final ConstraintLayout clMineRouter;

  @NonNull
  public final ConstraintLayout clMineUserScoreCenter;

  @NonNull
  public final ConstraintLayout clMineUserScoreShop;

  @NonNull
  public final ConstraintLayout clMineUserWallet;

  @NonNull
  public final ConstraintLayout clSwitchEnvironments;

  @NonNull
  public final ImageView ivMineAmountToBeRecordedDsc;

  @NonNull
  public final ImageView ivMineAuthors;

  @NonNull
  public final ImageView ivMineAvatar;

  @NonNull
  public final ImageView ivMineGoods;

  @NonNull
  public final ImageView ivMineUserScoreCenter;

  @NonNull
  public final ImageView ivMineUserScoreShop;

  /**
   * Only the RecyclerView is stored here; nothing in this class sets its adapter or layout
   * manager, so the caller must do that before items show.
   */
  @NonNull
  public final RecyclerView rvWindowManageAvatar;

  /**
   * The three SlideSwitch fields are looked up on their own ids, and the binding does not link
   * them or their neighbouring labels in any way.
   */
  @NonNull
  public final SlideSwitch switchRelease;

  @NonNull
  public final SlideSwitch switchStage;

  @NonNull
  public final SlideSwitch switchTest;

  /**
   * The declared type must match the class of the view carrying this id. findChildViewById returns
   * a generic type, so a mismatch shows up as a ClassCastException when bind assigns the result,
   * not as a null.
   */
  @NonNull
  public final FontsTextView tvMineAmountAvailableWithdrawal;

  @NonNull
  public final TextView tvMineAmountAvailableWithdrawalTip;

  @NonNull
  public final TextView tvMineAmountAvailableWithdrawalUnit;

  @NonNull
  public final TextView tvMineAmountDataDetail;

  @NonNull
  public final FontsTextView tvMineAmountToBeRecorded;

  @NonNull
  public final TextView tvMineAmountToBeRecordedTip;

  @NonNull
  public final TextView tvMineAmountToBeRecordedUnit;

  @NonNull
  public final FontsTextView tvMineAuthors;

  @NonNull
  public final FontsTextView tvMineDes;

  @NonNull
  public final FontsTextView tvMineGoods;

  @NonNull
  public final FontsTextView tvMineLogin;

  @NonNull
  public final FontsTextView tvMineUserName;

  @NonNull
  public final FontsTextView tvMineUserScoreCenter;

  @NonNull
  public final FontsTextView tvMineUserScoreCenterTitle;

  @NonNull
  public final FontsTextView tvMineUserScoreShop;

  @NonNull
  public final FontsTextView tvMineUserScoreShopTitle;

  @NonNull
  public final FontsTextView tvMineUserWallet;

  @NonNull
  public final RoundTextView tvMineWithdrawCash;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvTest;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View viewMineRoute;

  @NonNull
  public final WordView wordMineGoods;

  public FragmentMineBinding(@NonNull ScrollView rootView, @NonNull Banner bannerMine,
      @NonNull CommonItemLayout cilMineActivity, @NonNull CommonItemLayout cilMineAuth,
      @NonNull CommonItemLayout cilMineMyChoiceDirection,
      @NonNull CommonItemLayout cilMineMyCollection, @NonNull CommonItemLayout cilMineMyContactUs,
      @NonNull CommonItemLayout cilMineMyNoticeManage, @NonNull CommonItemLayout cilMineMyShare,
      @NonNull CommonItemLayout cilMineMyTiktokNumber,
      @NonNull CommonItemLayout cilMinePromotionalSetting,
      @NonNull CommonItemLayout cilMineSetting,
      @NonNull CommonItemLayout cilMineWindowManagement, @NonNull CommonItemLayout cilMineZero,
      @NonNull ConstraintLayout clMineAuthors, @NonNull ConstraintLayout clMineGoods,
      @NonNull ConstraintLayout clMineRouter, @NonNull ConstraintLayout clMineUserScoreCenter,
      @NonNull ConstraintLayout clMineUserScoreShop, @NonNull ConstraintLayout clMineUserWallet,
      @NonNull ConstraintLayout clSwitchEnvironments,
      @NonNull ImageView ivMineAmountToBeRecordedDsc, @NonNull ImageView ivMineAuthors,
      @NonNull ImageView ivMineAvatar, @NonNull ImageView ivMineGoods,
      @NonNull ImageView ivMineUserScoreCenter, @NonNull ImageView ivMineUserScoreShop,
      @NonNull RecyclerView rvWindowManageAvatar, @NonNull SlideSwitch switchRelease,
      @NonNull SlideSwitch switchStage, @NonNull SlideSwitch switchTest,
      @NonNull FontsTextView tvMineAmountAvailableWithdrawal,
      @NonNull TextView tvMineAmountAvailableWithdrawalTip,
      @NonNull TextView tvMineAmountAvailableWithdrawalUnit,
      @NonNull TextView tvMineAmountDataDetail, @NonNull FontsTextView tvMineAmountToBeRecorded,
      @NonNull TextView tvMineAmountToBeRecordedTip,
      @NonNull TextView tvMineAmountToBeRecordedUnit, @NonNull FontsTextView tvMineAuthors,
      @NonNull FontsTextView tvMineDes, @NonNull FontsTextView tvMineGoods,
      @NonNull FontsTextView tvMineLogin, @NonNull FontsTextView tvMineUserName,
      @NonNull FontsTextView tvMineUserScoreCenter,
      @NonNull FontsTextView tvMineUserScoreCenterTitle,
      @NonNull FontsTextView tvMineUserScoreShop, @NonNull FontsTextView tvMineUserScoreShopTitle,
      @NonNull FontsTextView tvMineUserWallet, @NonNull RoundTextView tvMineWithdrawCash,
      @NonNull TextView tvRelease, @NonNull TextView tvStage, @NonNull TextView tvTest,
      @NonNull View viewMineRoute, @NonNull WordView wordMineGoods) {
    // Plain one-to-one assignments in parameter order; the constructor has no other logic.
    this.rootView = rootView;
    this.bannerMine = bannerMine;
    this.cilMineActivity = cilMineActivity;
    this.cilMineAuth = cilMineAuth;
    this.cilMineMyChoiceDirection = cilMineMyChoiceDirection;
    this.cilMineMyCollection = cilMineMyCollection;
    this.cilMineMyContactUs = cilMineMyContactUs;
    this.cilMineMyNoticeManage = cilMineMyNoticeManage;
    this.cilMineMyShare = cilMineMyShare;
    this.cilMineMyTiktokNumber = cilMineMyTiktokNumber;
    this.cilMinePromotionalSetting = cilMinePromotionalSetting;
    this.cilMineSetting = cilMineSetting;
    this.cilMineWindowManagement = cilMineWindowManagement;
    this.cilMineZero = cilMineZero;
    this.clMineAuthors = clMineAuthors;
    this.clMineGoods = clMineGoods;
    this.clMineRouter = clMineRouter;
    this.clMineUserScoreCenter = clMineUserScoreCenter;
    this.clMineUserScoreShop = clMineUserScoreShop;
    this.clMineUserWallet = clMineUserWallet;
    this.clSwitchEnvironments = clSwitchEnvironments;
    this.ivMineAmountToBeRecordedDsc = ivMineAmountToBeRecordedDsc;
    this.ivMineAuthors = ivMineAuthors;
    this.ivMineAvatar = ivMineAvatar;
    this.ivMineGoods = ivMineGoods;
    this.ivMineUserScoreCenter = ivMineUserScoreCenter;
    this.ivMineUserScoreShop = ivMineUserScoreShop;
    this.rvWindowManageAvatar = rvWindowManageAvatar;
    this.switchRelease = switchRelease;
    this.switchStage = switchStage;
    this.switchTest = switchTest;
    this.tvMineAmountAvailableWithdrawal = tvMineAmountAvailableWithdrawal;
    this.tvMineAmountAvailableWithdrawalTip = tvMineAmountAvailableWithdrawalTip;
    this.tvMineAmountAvailableWithdrawalUnit = tvMineAmountAvailableWithdrawalUnit;
    this.tvMineAmountDataDetail = tvMineAmountDataDetail;
    this.tvMineAmountToBeRecorded = tvMineAmountToBeRecorded;
    this.tvMineAmountToBeRecordedTip = tvMineAmountToBeRecordedTip;
    this.tvMineAmountToBeRecordedUnit = tvMineAmountToBeRecordedUnit;
    this.tvMineAuthors = tvMineAuthors;
    this.tvMineDes = tvMineDes;
    this.tvMineGoods = tvMineGoods;
    this.tvMineLogin = tvMineLogin;
    this.tvMineUserName = tvMineUserName;
    this.tvMineUserScoreCenter = tvMineUserScoreCenter;
    this.tvMineUserScoreCenterTitle = tvMineUserScoreCenterTitle;
    this.tvMineUserScoreShop = tvMineUserScoreShop;
    this.tvMineUserScoreShopTitle = tvMineUserScoreShopTitle;
    this.tvMineUserWallet = tvMineUserWallet;
    this.tvMineWithdrawCash = tvMineWithdrawCash;
    this.tvRelease = tvRelease;
    this.tvStage = tvStage;
    this.tvTest = tvTest;
    this.viewMineRoute = viewMineRoute;
    this.wordMineGoods = wordMineGoods;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type, so callers get the
   * scroll container without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater does not build layout params
   * for the root, so layout attributes set on the root element have no parent to apply to until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. When it is false, parent may be null or
   * a container used only to build the root's layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the new root itself rather than the parent.
    // Attaching happens on its own in the next step, which keeps the value given to bind the
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // If attachToParent is true and parent is null, addView on null throws NullPointerException,
    // so the flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated, not only one from inflate here. It expects the root
   * and descendants of the fragment_mine layout, with matching ids and view classes.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out with its id.
    int id;
    // A labelled block used as a forward jump: each break skips the return and lands on the throw
    // after the block. The only normal way out is the return once all lookups succeed.
    missingId: {
      // Lookups run in field order, and the first absent id is the one reported. For example, if
      // both banner_mine and tv_test are missing, the exception names banner_mine and tv_test is
      // never searched.
      id = R.id.banner_mine;
      // Searches the views under rootView for the id and yields null when no match is found. That
      // null is the only failure signal checked here.
      Banner bannerMine = ViewBindings.findChildViewById(rootView, id);
      if (bannerMine == null) {
        break missingId;
      }

      id = R.id.cil_mine_activity;
      CommonItemLayout cilMineActivity = ViewBindings.findChildViewById(rootView, id);
      if (cilMineActivity == null) {
        break missingId;
      }

      id = R.id.cil_mine_auth;
      CommonItemLayout cilMineAuth = ViewBindings.findChildViewById(rootView, id);
      if (cilMineAuth == null) {
        break missingId;
      }

      id = R.id.cil_mine_my_choice_direction;
      CommonItemLayout cilMineMyChoiceDirection = ViewBindings.findChildViewById(rootView, id);
      if (cilMineMyChoiceDirection == null) {
        break missingId;
      }

      id = R.id.cil_mine_my_collection;
      CommonItemLayout cilMineMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (cilMineMyCollection == null) {
        break missingId;
      }

      id = R.id.cil_mine_my_contact_us;
      CommonItemLayout cilMineMyContactUs = ViewBindings.findChildViewById(rootView, id);
      if (cilMineMyContactUs == null) {
        break missingId;
      }

      id = R.id.cil_mine_my_notice_manage;
      CommonItemLayout cilMineMyNoticeManage = ViewBindings.findChildViewById(rootView, id);
      if (cilMineMyNoticeManage == null) {
        break missingId;
      }

      id = R.id.cil_mine_my_share;
      CommonItemLayout cilMineMyShare = ViewBindings.findChildViewById(rootView, id);
      if (cilMineMyShare == null) {
        break missingId;
      }

      id = R.id.cil_mine_my_tiktok_number;
      CommonItemLayout cilMineMyTiktokNumber = ViewBindings.findChildViewById(rootView, id);
      if (cilMineMyTiktokNumber == null) {
        break missingId;
      }

      id = R.id.cil_mine_promotional_setting;
      CommonItemLayout cilMinePromotionalSetting = ViewBindings.findChildViewById(rootView, id);
      if (cilMinePromotionalSetting == null) {
        break missingId;
      }

      id = R.id.cil_mine_setting;
      CommonItemLayout cilMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (cilMineSetting == null) {
        break missingId;
      }

      id = R.id.cil_mine_window_management;
      CommonItemLayout cilMineWindowManagement = ViewBindings.findChildViewById(rootView, id);
      if (cilMineWindowManagement == null) {
        break missingId;
      }

      id = R.id.cil_mine_zero;
      CommonItemLayout cilMineZero = ViewBindings.findChildViewById(rootView, id);
      if (cilMineZero == null) {
        break missingId;
      }

      // The ConstraintLayout lookups work the same way. Finding a view with the right id but a
      // different class is not reported as missing; it throws ClassCastException at the assignment
      // instead.
      id = R.id.cl_mine_authors;
      ConstraintLayout clMineAuthors = ViewBindings.findChildViewById(rootView, id);
      if (clMineAuthors == null) {
        break missingId;
      }

      id = R.id.cl_mine_goods;
      ConstraintLayout clMineGoods = ViewBindings.findChildViewById(rootView, id);
      if (clMineGoods == null) {
        break missingId;
      }

      id = R.id.cl_mine_router;
      ConstraintLayout clMineRouter = ViewBindings.findChildViewById(rootView, id);
      if (clMineRouter == null) {
        break missingId;
      }

      id = R.id.cl_mine_user_score_center;
      ConstraintLayout clMineUserScoreCenter = ViewBindings.findChildViewById(rootView, id);
      if (clMineUserScoreCenter == null) {
        break missingId;
      }

      id = R.id.cl_mine_user_score_shop;
      ConstraintLayout clMineUserScoreShop = ViewBindings.findChildViewById(rootView, id);
      if (clMineUserScoreShop == null) {
        break missingId;
      }

      id = R.id.cl_mine_user_wallet;
      ConstraintLayout clMineUserWallet = ViewBindings.findChildViewById(rootView, id);
      if (clMineUserWallet == null) {
        break missingId;
      }

      id = R.id.cl_switch_environments;
      ConstraintLayout clSwitchEnvironments = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchEnvironments == null) {
        break missingId;
      }

      // The ImageView lookups follow. Each is checked for null before the next lookup, so none of
      // the later ids is searched once one fails.
      id = R.id.iv_mine_amount_to_be_recorded_dsc;
      ImageView ivMineAmountToBeRecordedDsc = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAmountToBeRecordedDsc == null) {
        break missingId;
      }

      id = R.id.iv_mine_authors;
      ImageView ivMineAuthors = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAuthors == null) {
        break missingId;
      }

      id = R.id.iv_mine_avatar;
      ImageView ivMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mine_goods;
      ImageView ivMineGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivMineGoods == null) {
        break missingId;
      }

      id = R.id.iv_mine_user_score_center;
      ImageView ivMineUserScoreCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMineUserScoreCenter == null) {
        break missingId;
      }

      id = R.id.iv_mine_user_score_shop;
      ImageView ivMineUserScoreShop = ViewBindings.findChildViewById(rootView, id);
      if (ivMineUserScoreShop == null) {
        break missingId;
      }

      // The RecyclerView lookup only checks that the view exists; it leaves the adapter and other
      // setup untouched.
      id = R.id.rv_window_manage_avatar;
      RecyclerView rvWindowManageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvWindowManageAvatar == null) {
        break missingId;
      }

      // The three switch lookups run in the fixed order release, stage, test, which decides which
      // id is reported if more than one is missing.
      id = R.id.switch_release;
      SlideSwitch switchRelease = ViewBindings.findChildViewById(rootView, id);
      if (switchRelease == null) {
        break missingId;
      }

      id = R.id.switch_stage;
      SlideSwitch switchStage = ViewBindings.findChildViewById(rootView, id);
      if (switchStage == null) {
        break missingId;
      }

      id = R.id.switch_test;
      SlideSwitch switchTest = ViewBindings.findChildViewById(rootView, id);
      if (switchTest == null) {
        break missingId;
      }

      // The text lookups mix FontsTextView and plain TextView. Each local's declared type must
      // match the view class in the layout for that id.
      id = R.id.tv_mine_amount_available_withdrawal;
      FontsTextView tvMineAmountAvailableWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountAvailableWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_available_withdrawal_tip;
      TextView tvMineAmountAvailableWithdrawalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountAvailableWithdrawalTip == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_available_withdrawal_unit;
      TextView tvMineAmountAvailableWithdrawalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountAvailableWithdrawalUnit == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_data_detail;
      TextView tvMineAmountDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountDataDetail == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_to_be_recorded;
      FontsTextView tvMineAmountToBeRecorded = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountToBeRecorded == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_to_be_recorded_tip;
      TextView tvMineAmountToBeRecordedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountToBeRecordedTip == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_to_be_recorded_unit;
      TextView tvMineAmountToBeRecordedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountToBeRecordedUnit == null) {
        break missingId;
      }

      id = R.id.tv_mine_authors;
      FontsTextView tvMineAuthors = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAuthors == null) {
        break missingId;
      }

      id = R.id.tv_mine_des;
      FontsTextView tvMineDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMineDes == null) {
        break missingId;
      }

      id = R.id.tv_mine_goods;
      FontsTextView tvMineGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGoods == null) {
        break missingId;
      }

      id = R.id.tv_mine_login;
      FontsTextView tvMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLogin == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_name;
      FontsTextView tvMineUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserName == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_score_center;
      FontsTextView tvMineUserScoreCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserScoreCenter == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_score_center_title;
      FontsTextView tvMineUserScoreCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserScoreCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_score_shop;
      FontsTextView tvMineUserScoreShop = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserScoreShop == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_score_shop_title;
      FontsTextView tvMineUserScoreShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserScoreShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_wallet;
      FontsTextView tvMineUserWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserWallet == null) {
        break missingId;
      }

      // A RoundTextView, the only one in this layout, is looked up like the rest, with the same
      // null break.
      id = R.id.tv_mine_withdraw_cash;
      RoundTextView tvMineWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (tvMineWithdrawCash == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // Typed as View, so this lookup can fail only when the id is absent, never on a class
      // mismatch.
      id = R.id.view_mine_route;
      View viewMineRoute = ViewBindings.findChildViewById(rootView, id);
      if (viewMineRoute == null) {
        break missingId;
      }

      // The last lookup. Passing it means all 53 child views were found.
      id = R.id.word_mine_goods;
      WordView wordMineGoods = ViewBindings.findChildViewById(rootView, id);
      if (wordMineGoods == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ScrollView throws ClassCastException
      // if the given root is some other type, even though all children were found.
      return new FragmentMineBinding((ScrollView) rootView, bannerMine, cilMineActivity,
          cilMineAuth, cilMineMyChoiceDirection, cilMineMyCollection, cilMineMyContactUs,
          cilMineMyNoticeManage, cilMineMyShare, cilMineMyTiktokNumber, cilMinePromotionalSetting,
          cilMineSetting, cilMineWindowManagement, cilMineZero, clMineAuthors, clMineGoods,
          clMineRouter, clMineUserScoreCenter, clMineUserScoreShop, clMineUserWallet,
          clSwitchEnvironments, ivMineAmountToBeRecordedDsc, ivMineAuthors, ivMineAvatar,
          ivMineGoods, ivMineUserScoreCenter, ivMineUserScoreShop, rvWindowManageAvatar,
          switchRelease, switchStage, switchTest, tvMineAmountAvailableWithdrawal,
          tvMineAmountAvailableWithdrawalTip, tvMineAmountAvailableWithdrawalUnit,
          tvMineAmountDataDetail, tvMineAmountToBeRecorded, tvMineAmountToBeRecordedTip,
          tvMineAmountToBeRecordedUnit, tvMineAuthors, tvMineDes, tvMineGoods, tvMineLogin,
          tvMineUserName, tvMineUserScoreCenter, tvMineUserScoreCenterTitle, tvMineUserScoreShop,
          tvMineUserScoreShopTitle, tvMineUserWallet, tvMineWithdrawCash, tvRelease, tvStage,
          tvTest, viewMineRoute, wordMineGoods);
    }
    // Turns the numeric id into its full resource name, such as one ending in id/tv_test when the
    // last text lookup failed, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers need no catch clause. A layout missing a required
    // view then fails here at binding time rather than later at some use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
