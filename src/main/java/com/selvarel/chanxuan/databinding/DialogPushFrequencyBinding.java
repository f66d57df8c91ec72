/*
 * Gives typed access to the five views of the dialog_push_frequency layout, so dialog code does
 * not need its own findViewById calls. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up each required child by id and passes them all to the constructor. bind
 * can also be called on a root inflated elsewhere. Every field is final and set once, so a binding
 * never points at different views after it is made.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogPushFrequencyBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the given root to ConstraintLayout, so the
   * layout's top element has to be one or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPushFrequencyClose;

  @NonNull
  public final RecyclerView rvPushFrequency;

  @NonNull
  public final FontsTextView tvOrderSettingSave;

  @NonNull
  public final FontsTextView tvPushFrequencyTitle;

  public DialogPushFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPushFrequencyClose, @NonNull RecyclerView rvPushFrequency,
      @NonNull FontsTextView tvOrderSettingSave, @NonNull FontsTextView tvPushFrequencyTitle) {
    this.rootView = rootView;
    this.ivPushFrequencyClose = ivPushFrequencyClose;
    this.rvPushFrequency = rvPushFrequency;
    this.tvOrderSettingSave = tvOrderSettingSave;
    this.tvPushFrequencyTitle = tvPushFrequencyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout params from the
    // parent without attaching. Attaching by hand afterwards means bind always gets the layout's
    // own root, not the parent. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_push_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushFrequencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still holding the missing id. For example, if
    // iv_push_frequency_close is found but rv_push_frequency is not, the message names
    // rv_push_frequency and the later lookups never run.
    missingId: {
      id = R.id.iv_push_frequency_close;
      ImageView ivPushFrequencyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPushFrequencyClose == null) {
        break missingId;
      }

      id = R.id.rv_push_frequency;
      RecyclerView rvPushFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rvPushFrequency == null) {
        break missingId;
      }

      id = R.id.tv_order_setting_save;
      FontsTextView tvOrderSettingSave = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSettingSave == null) {
        break missingId;
      }

      id = R.id.tv_push_frequency_title;
      FontsTextView tvPushFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushFrequencyTitle == null) {
        break missingId;
      }

      return new DialogPushFrequencyBinding((ConstraintLayout) rootView, ivPushFrequencyClose,
          rvPushFrequency, tvOrderSettingSave, tvPushFrequencyTitle);
    }
    // Only reached through a break, so id is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
