/*
 * Binds the views of the activity_wallet layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind searches for every required child id in a fixed order and only then calls the constructor,
 * and a caller that already has an inflated tree can call bind directly. Apart from the root, the
 * fields come in sets suffixed 1, 2 and 3, plus a title bar and one unsuffixed tip view, and each
 * is assigned once. A layout missing any required id fails the whole bind with an exception
 * instead of giving a partly filled binding.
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

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.RoundTextView;
import com.selvarel.chanxuan.view.TitleBar;

/**
 * Holds only references into one inflated view tree and has no listeners or lifecycle of its own,
 * so it is useful only while that tree is in use.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind takes it from its argument and casts it, rather than finding
   * it by id.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clMineUserWallet1;

  @NonNull
  public final ConstraintLayout clMineUserWallet2;

  @NonNull
  public final ConstraintLayout clMineUserWallet3;

  /**
   * Only the third set has an available-withdrawal image. Sets 1 and 2 have no field of this name,
   * so code that treats the three sets alike must skip this view for them.
   */
  @NonNull
  public final ImageView ivMineAmountAvailableWithdrawalDsc3;

  @NonNull
  public final ImageView ivMineAmountToBeRecordedDsc1;

  @NonNull
  public final ImageView ivMineAmountToBeRecordedDsc2;

  @NonNull
  public final ImageView ivMineAmountToBeRecordedDsc3;

  @NonNull
  public final TitleBar titleTools;

  @NonNull
  public final FontsTextView tvMineAmountAvailableWithdrawal1;

  @NonNull
  public final FontsTextView tvMineAmountAvailableWithdrawal2;

  @NonNull
  public final FontsTextView tvMineAmountAvailableWithdrawal3;

  @NonNull
  public final TextView tvMineAmountAvailableWithdrawalTip1;

  @NonNull
  public final TextView tvMineAmountAvailableWithdrawalTip2;

  @NonNull
  public final TextView tvMineAmountAvailableWithdrawalTip3;

  @NonNull
  public final TextView tvMineAmountAvailableWithdrawalUnit1;

  @NonNull
  public final TextView tvMineAmountAvailableWithdrawalUnit2;

  @NonNull
  public final TextView tvMineAmountAvailableWithdrawalUnit3;

  @NonNull
  public final TextView tvMineAmountDataDetail1;

  @NonNull
  public final TextView tvMineAmountDataDetail2;

  @NonNull
  public final TextView tvMineAmountDataDetail3;

  @NonNull
  public final FontsTextView tvMineAmountToBeRecorded1;

  @NonNull
  public final FontsTextView tvMineAmountToBeRecorded2;

  @NonNull
  public final FontsTextView tvMineAmountToBeRecorded3;

  @NonNull
  public final TextView tvMineAmountToBeRecordedTip1;

  @NonNull
  public final TextView tvMineAmountToBeRecordedTip2;

  @NonNull
  public final TextView tvMineAmountToBeRecordedTip3;

  @NonNull
  public final TextView tvMineAmountToBeRecordedUnit1;

  @NonNull
  public final TextView tvMineAmountToBeRecordedUnit2;

  @NonNull
  public final TextView tvMineAmountToBeRecordedUnit3;

  /**
   * The only text view outside the numbered sets; it has no 1, 2 or 3 counterpart.
   */
  @NonNull
  public final TextView tvMineTip;

  @NonNull
  public final FontsTextView tvMineUserWallet1;

  @NonNull
  public final FontsTextView tvMineUserWallet2;

  @NonNull
  public final FontsTextView tvMineUserWallet3;

  @NonNull
  public final RoundTextView tvMineWithdrawCash1;

  @NonNull
  public final RoundTextView tvMineWithdrawCash2;

  @NonNull
  public final RoundTextView tvMineWithdrawCash3;

  public ActivityWalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clMineUserWallet1, @NonNull ConstraintLayout clMineUserWallet2,
      @NonNull ConstraintLayout clMineUserWallet3,
      @NonNull ImageView ivMineAmountAvailableWithdrawalDsc3,
      @NonNull ImageView ivMineAmountToBeRecordedDsc1,
      @NonNull ImageView ivMineAmountToBeRecordedDsc2,
      @NonNull ImageView ivMineAmountToBeRecordedDsc3, @NonNull TitleBar titleTools,
      @NonNull FontsTextView tvMineAmountAvailableWithdrawal1,
      @NonNull FontsTextView tvMineAmountAvailableWithdrawal2,
      @NonNull FontsTextView tvMineAmountAvailableWithdrawal3,
      @NonNull TextView tvMineAmountAvailableWithdrawalTip1,
      @NonNull TextView tvMineAmountAvailableWithdrawalTip2,
      @NonNull TextView tvMineAmountAvailableWithdrawalTip3,
      @NonNull TextView tvMineAmountAvailableWithdrawalUnit1,
      @NonNull TextView tvMineAmountAvailableWithdrawalUnit2,
      @NonNull TextView tvMineAmountAvailableWithdrawalUnit3,
      @NonNull TextView tvMineAmountDataDetail1, @NonNull TextView tvMineAmountDataDetail2,
      @NonNull TextView tvMineAmountDataDetail3, @NonNull FontsTextView tvMineAmountToBeRecorded1,
      @NonNull FontsTextView tvMineAmountToBeRecorded2,
      @NonNull FontsTextView tvMineAmountToBeRecorded3,
      @NonNull TextView tvMineAmountToBeRecordedTip1,
      @NonNull TextView tvMineAmountToBeRecordedTip2,
      @NonNull TextView tvMineAmountToBeRecordedTip3,
      @NonNull TextView tvMineAmountToBeRecordedUnit1,
      @NonNull TextView tvMineAmountToBeRecordedUnit2,
      @NonNull TextView tvMineAmountToBeRecordedUnit3, @NonNull TextView tvMineTip,
      @NonNull FontsTextView tvMineUserWallet1, @NonNull FontsTextView tvMineUserWallet2,
      @NonNull FontsTextView tvMineUserWallet3, @NonNull RoundTextView tvMineWithdrawCash1,
      @NonNull RoundTextView tvMineWithdrawCash2, @NonNull RoundTextView tvMineWithdrawCash3) {
    // Plain reference assignments with no copying or validation. Each field points at the same
    // view object that is in the tree.
    this.rootView = rootView;
    this.clMineUserWallet1 = clMineUserWallet1;
    this.clMineUserWallet2 = clMineUserWallet2;
    this.clMineUserWallet3 = clMineUserWallet3;
    this.ivMineAmountAvailableWithdrawalDsc3 = ivMineAmountAvailableWithdrawalDsc3;
    this.ivMineAmountToBeRecordedDsc1 = ivMineAmountToBeRecordedDsc1;
    this.ivMineAmountToBeRecordedDsc2 = ivMineAmountToBeRecordedDsc2;
    this.ivMineAmountToBeRecordedDsc3 = ivMineAmountToBeRecordedDsc3;
    this.titleTools = titleTools;
    this.tvMineAmountAvailableWithdrawal1 = tvMineAmountAvailableWithdrawal1;
    this.tvMineAmountAvailableWithdrawal2 = tvMineAmountAvailableWithdrawal2;
    this.tvMineAmountAvailableWithdrawal3 = tvMineAmountAvailableWithdrawal3;
    this.tvMineAmountAvailableWithdrawalTip1 = tvMineAmountAvailableWithdrawalTip1;
    this.tvMineAmountAvailableWithdrawalTip2 = tvMineAmountAvailableWithdrawalTip2;
    this.tvMineAmountAvailableWithdrawalTip3 = tvMineAmountAvailableWithdrawalTip3;
    this.tvMineAmountAvailableWithdrawalUnit1 = tvMineAmountAvailableWithdrawalUnit1;
    this.tvMineAmountAvailableWithdrawalUnit2 = tvMineAmountAvailableWithdrawalUnit2;
    this.tvMineAmountAvailableWithdrawalUnit3 = tvMineAmountAvailableWithdrawalUnit3;
    this.tvMineAmountDataDetail1 = tvMineAmountDataDetail1;
    this.tvMineAmountDataDetail2 = tvMineAmountDataDetail2;
    this.tvMineAmountDataDetail3 = tvMineAmountDataDetail3;
    this.tvMineAmountToBeRecorded1 = tvMineAmountToBeRecorded1;
    this.tvMineAmountToBeRecorded2 = tvMineAmountToBeRecorded2;
    this.tvMineAmountToBeRecorded3 = tvMineAmountToBeRecorded3;
    this.tvMineAmountToBeRecordedTip1 = tvMineAmountToBeRecordedTip1;
    this.tvMineAmountToBeRecordedTip2 = tvMineAmountToBeRecordedTip2;
    this.tvMineAmountToBeRecordedTip3 = tvMineAmountToBeRecordedTip3;
    this.tvMineAmountToBeRecordedUnit1 = tvMineAmountToBeRecordedUnit1;
    this.tvMineAmountToBeRecordedUnit2 = tvMineAmountToBeRecordedUnit2;
    this.tvMineAmountToBeRecordedUnit3 = tvMineAmountToBeRecordedUnit3;
    this.tvMineTip = tvMineTip;
    this.tvMineUserWallet1 = tvMineUserWallet1;
    this.tvMineUserWallet2 = tvMineUserWallet2;
    this.tvMineUserWallet3 = tvMineUserWallet3;
    this.tvMineWithdrawCash1 = tvMineWithdrawCash1;
    this.tvMineWithdrawCash2 = tvMineWithdrawCash2;
    this.tvMineWithdrawCash3 = tvMineWithdrawCash3;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayoutCompat return type, so callers get
   * the root's real class without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root gets no layout
   * params from a parent and stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. Otherwise parent.addView is called on
   * null and throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. If
    // LayoutInflater attached the view, it would return the parent rather than the layout's root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // Adding the view explicitly here keeps the returned root the layout's own view while still
    // honouring attachToParent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 36 required child views and wraps them, with rootView, in a new binding. It
   * either returns a complete binding or throws, and never returns null.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup that succeeds falls through to the next one. Only a run in which every view is
    // found reaches the return inside the block, so the code after the block runs only when a view
    // is missing.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed. The order below fixes which missing id is reported when several are absent.
      id = R.id.cl_mine_user_wallet1;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view has the id. The generic result is cast to the local variable's
      // type at this assignment, so a view of another class throws ClassCastException here.
      ConstraintLayout clMineUserWallet1 = ViewBindings.findChildViewById(rootView, id);
      if (clMineUserWallet1 == null) {
        break missingId;
      }

      id = R.id.cl_mine_user_wallet2;
      ConstraintLayout clMineUserWallet2 = ViewBindings.findChildViewById(rootView, id);
      if (clMineUserWallet2 == null) {
        break missingId;
      }

      id = R.id.cl_mine_user_wallet3;
      ConstraintLayout clMineUserWallet3 = ViewBindings.findChildViewById(rootView, id);
      if (clMineUserWallet3 == null) {
        break missingId;
      }

      // Unlike the to-be-recorded images below, this image id exists only with suffix 3.
      id = R.id.iv_mine_amount_available_withdrawal_dsc3;
      ImageView ivMineAmountAvailableWithdrawalDsc3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAmountAvailableWithdrawalDsc3 == null) {
        break missingId;
      }

      id = R.id.iv_mine_amount_to_be_recorded_dsc1;
      ImageView ivMineAmountToBeRecordedDsc1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAmountToBeRecordedDsc1 == null) {
        break missingId;
      }

      id = R.id.iv_mine_amount_to_be_recorded_dsc2;
      ImageView ivMineAmountToBeRecordedDsc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAmountToBeRecordedDsc2 == null) {
        break missingId;
      }

      id = R.id.iv_mine_amount_to_be_recorded_dsc3;
      ImageView ivMineAmountToBeRecordedDsc3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAmountToBeRecordedDsc3 == null) {
        break missingId;
      }

      // TitleBar is a custom view class. If the layout gives this id to a view of another class,
      // the assignment throws ClassCastException rather than breaking out of the block.
      id = R.id.title_tools;
      TitleBar titleTools = ViewBindings.findChildViewById(rootView, id);
      if (titleTools == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_available_withdrawal1;
      FontsTextView tvMineAmountAvailableWithdrawal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountAvailableWithdrawal1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_available_withdrawal2;
      FontsTextView tvMineAmountAvailableWithdrawal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountAvailableWithdrawal2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_available_withdrawal3;
      FontsTextView tvMineAmountAvailableWithdrawal3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountAvailableWithdrawal3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_available_withdrawal_tip1;
      TextView tvMineAmountAvailableWithdrawalTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountAvailableWithdrawalTip1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_available_withdrawal_tip2;
      TextView tvMineAmountAvailableWithdrawalTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountAvailableWithdrawalTip2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_available_withdrawal_tip3;
      TextView tvMineAmountAvailableWithdrawalTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountAvailableWithdrawalTip3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_available_withdrawal_unit1;
      TextView tvMineAmountAvailableWithdrawalUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountAvailableWithdrawalUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_available_withdrawal_unit2;
      TextView tvMineAmountAvailableWithdrawalUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountAvailableWithdrawalUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_available_withdrawal_unit3;
      TextView tvMineAmountAvailableWithdrawalUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountAvailableWithdrawalUnit3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_data_detail1;
      TextView tvMineAmountDataDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountDataDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_data_detail2;
      TextView tvMineAmountDataDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountDataDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_data_detail3;
      TextView tvMineAmountDataDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountDataDetail3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_to_be_recorded1;
      FontsTextView tvMineAmountToBeRecorded1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountToBeRecorded1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_to_be_recorded2;
      FontsTextView tvMineAmountToBeRecorded2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountToBeRecorded2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_to_be_recorded3;
      FontsTextView tvMineAmountToBeRecorded3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountToBeRecorded3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_to_be_recorded_tip1;
      TextView tvMineAmountToBeRecordedTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountToBeRecordedTip1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_to_be_recorded_tip2;
      TextView tvMineAmountToBeRecordedTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountToBeRecordedTip2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_to_be_recorded_tip3;
      TextView tvMineAmountToBeRecordedTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountToBeRecordedTip3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_to_be_recorded_unit1;
      TextView tvMineAmountToBeRecordedUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountToBeRecordedUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_to_be_recorded_unit2;
      TextView tvMineAmountToBeRecordedUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountToBeRecordedUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_amount_to_be_recorded_unit3;
      TextView tvMineAmountToBeRecordedUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAmountToBeRecordedUnit3 == null) {
        break missingId;
      }

      // For example, if only tv_mine_tip is missing, the 29 lookups before it succeed. This one
      // breaks out with id set to R.id.tv_mine_tip, and the six user-wallet and withdraw-cash
      // lookups after it never run.
      id = R.id.tv_mine_tip;
      TextView tvMineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTip == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_wallet1;
      FontsTextView tvMineUserWallet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserWallet1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_wallet2;
      FontsTextView tvMineUserWallet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserWallet2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_wallet3;
      FontsTextView tvMineUserWallet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserWallet3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_withdraw_cash1;
      RoundTextView tvMineWithdrawCash1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineWithdrawCash1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_withdraw_cash2;
      RoundTextView tvMineWithdrawCash2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineWithdrawCash2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_withdraw_cash3;
      RoundTextView tvMineWithdrawCash3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineWithdrawCash3 == null) {
        break missingId;
      }

      // The root is cast only after every child is found. So a missing child is reported as a
      // missing id, and a root that is not a LinearLayoutCompat fails with ClassCastException only
      // when all children are present.
      return new ActivityWalletBinding((LinearLayoutCompat) rootView, clMineUserWallet1,
          clMineUserWallet2, clMineUserWallet3, ivMineAmountAvailableWithdrawalDsc3,
          ivMineAmountToBeRecordedDsc1, ivMineAmountToBeRecordedDsc2, ivMineAmountToBeRecordedDsc3,
          titleTools, tvMineAmountAvailableWithdrawal1, tvMineAmountAvailableWithdrawal2,
          tvMineAmountAvailableWithdrawal3, tvMineAmountAvailableWithdrawalTip1,
          tvMineAmountAvailableWithdrawalTip2, tvMineAmountAvailableWithdrawalTip3,
          tvMineAmountAvailableWithdrawalUnit1, tvMineAmountAvailableWithdrawalUnit2,
          tvMineAmountAvailableWithdrawalUnit3, tvMineAmountDataDetail1, tvMineAmountDataDetail2,
          tvMineAmountDataDetail3, tvMineAmountToBeRecorded1, tvMineAmountToBeRecorded2,
          tvMineAmountToBeRecorded3, tvMineAmountToBeRecordedTip1, tvMineAmountToBeRecordedTip2,
          tvMineAmountToBeRecordedTip3, tvMineAmountToBeRecordedUnit1,
          tvMineAmountToBeRecordedUnit2, tvMineAmountToBeRecordedUnit3, tvMineTip,
          tvMineUserWallet1, tvMineUserWallet2, tvMineUserWallet3, tvMineWithdrawCash1,
          tvMineWithdrawCash2, tvMineWithdrawCash3);
    }
    // getResourceName turns the numeric id into the readable "package:id/entry" form. For the
    // example above, the message ends in id/tv_mine_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to recover from a layout mismatch has
    // to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
