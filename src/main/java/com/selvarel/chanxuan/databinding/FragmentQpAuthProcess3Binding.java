/*
 * Inflates the fragment_qp_auth_process3 layout, or wraps a view already inflated from it, and
 * holds its root ConstraintLayout and twenty child views as final fields. Both inflate overloads
 * end in bind. bind finds each child by id and builds an instance only when every lookup succeeds,
 * so no field of a returned instance is null. A missing id ends the lookups at once, and bind
 * throws a NullPointerException that carries that id's resource name. The fields are the same as
 * in FragmentQpAuthProcess2Binding except that tvQpAuthProcess2 is an ImageView here.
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
 * Holds only references into the inflated hierarchy. Nothing is recomputed after construction, so
 * changes to the layout need a fresh bind.
 */
public final class FragmentQpAuthProcess3Binding implements ViewBinding {
  /**
   * Set from the view given to bind through a cast to ConstraintLayout, which throws
   * ClassCastException for any other root type.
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
   * An ImageView despite its tv prefix, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView tvQpAuthProcess1;

  /**
   * Also an ImageView here, so in this binding the first two process slots are images and only
   * tvQpAuthProcess3 is a FontsTextView.
   */
  @NonNull
  public final ImageView tvQpAuthProcess2;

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
   * Same-typed neighbours such as the two ImageView process slots can be swapped without a compile
   * error, so this order must match the argument list in bind.
   */
  public FragmentQpAuthProcess3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQpAuthProcess, @NonNull ConstraintLayout clQpAuthProcessGuide,
      @NonNull ImageView ivQpAuthPlay, @NonNull ImageView ivQpAuthVideo,
      @NonNull LinearLayout llQpAuthProcessBottom, @NonNull RecyclerView rvQpAuthImage,
      @NonNull NestedScrollView scrollQpAuthVideo, @NonNull TabLayout tabQpAuthGuide,
      @NonNull TextView tvQpAuthConfirm, @NonNull FontsTextView tvQpAuthGuideTitle,
      @NonNull ImageView tvQpAuthProcess1, @NonNull ImageView tvQpAuthProcess2,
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
   * Returns the object stored at construction, the same view that bind was handed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout params from the XML are dropped and the result is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentQpAuthProcess3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, and the parent only shapes layout params. A
   * true attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static FragmentQpAuthProcess3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qp_auth_process3, parent, false);
    // Attaching separately keeps root as the layout's own root; letting the inflater attach would
    // return the parent, and bind would then search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after attachment, so a failed lookup leaves root already inside the
    // parent.
    return bind(root);
  }

  /**
   * Checks children in a fixed sequence. Any null lookup breaks out of the labeled block, and the
   * code after the block builds the error from id.
   */
  @NonNull
  public static FragmentQpAuthProcess3Binding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it still holds the id that was being checked.
    int id;
    missingId: {
      id = R.id.cl_qp_auth_process;
      // findChildViewById returns null when no child of rootView has the id. A match of an
      // unexpected class throws ClassCastException when the result is assigned to this local.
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
      ImageView tvQpAuthProcess1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthProcess1 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_process2;
      // Looked up as an ImageView. If the layout held a text view under this id, the assignment
      // would throw ClassCastException instead of taking the null path.
      ImageView tvQpAuthProcess2 = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only after all twenty lookups succeed. Casting rootView is the final check on the
      // layout.
      return new FragmentQpAuthProcess3Binding((ConstraintLayout) rootView, clQpAuthProcess,
          clQpAuthProcessGuide, ivQpAuthPlay, ivQpAuthVideo, llQpAuthProcessBottom, rvQpAuthImage,
          scrollQpAuthVideo, tabQpAuthGuide, tvQpAuthConfirm, tvQpAuthGuideTitle, tvQpAuthProcess1,
          tvQpAuthProcess2, tvQpAuthProcess3, tvQpAuthProcessBottom, tvQpAuthProcessName1,
          tvQpAuthProcessName2, tvQpAuthProcessName3, tvQpAuthTiktok, viewQpAuthProcess1,
          viewQpAuthProcess2);
    }
    // Converts the failing id to a package:id/entry name. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is ever reported, the first one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
