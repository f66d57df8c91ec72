/*
 * Binds the fragment_creative_inspiration layout: a NestedScrollView holding three RecyclerView
 * lists, four FontsTextView labels and one plain TextView title. Callers inflate through either
 * overload, which always ends in bind. bind looks up the eight children by id and constructs the
 * binding only when all of them are present. The field types fix what each id must be in the
 * layout, because the lookups are assigned straight into those types.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class FragmentCreativeInspirationBinding implements ViewBinding {
  /**
   * The scrolling container at the top of the layout, and the view that getRoot returns.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvCreativeInspirationPopularProductVideos;

  @NonNull
  public final RecyclerView rvCreativeInspirationVideoSpokenLines;

  @NonNull
  public final RecyclerView rvCreativeInspirationVideoTitle;

  @NonNull
  public final FontsTextView tvCreativeInspirationGoodsSellingPoints;

  @NonNull
  public final FontsTextView tvCreativeInspirationPopularProductVideos;

  @NonNull
  public final TextView tvCreativeInspirationTitle;

  @NonNull
  public final FontsTextView tvCreativeInspirationVideoSpokenLines;

  @NonNull
  public final FontsTextView tvCreativeInspirationVideoTitle;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees none of them is
   * null.
   */
  public FragmentCreativeInspirationBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvCreativeInspirationPopularProductVideos,
      @NonNull RecyclerView rvCreativeInspirationVideoSpokenLines,
      @NonNull RecyclerView rvCreativeInspirationVideoTitle,
      @NonNull FontsTextView tvCreativeInspirationGoodsSellingPoints,
      @NonNull FontsTextView tvCreativeInspirationPopularProductVideos,
      @NonNull TextView tvCreativeInspirationTitle,
      @NonNull FontsTextView tvCreativeInspirationVideoSpokenLines,
      @NonNull FontsTextView tvCreativeInspirationVideoTitle) {
    this.rootView = rootView;
    this.rvCreativeInspirationPopularProductVideos = rvCreativeInspirationPopularProductVideos;
    this.rvCreativeInspirationVideoSpokenLines = rvCreativeInspirationVideoSpokenLines;
    this.rvCreativeInspirationVideoTitle = rvCreativeInspirationVideoTitle;
    this.tvCreativeInspirationGoodsSellingPoints = tvCreativeInspirationGoodsSellingPoints;
    this.tvCreativeInspirationPopularProductVideos = tvCreativeInspirationPopularProductVideos;
    this.tvCreativeInspirationTitle = tvCreativeInspirationTitle;
    this.tvCreativeInspirationVideoSpokenLines = tvCreativeInspirationVideoSpokenLines;
    this.tvCreativeInspirationVideoTitle = tvCreativeInspirationVideoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreativeInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreativeInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so that root stays the NestedScrollView itself. Asking
    // the inflater to attach would make it return the parent, and bind would then search that
    // instead.
    View root = inflater.inflate(R.layout.fragment_creative_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreativeInspirationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lists are looked up first, then the text views, in alphabetical order of their ids.
      // When several views are missing, only the first in this order is reported.
      id = R.id.rv_creative_inspiration_popular_product_videos;
      RecyclerView rvCreativeInspirationPopularProductVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvCreativeInspirationPopularProductVideos == null) {
        break missingId;
      }

      id = R.id.rv_creative_inspiration_video_spoken_lines;
      RecyclerView rvCreativeInspirationVideoSpokenLines = ViewBindings.findChildViewById(rootView, id);
      if (rvCreativeInspirationVideoSpokenLines == null) {
        break missingId;
      }

      id = R.id.rv_creative_inspiration_video_title;
      RecyclerView rvCreativeInspirationVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvCreativeInspirationVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_creative_inspiration_goods_selling_points;
      // findChildViewById is generic, so its result is cast to FontsTextView on assignment. A view
      // of another class under this id throws ClassCastException instead of taking the
      // missing-view path.
      FontsTextView tvCreativeInspirationGoodsSellingPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeInspirationGoodsSellingPoints == null) {
        break missingId;
      }

      id = R.id.tv_creative_inspiration_popular_product_videos;
      FontsTextView tvCreativeInspirationPopularProductVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeInspirationPopularProductVideos == null) {
        break missingId;
      }

      id = R.id.tv_creative_inspiration_title;
      // The title is the one text view typed as plain TextView, so any TextView subclass under
      // this id satisfies it.
      TextView tvCreativeInspirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeInspirationTitle == null) {
        break missingId;
      }

      id = R.id.tv_creative_inspiration_video_spoken_lines;
      FontsTextView tvCreativeInspirationVideoSpokenLines = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeInspirationVideoSpokenLines == null) {
        break missingId;
      }

      id = R.id.tv_creative_inspiration_video_title;
      FontsTextView tvCreativeInspirationVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeInspirationVideoTitle == null) {
        break missingId;
      }

      // Reached only after all eight views were found. The root must be a NestedScrollView, as the
      // cast requires.
      return new FragmentCreativeInspirationBinding((NestedScrollView) rootView,
          rvCreativeInspirationPopularProductVideos, rvCreativeInspirationVideoSpokenLines,
          rvCreativeInspirationVideoTitle, tvCreativeInspirationGoodsSellingPoints,
          tvCreativeInspirationPopularProductVideos, tvCreativeInspirationTitle,
          tvCreativeInspirationVideoSpokenLines, tvCreativeInspirationVideoTitle);
    }
    // id holds the last id tried, which is the one that failed. For example, with every view
    // present except the last title, the message names tv_creative_inspiration_video_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
