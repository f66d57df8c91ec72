/*
 * Keeps typed references to the nine views of the fragment_qp_home layout plus its
 * ConstraintLayout root. Both inflate overloads build the tree from that layout and pass its root
 * to bind, which looks up each child by id and stops at the first one missing, or otherwise hands
 * all of them to the constructor. Every field is final and assigned once, so a binding always
 * points at the one tree it was made from.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentQpHomeBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to ConstraintLayout; a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactUs;

  @NonNull
  public final ImageView message;

  @NonNull
  public final LinearLayout auth;

  @NonNull
  public final SmartRefreshLayout refreshHome;

  @NonNull
  public final TabLayout tabQp;

  @NonNull
  public final FontsTextView applyAuth;

  @NonNull
  public final TextView applyAuthContent;

  @NonNull
  public final View messageView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores references, with no checks; parameter names follow the layout ids while fields
   * drop the prefix, for example llQpAuth goes to auth and vpQp to viewPager.
   */
  public FragmentQpHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQpContactUs, @NonNull ImageView ivQpMessage,
      @NonNull LinearLayout llQpAuth, @NonNull SmartRefreshLayout refreshQpHome,
      @NonNull TabLayout tabQp, @NonNull FontsTextView tvApplyAuth,
      @NonNull TextView tvApplyAuthContent, @NonNull View viewQpMessage,
      @NonNull ViewPager2 vpQp) {
    this.rootView = rootView;
    this.contactUs = ivQpContactUs;
    this.message = ivQpMessage;
    this.auth = llQpAuth;
    this.refreshHome = refreshQpHome;
    this.tabQp = tabQp;
    this.applyAuth = tvApplyAuth;
    this.applyAuthContent = tvApplyAuthContent;
    this.messageView = viewQpMessage;
    this.viewPager = vpQp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than the
    // parent, which is what bind must cast; attaching is left to the addView below, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.fragment_qp_home, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQpHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id name, so when several views are missing the one
    // reported is the first in that order; with iv_qp_message absent, id holds R.id.iv_qp_message
    // at the break and ll_qp_auth onward is never checked.
    missingId: {
      id = R.id.iv_qp_contact_us;
      ImageView ivQpContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivQpContactUs == null) {
        break missingId;
      }

      id = R.id.iv_qp_message;
      ImageView ivQpMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivQpMessage == null) {
        break missingId;
      }

      id = R.id.ll_qp_auth;
      LinearLayout llQpAuth = ViewBindings.findChildViewById(rootView, id);
      if (llQpAuth == null) {
        break missingId;
      }

      id = R.id.refresh_qp_home;
      SmartRefreshLayout refreshQpHome = ViewBindings.findChildViewById(rootView, id);
      if (refreshQpHome == null) {
        break missingId;
      }

      id = R.id.tab_qp;
      TabLayout tabQp = ViewBindings.findChildViewById(rootView, id);
      if (tabQp == null) {
        break missingId;
      }

      id = R.id.tv_apply_auth;
      FontsTextView tvApplyAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAuth == null) {
        break missingId;
      }

      id = R.id.tv_apply_auth_content;
      TextView tvApplyAuthContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAuthContent == null) {
        break missingId;
      }

      id = R.id.view_qp_message;
      View viewQpMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewQpMessage == null) {
        break missingId;
      }

      id = R.id.vp_qp;
      ViewPager2 vpQp = ViewBindings.findChildViewById(rootView, id);
      if (vpQp == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentQpHomeBinding((ConstraintLayout) rootView, ivQpContactUs, ivQpMessage,
          llQpAuth, refreshQpHome, tabQp, tvApplyAuth, tvApplyAuthContent, viewQpMessage, vpQp);
    }
    // getResourceName returns the qualified package:type/entry form, so the message ends in
    // id/iv_qp_message or similar after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
