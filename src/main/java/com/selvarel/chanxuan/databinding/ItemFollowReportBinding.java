/*
 * Holds typed references to the views of the item_follow_report layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or from bind directly on a view already inflated from that layout. bind
 * looks up each of the eighteen child views by id and passes them, with the root cast to
 * LinearLayoutCompat, to the constructor, which only stores them. The fields are final, so an
 * instance stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemFollowReportBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as LinearLayoutCompat because bind casts it to that. Every
   * other field was found among its descendants, and getRoot returns this same object.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clFollowAll;

  @NonNull
  public final ConstraintLayout clFollowLive;

  @NonNull
  public final ConstraintLayout clFollowVideo;

  @NonNull
  public final LottieAnimationView lavFlowLiveBroadcast;

  @NonNull
  public final LinearLayoutCompat llFlowLiveBroadcast;

  @NonNull
  public final RecyclerView rvFollowLive;

  @NonNull
  public final RecyclerView rvFollowVideo;

  /**
   * Typed as ImageView, as is tvFollowVideoMore, so text setters do not apply here and only
   * ImageView and View methods are available without a cast.
   */
  @NonNull
  public final ImageView tvFollowLiveMore;

  /**
   * This field, tvFollowSalesVolume and tvFollowVideoPercentage are FontsTextView while their Tip
   * companions are plain TextView. Each lookup in bind casts to the field's type, so a layout
   * element of another class ends in a ClassCastException there.
   */
  @NonNull
  public final FontsTextView tvFollowLivePercentage;

  @NonNull
  public final TextView tvFollowLivePercentageTip;

  @NonNull
  public final TextView tvFollowLiveTotal;

  @NonNull
  public final FontsTextView tvFollowSalesVolume;

  @NonNull
  public final TextView tvFollowSalesVolumeTip;

  @NonNull
  public final TextView tvFollowTime;

  @NonNull
  public final ImageView tvFollowVideoMore;

  @NonNull
  public final FontsTextView tvFollowVideoPercentage;

  @NonNull
  public final TextView tvFollowVideoPercentageTip;

  @NonNull
  public final TextView tvFollowVideoTotal;

  /**
   * Stores the references as given without checking them. bind is the path that guarantees each
   * one is non-null and comes from the same inflated tree as rootView.
   */
  public ItemFollowReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clFollowAll, @NonNull ConstraintLayout clFollowLive,
      @NonNull ConstraintLayout clFollowVideo, @NonNull LottieAnimationView lavFlowLiveBroadcast,
      @NonNull LinearLayoutCompat llFlowLiveBroadcast, @NonNull RecyclerView rvFollowLive,
      @NonNull RecyclerView rvFollowVideo, @NonNull ImageView tvFollowLiveMore,
      @NonNull FontsTextView tvFollowLivePercentage, @NonNull TextView tvFollowLivePercentageTip,
      @NonNull TextView tvFollowLiveTotal, @NonNull FontsTextView tvFollowSalesVolume,
      @NonNull TextView tvFollowSalesVolumeTip, @NonNull TextView tvFollowTime,
      @NonNull ImageView tvFollowVideoMore, @NonNull FontsTextView tvFollowVideoPercentage,
      @NonNull TextView tvFollowVideoPercentageTip, @NonNull TextView tvFollowVideoTotal) {
    this.rootView = rootView;
    this.clFollowAll = clFollowAll;
    this.clFollowLive = clFollowLive;
    this.clFollowVideo = clFollowVideo;
    this.lavFlowLiveBroadcast = lavFlowLiveBroadcast;
    this.llFlowLiveBroadcast = llFlowLiveBroadcast;
    this.rvFollowLive = rvFollowLive;
    this.rvFollowVideo = rvFollowVideo;
    this.tvFollowLiveMore = tvFollowLiveMore;
    this.tvFollowLivePercentage = tvFollowLivePercentage;
    this.tvFollowLivePercentageTip = tvFollowLivePercentageTip;
    this.tvFollowLiveTotal = tvFollowLiveTotal;
    this.tvFollowSalesVolume = tvFollowSalesVolume;
    this.tvFollowSalesVolumeTip = tvFollowSalesVolumeTip;
    this.tvFollowTime = tvFollowTime;
    this.tvFollowVideoMore = tvFollowVideoMore;
    this.tvFollowVideoPercentage = tvFollowVideoPercentage;
    this.tvFollowVideoPercentageTip = tvFollowVideoPercentageTip;
    this.tvFollowVideoTotal = tvFollowVideoTotal;
  }

  /**
   * Returns the same LinearLayoutCompat on every call; this is the view a caller adds to the
   * screen or to a list.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout attributes are not
   * resolved against any container, and the view comes back unattached.
   */
  @NonNull
  public static ItemFollowReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws NullPointerException. A
   * non-null parent is still passed to the inflater when not attaching, so the root gets layout
   * parameters built for that container.
   */
  @NonNull
  public static ItemFollowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the new root, and bind would then search and cast the wrong view. Attaching by hand
    // afterwards keeps root on the layout's own top view.
    View root = inflater.inflate(R.layout.item_follow_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an item_follow_report tree, and lookups search only below rootView. A
   * missing required id gives a NullPointerException. A found view whose class differs from its
   * field's type, or a rootView that is not a LinearLayoutCompat, gives a ClassCastException.
   */
  @NonNull
  public static ItemFollowReportBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step writes id before searching, so a break leaves id on the view that was missing. The
    // block ends in a return, so reaching the code after it means a lookup failed.
    missingId: {
      // The lookup order decides which id is reported. If tv_follow_time and tv_follow_video_total
      // were both missing, the search stops at tv_follow_time and the later one is never checked.
      id = R.id.cl_follow_all;
      ConstraintLayout clFollowAll = ViewBindings.findChildViewById(rootView, id);
      if (clFollowAll == null) {
        break missingId;
      }

      id = R.id.cl_follow_live;
      ConstraintLayout clFollowLive = ViewBindings.findChildViewById(rootView, id);
      if (clFollowLive == null) {
        break missingId;
      }

      id = R.id.cl_follow_video;
      ConstraintLayout clFollowVideo = ViewBindings.findChildViewById(rootView, id);
      if (clFollowVideo == null) {
        break missingId;
      }

      id = R.id.lav_flow_live_broadcast;
      LottieAnimationView lavFlowLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (lavFlowLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.ll_flow_live_broadcast;
      LinearLayoutCompat llFlowLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (llFlowLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.rv_follow_live;
      RecyclerView rvFollowLive = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowLive == null) {
        break missingId;
      }

      id = R.id.rv_follow_video;
      RecyclerView rvFollowVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowVideo == null) {
        break missingId;
      }

      id = R.id.tv_follow_live_more;
      ImageView tvFollowLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLiveMore == null) {
        break missingId;
      }

      id = R.id.tv_follow_live_percentage;
      FontsTextView tvFollowLivePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLivePercentage == null) {
        break missingId;
      }

      id = R.id.tv_follow_live_percentage_tip;
      TextView tvFollowLivePercentageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLivePercentageTip == null) {
        break missingId;
      }

      id = R.id.tv_follow_live_total;
      TextView tvFollowLiveTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLiveTotal == null) {
        break missingId;
      }

      id = R.id.tv_follow_sales_volume;
      FontsTextView tvFollowSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_follow_sales_volume_tip;
      TextView tvFollowSalesVolumeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSalesVolumeTip == null) {
        break missingId;
      }

      id = R.id.tv_follow_time;
      TextView tvFollowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTime == null) {
        break missingId;
      }

      id = R.id.tv_follow_video_more;
      ImageView tvFollowVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowVideoMore == null) {
        break missingId;
      }

      id = R.id.tv_follow_video_percentage;
      FontsTextView tvFollowVideoPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowVideoPercentage == null) {
        break missingId;
      }

      id = R.id.tv_follow_video_percentage_tip;
      TextView tvFollowVideoPercentageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowVideoPercentageTip == null) {
        break missingId;
      }

      id = R.id.tv_follow_video_total;
      TextView tvFollowVideoTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowVideoTotal == null) {
        break missingId;
      }

      // The root is cast only after all eighteen children were found, so a missing child is
      // reported before a wrong root type would be.
      return new ItemFollowReportBinding((LinearLayoutCompat) rootView, clFollowAll, clFollowLive,
          clFollowVideo, lavFlowLiveBroadcast, llFlowLiveBroadcast, rvFollowLive, rvFollowVideo,
          tvFollowLiveMore, tvFollowLivePercentage, tvFollowLivePercentageTip, tvFollowLiveTotal,
          tvFollowSalesVolume, tvFollowSalesVolumeTip, tvFollowTime, tvFollowVideoMore,
          tvFollowVideoPercentage, tvFollowVideoPercentageTip, tvFollowVideoTotal);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example
    // ending in id/tv_follow_time. That makes the message point at the layout element to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
