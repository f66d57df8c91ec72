/*
 * Gives typed access to the views of the item_auth_expired layout, a ConstraintLayout root holding
 * an image, a FontsTextView and three TextViews. Both inflate overloads end in bind, which can
 * also wrap a root inflated elsewhere. bind finds each child by id in a fixed order and either
 * returns a binding with every field set or throws, so it never returns a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemAuthExpiredBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthExpired;

  @NonNull
  public final TextView tvAuthExpiredAuthorized;

  @NonNull
  public final TextView tvAuthExpiredFans;

  @NonNull
  public final FontsTextView tvAuthExpiredName;

  @NonNull
  public final TextView tvAuthExpiredReauthorization;

  public ItemAuthExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthExpired, @NonNull TextView tvAuthExpiredAuthorized,
      @NonNull TextView tvAuthExpiredFans, @NonNull FontsTextView tvAuthExpiredName,
      @NonNull TextView tvAuthExpiredReauthorization) {
    this.rootView = rootView;
    this.ivAuthExpired = ivAuthExpired;
    this.tvAuthExpiredAuthorized = tvAuthExpiredAuthorized;
    this.tvAuthExpiredFans = tvAuthExpiredFans;
    this.tvAuthExpiredName = tvAuthExpiredName;
    this.tvAuthExpiredReauthorization = tvAuthExpiredReauthorization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the inflater has no container from which to
    // build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; that is left to the step below. Passing parent still lets
    // the inflater build layout params for that container type. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_auth_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthExpiredBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is set before each search, so after a break it holds the first id in this order that was
    // not found. For example, if iv_auth_expired is present but tv_auth_expired_authorized is not,
    // the message names tv_auth_expired_authorized.
    missingId: {
      id = R.id.iv_auth_expired;
      ImageView ivAuthExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthExpired == null) {
        break missingId;
      }

      id = R.id.tv_auth_expired_authorized;
      TextView tvAuthExpiredAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthExpiredAuthorized == null) {
        break missingId;
      }

      id = R.id.tv_auth_expired_fans;
      TextView tvAuthExpiredFans = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthExpiredFans == null) {
        break missingId;
      }

      id = R.id.tv_auth_expired_name;
      FontsTextView tvAuthExpiredName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthExpiredName == null) {
        break missingId;
      }

      id = R.id.tv_auth_expired_reauthorization;
      TextView tvAuthExpiredReauthorization = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthExpiredReauthorization == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemAuthExpiredBinding((ConstraintLayout) rootView, ivAuthExpired,
          tvAuthExpiredAuthorized, tvAuthExpiredFans, tvAuthExpiredName,
          tvAuthExpiredReauthorization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
