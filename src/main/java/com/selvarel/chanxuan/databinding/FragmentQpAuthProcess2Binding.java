/*
 * Inflates the fragment_qp_auth_process2 layout, or wraps a view already inflated from it, and
 * exposes its root ConstraintLayout and twenty child views as final fields, so callers do not
 * repeat view lookups. Both inflate overloads end in bind. bind resolves every child by id and
 * only then calls the constructor, so a returned instance has every field set. If an id is absent,
 * bind stops at the first missing one and throws a NullPointerException that names that id's
 * resource. Instances keep no other state; the references point into the hierarchy that was
 * inflated or passed in.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and assigned once in the constructor, so binding a different hierarchy
 * means calling bind again for a new instance.
 */
public final class FragmentQpAuthProcess2Binding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout there, so a layout whose root is
   * another type fails at that cast with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQpAuthProcess;

  @NonNull
  public final ConstraintLayout clQpAuthProcessGuide;

  @NonNull
  public final ImageView ivQpAuthPlay;

  @NonNull
  public final ImageView ivQpAuthVideo;

  @NonNull
  public final LinearLayout llQpAuthProcessBottom;

  @NonNull
  public final RecyclerView rvQpAuthImage;

  @NonNull
  public final NestedScrollView scrollQpAuthVideo;

  @NonNull
  public final TabLayout tabQpAuthGuide;

  @NonNull
  public final TextView tvQpAuthConfirm;

  @NonNull
  public final FontsTextView tvQpAuthGuideTitle;

  /**
   * Typed as ImageView despite the tv prefix, and bind looks it up as an ImageView, so the field
   * type and the layout element have to change together.
   */
  @NonNull
  public final ImageView tvQpAuthProcess1;

  /**
   * A FontsTextView here, while FragmentQpAuthProcess3Binding gives the same field the ImageView
   * type, so code shared between the two bindings cannot treat this field uniformly.
   */
  @NonNull
  public final FontsTextView tvQpAuthProcess2;

  @NonNull
  public final FontsTextView tvQpAuthProcess3;

  @NonNull
  public final TextView tvQpAuthProcessBottom;

  @NonNull
  public final FontsTextView tvQpAuthProcessName1;

  @NonNull
  public final FontsTextView tvQpAuthProcessName2;

  @NonNull
  public final FontsTextView tvQpAuthProcessName3;

  @NonNull
  public final TextView tvQpAuthTiktok;

  @NonNull
  public final View viewQpAuthProcess1;

  @NonNull
  public final View viewQpAuthProcess2;

  /**
   * Parameters repeat types (ConstraintLayout, ImageView, FontsTextView, TextView, View), so
   * swapping two of the same type still compiles; keep this order in step with the call at the end
   * of bind.
   */
  public FragmentQpAuthProcess2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQpAuthProcess, @NonNull ConstraintLayout clQpAuthProcessGuide,
      @NonNull ImageView ivQpAuthPlay, @NonNull ImageView ivQpAuthVideo,
      @NonNull LinearLayout llQpAuthProcessBottom, @NonNull RecyclerView rvQpAuthImage,
      @NonNull NestedScrollView scrollQpAuthVideo, @NonNull TabLayout tabQpAuthGuide,
      @NonNull TextView tvQpAuthConfirm, @NonNull FontsTextView tvQpAuthGuideTitle,
      @NonNull ImageView tvQpAuthProcess1, @NonNull FontsTextView tvQpAuthProcess2,
      @NonNull FontsTextView tvQpAuthProcess3, @NonNull TextView tvQpAuthProcessBottom,
      @NonNull FontsTextView tvQpAuthProcessName1, @NonNull FontsTextView tvQpAuthProcessName2,
      @NonNull FontsTextView tvQpAuthProcessName3, @NonNull TextView tvQpAuthTiktok,
      @NonNull View viewQpAuthProcess1, @NonNull View viewQpAuthProcess2) {
    this.rootView = rootView;
    this.clQpAuthProcess = clQpAuthProcess;
    this.clQpAuthProcessGuide = clQpAuthProcessGuide;
    this.ivQpAuthPlay = ivQpAuthPlay;
    this.ivQpAuthVideo = ivQpAuthVideo;
    this.llQpAuthProcessBottom = llQpAuthProcessBottom;
    this.rvQpAuthImage = rvQpAuthImage;
    this.scrollQpAuthVideo = scrollQpAuthVideo;
    this.tabQpAuthGuide = tabQpAuthGuide;
    this.tvQpAuthConfirm = tvQpAuthConfirm;
    this.tvQpAuthGuideTitle = tvQpAuthGuideTitle;
    this.tvQpAuthProcess1 = tvQpAuthProcess1;
    this.tvQpAuthProcess2 = tvQpAuthProcess2;
    this.tvQpAuthProcess3 = tvQpAuthProcess3;
    this.tvQpAuthProcessBottom = tvQpAuthProcessBottom;
    this.tvQpAuthProcessName1 = tvQpAuthProcessName1;
    this.tvQpAuthProcessName2 = tvQpAuthProcessName2;
    this.tvQpAuthProcessName3 = tvQpAuthProcessName3;
    this.tvQpAuthTiktok = tvQpAuthTiktok;
    this.viewQpAuthProcess1 = viewQpAuthProcess1;
    this.viewQpAuthProcess2 = viewQpAuthProcess2;
  }

  /**
   * Meets the ViewBinding contract by returning the exact view that bind received, not a copy or a
   * child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the returned hierarchy is detached.
   */
  @NonNull
  public static FragmentQpAuthProcess2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can supply layout params, because attachToRoot
   * is fixed at false. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static FragmentQpAuthProcess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qp_auth_process2, parent, false);
    // Attaching with addView instead of passing true to the inflater keeps root as the layout's
    // own root view, because inflate with attachToRoot true returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with root already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each child in field order. The labeled block sends every failed lookup to one shared
   * error path after the block.
   */
  @NonNull
  public static FragmentQpAuthProcess2Binding bind(@NonNull View rootView) {
    // Declared outside the block so that its last assignment survives the break and identifies the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.cl_qp_auth_process;
      // findChildViewById searches the children of rootView and returns null when none has the id.
      // The result is cast to the local's type, so a match of another class throws
      // ClassCastException instead of returning null.
      ConstraintLayout clQpAuthProcess = ViewBindings.findChildViewById(rootView, id);
      if (clQpAuthProcess == null) {
        break missingId;
      }

      id = R.id.cl_qp_auth_process_guide;
      ConstraintLayout clQpAuthProcessGuide = ViewBindings.findChildViewById(rootView, id);
      if (clQpAuthProcessGuide == null) {
        break missingId;
      }

      id = R.id.iv_qp_auth_play;
      ImageView ivQpAuthPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAuthPlay == null) {
        break missingId;
      }

      id = R.id.iv_qp_auth_video;
      ImageView ivQpAuthVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAuthVideo == null) {
        break missingId;
      }

      id = R.id.ll_qp_auth_process_bottom;
      LinearLayout llQpAuthProcessBottom = ViewBindings.findChildViewById(rootView, id);
      if (llQpAuthProcessBottom == null) {
        break missingId;
      }

      id = R.id.rv_qp_auth_image;
      RecyclerView rvQpAuthImage = ViewBindings.findChildViewById(rootView, id);
      if (rvQpAuthImage == null) {
        break missingId;
      }

      id = R.id.scroll_qp_auth_video;
      NestedScrollView scrollQpAuthVideo = ViewBindings.findChildViewById(rootView, id);
      if (scrollQpAuthVideo == null) {
        break missingId;
      }

      id = R.id.tab_qp_auth_guide;
      TabLayout tabQpAuthGuide = ViewBindings.findChildViewById(rootView, id);
      if (tabQpAuthGuide == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_confirm;
      TextView tvQpAuthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthConfirm == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_guide_title;
      FontsTextView tvQpAuthGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_process1;
      // Order decides only which id is reported: if this view and a later one are both missing,
      // the message names tv_qp_auth_process1 alone.
      ImageView tvQpAuthProcess1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthProcess1 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_process2;
      FontsTextView tvQpAuthProcess2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthProcess2 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_process3;
      FontsTextView tvQpAuthProcess3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthProcess3 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_process_bottom;
      TextView tvQpAuthProcessBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthProcessBottom == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_process_name1;
      FontsTextView tvQpAuthProcessName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthProcessName1 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_process_name2;
      FontsTextView tvQpAuthProcessName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthProcessName2 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_process_name3;
      FontsTextView tvQpAuthProcessName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthProcessName3 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_tiktok;
      TextView tvQpAuthTiktok = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthTiktok == null) {
        break missingId;
      }

      id = R.id.view_qp_auth_process1;
      View viewQpAuthProcess1 = ViewBindings.findChildViewById(rootView, id);
      if (viewQpAuthProcess1 == null) {
        break missingId;
      }

      id = R.id.view_qp_auth_process2;
      View viewQpAuthProcess2 = ViewBindings.findChildViewById(rootView, id);
      if (viewQpAuthProcess2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast of rootView is the last check and
      // fails if the layout root is not a ConstraintLayout.
      return new FragmentQpAuthProcess2Binding((ConstraintLayout) rootView, clQpAuthProcess,
          clQpAuthProcessGuide, ivQpAuthPlay, ivQpAuthVideo, llQpAuthProcessBottom, rvQpAuthImage,
          scrollQpAuthVideo, tabQpAuthGuide, tvQpAuthConfirm, tvQpAuthGuideTitle, tvQpAuthProcess1,
          tvQpAuthProcess2, tvQpAuthProcess3, tvQpAuthProcessBottom, tvQpAuthProcessName1,
          tvQpAuthProcessName2, tvQpAuthProcessName3, tvQpAuthTiktok, viewQpAuthProcess1,
          viewQpAuthProcess2);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, for the
    // message. getResourceName throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the single id that bind was checking when it broke out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
