/*
 * Gives typed access to the layout_auth layout: a logo ImageView, a RoundTextView, a tip TextView,
 * and the RelativeLayout root, which doubles as rlAuth. inflate creates the tree and passes it to
 * bind. bind looks up the three children in a fixed order and builds the holder only when all are
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.RoundTextView;

public final class LayoutAuthBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuthLogo;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RoundTextView tvAuth;

  @NonNull
  public final TextView tvAuthTip;

  public LayoutAuthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuthLogo,
      @NonNull RelativeLayout rlAuth, @NonNull RoundTextView tvAuth,
      @NonNull TextView tvAuthTip) {
    this.rootView = rootView;
    this.ivAuthLogo = ivAuthLogo;
    this.rlAuth = rlAuth;
    this.tvAuth = tvAuth;
    this.tvAuthTip = tvAuthTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below when requested. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the ID just tried, so the first
    // missing view in the order logo, tv_auth, tip is the one reported. For example, if tv_auth is
    // absent, tv_auth_tip is never searched.
    missingId: {
      id = R.id.iv_auth_logo;
      ImageView ivAuthLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthLogo == null) {
        break missingId;
      }

      // rlAuth is the root itself, so rlAuth and rootView are the same object. A root that is not
      // a RelativeLayout throws ClassCastException here, after the logo lookup has succeeded.
      RelativeLayout rlAuth = (RelativeLayout) rootView;

      id = R.id.tv_auth;
      RoundTextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_tip;
      TextView tvAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTip == null) {
        break missingId;
      }

      return new LayoutAuthBinding((RelativeLayout) rootView, ivAuthLogo, rlAuth, tvAuth,
          tvAuthTip);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
