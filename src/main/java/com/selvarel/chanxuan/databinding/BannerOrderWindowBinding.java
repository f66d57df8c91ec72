/*
 * Holds typed references to the views of the banner_order_window layout, rooted in a
 * ConstraintLayout: six TextView tips and six FontsTextView values. inflate inflates the layout
 * and passes its root to bind, or a caller can call bind on an already inflated view. bind looks
 * up all twelve children by id in order and throws on the first one missing, so a built instance
 * never holds a null field.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class BannerOrderWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names drop the tv prefix that the view ids and constructor parameters carry; each
   * tvBannerOrderWindowTipN argument lands in bannerOrderWindowTipN.
   */
  @NonNull
  public final TextView bannerOrderWindowTip1;

  @NonNull
  public final TextView bannerOrderWindowTip2;

  @NonNull
  public final TextView bannerOrderWindowTip3;

  @NonNull
  public final TextView bannerOrderWindowTip4;

  @NonNull
  public final TextView bannerOrderWindowTip5;

  @NonNull
  public final TextView bannerOrderWindowTip6;

  /**
   * The value fields are FontsTextView, the tip fields plain TextView; code that sets text on both
   * can treat them as TextView only if FontsTextView extends it.
   */
  @NonNull
  public final FontsTextView bannerOrderWindowValue1;

  @NonNull
  public final FontsTextView bannerOrderWindowValue2;

  @NonNull
  public final FontsTextView bannerOrderWindowValue3;

  @NonNull
  public final FontsTextView bannerOrderWindowValue4;

  @NonNull
  public final FontsTextView bannerOrderWindowValue5;

  @NonNull
  public final FontsTextView bannerOrderWindowValue6;

  /**
   * Arguments are stored in the order tips one to six, then values one to six, and bind passes
   * them in that same order; swapping two here would silently bind the wrong views.
   */
  public BannerOrderWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBannerOrderWindowTip1, @NonNull TextView tvBannerOrderWindowTip2,
      @NonNull TextView tvBannerOrderWindowTip3, @NonNull TextView tvBannerOrderWindowTip4,
      @NonNull TextView tvBannerOrderWindowTip5, @NonNull TextView tvBannerOrderWindowTip6,
      @NonNull FontsTextView tvBannerOrderWindowValue1,
      @NonNull FontsTextView tvBannerOrderWindowValue2,
      @NonNull FontsTextView tvBannerOrderWindowValue3,
      @NonNull FontsTextView tvBannerOrderWindowValue4,
      @NonNull FontsTextView tvBannerOrderWindowValue5,
      @NonNull FontsTextView tvBannerOrderWindowValue6) {
    this.rootView = rootView;
    this.bannerOrderWindowTip1 = tvBannerOrderWindowTip1;
    this.bannerOrderWindowTip2 = tvBannerOrderWindowTip2;
    this.bannerOrderWindowTip3 = tvBannerOrderWindowTip3;
    this.bannerOrderWindowTip4 = tvBannerOrderWindowTip4;
    this.bannerOrderWindowTip5 = tvBannerOrderWindowTip5;
    this.bannerOrderWindowTip6 = tvBannerOrderWindowTip6;
    this.bannerOrderWindowValue1 = tvBannerOrderWindowValue1;
    this.bannerOrderWindowValue2 = tvBannerOrderWindowValue2;
    this.bannerOrderWindowValue3 = tvBannerOrderWindowValue3;
    this.bannerOrderWindowValue4 = tvBannerOrderWindowValue4;
    this.bannerOrderWindowValue5 = tvBannerOrderWindowValue5;
    this.bannerOrderWindowValue6 = tvBannerOrderWindowValue6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout cast in bind, which is the view to add to a container.
    return rootView;
  }

  @NonNull
  public static BannerOrderWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes get no LayoutParams and the view is not
    // attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerOrderWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent,
    // while the call still returns the root view rather than parent.
    View root = inflater.inflate(R.layout.banner_order_window, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // root, not parent, then goes to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerOrderWindowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so whichever check breaks out leaves the id of that
    // exact view for the error message below.
    missingId: {
      id = R.id.tv_banner_order_window_tip1;
      TextView tvBannerOrderWindowTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerOrderWindowTip1 == null) {
        break missingId;
      }

      id = R.id.tv_banner_order_window_tip2;
      TextView tvBannerOrderWindowTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerOrderWindowTip2 == null) {
        break missingId;
      }

      id = R.id.tv_banner_order_window_tip3;
      TextView tvBannerOrderWindowTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerOrderWindowTip3 == null) {
        break missingId;
      }

      id = R.id.tv_banner_order_window_tip4;
      TextView tvBannerOrderWindowTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerOrderWindowTip4 == null) {
        break missingId;
      }

      id = R.id.tv_banner_order_window_tip5;
      TextView tvBannerOrderWindowTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerOrderWindowTip5 == null) {
        break missingId;
      }

      id = R.id.tv_banner_order_window_tip6;
      TextView tvBannerOrderWindowTip6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerOrderWindowTip6 == null) {
        break missingId;
      }

      // The value lookups run only after all six tips were found, so a layout missing both a tip
      // and a value reports the tip.
      id = R.id.tv_banner_order_window_value1;
      FontsTextView tvBannerOrderWindowValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerOrderWindowValue1 == null) {
        break missingId;
      }

      id = R.id.tv_banner_order_window_value2;
      FontsTextView tvBannerOrderWindowValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerOrderWindowValue2 == null) {
        break missingId;
      }

      id = R.id.tv_banner_order_window_value3;
      FontsTextView tvBannerOrderWindowValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerOrderWindowValue3 == null) {
        break missingId;
      }

      id = R.id.tv_banner_order_window_value4;
      FontsTextView tvBannerOrderWindowValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerOrderWindowValue4 == null) {
        break missingId;
      }

      id = R.id.tv_banner_order_window_value5;
      FontsTextView tvBannerOrderWindowValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerOrderWindowValue5 == null) {
        break missingId;
      }

      id = R.id.tv_banner_order_window_value6;
      FontsTextView tvBannerOrderWindowValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerOrderWindowValue6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, after all
      // lookups have already succeeded.
      return new BannerOrderWindowBinding((ConstraintLayout) rootView, tvBannerOrderWindowTip1,
          tvBannerOrderWindowTip2, tvBannerOrderWindowTip3, tvBannerOrderWindowTip4,
          tvBannerOrderWindowTip5, tvBannerOrderWindowTip6, tvBannerOrderWindowValue1,
          tvBannerOrderWindowValue2, tvBannerOrderWindowValue3, tvBannerOrderWindowValue4,
          tvBannerOrderWindowValue5, tvBannerOrderWindowValue6);
    }
    // Example: with tv_banner_order_window_value3 absent, id holds
    // R.id.tv_banner_order_window_value3 and the message ends with a name like
    // package:id/tv_banner_order_window_value3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
