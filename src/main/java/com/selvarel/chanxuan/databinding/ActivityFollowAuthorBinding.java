/*
 * Binds the activity_follow_author layout, giving typed access to eighteen child views: three
 * recycler lists, a title bar, several layout containers, image and plain views, and a set of
 * label views. The inflate overloads produce the view tree and forward its root to bind. bind
 * resolves each ID in a fixed order and passes the results to the constructor. The first ID that
 * cannot be found aborts the whole bind with an exception naming it. All fields are final and set
 * once, so a binding keeps referring to the same views for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.BorderLabelTextView;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.TitleBar;

public final class ActivityFollowAuthorBinding implements ViewBinding {
  /**
   * The layout's top view, also returned by getRoot. Every other field is a view found beneath it
   * by bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFollowAuthor;

  @NonNull
  public final ImageView ivRecommendAuthor;

  /**
   * Declared as RelativeLayout. bind assigns the generic lookup result to this type, so a view of
   * another class under ll_recommend_author makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRecommendAuthor;

  /**
   * Typed ConstraintLayout, while rlFollowAuthorEdit2 is a RelativeLayout. Each field type must
   * match the class the layout uses for its ID, or bind fails at that assignment.
   */
  @NonNull
  public final ConstraintLayout rlFollowAuthorEdit;

  @NonNull
  public final RelativeLayout rlFollowAuthorEdit2;

  @NonNull
  public final RecyclerView rvFollowAuthorList;

  @NonNull
  public final RecyclerView rvFollowAuthorList2;

  @NonNull
  public final RecyclerView rvRecommendAuthor;

  @NonNull
  public final TitleBar titleFollowAuthor;

  @NonNull
  public final TextView tvFollowAuthorAdd;

  @NonNull
  public final TextView tvFollowAuthorAll;

  @NonNull
  public final BorderLabelTextView tvFollowAuthorCancel;

  @NonNull
  public final BorderLabelTextView tvFollowAuthorComplete;

  @NonNull
  public final BorderLabelTextView tvFollowAuthorEdit;

  @NonNull
  public final BorderLabelTextView tvFollowAuthorEditAdd;

  @NonNull
  public final FontsTextView tvFollowAuthorTip;

  @NonNull
  public final FontsTextView tvRecommendAuthor;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View viewRecommendAuthor;

  /**
   * Public and unchecked: it accepts any views, including ones not under rootView. It then yields
   * a binding whose fields do not belong to its root, so bind is the path that keeps fields and
   * root consistent.
   */
  public ActivityFollowAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFollowAuthor, @NonNull ImageView ivRecommendAuthor,
      @NonNull RelativeLayout llRecommendAuthor, @NonNull ConstraintLayout rlFollowAuthorEdit,
      @NonNull RelativeLayout rlFollowAuthorEdit2, @NonNull RecyclerView rvFollowAuthorList,
      @NonNull RecyclerView rvFollowAuthorList2, @NonNull RecyclerView rvRecommendAuthor,
      @NonNull TitleBar titleFollowAuthor, @NonNull TextView tvFollowAuthorAdd,
      @NonNull TextView tvFollowAuthorAll, @NonNull BorderLabelTextView tvFollowAuthorCancel,
      @NonNull BorderLabelTextView tvFollowAuthorComplete,
      @NonNull BorderLabelTextView tvFollowAuthorEdit,
      @NonNull BorderLabelTextView tvFollowAuthorEditAdd, @NonNull FontsTextView tvFollowAuthorTip,
      @NonNull FontsTextView tvRecommendAuthor, @NonNull View viewRecommendAuthor) {
    this.rootView = rootView;
    this.clFollowAuthor = clFollowAuthor;
    this.ivRecommendAuthor = ivRecommendAuthor;
    this.llRecommendAuthor = llRecommendAuthor;
    this.rlFollowAuthorEdit = rlFollowAuthorEdit;
    this.rlFollowAuthorEdit2 = rlFollowAuthorEdit2;
    this.rvFollowAuthorList = rvFollowAuthorList;
    this.rvFollowAuthorList2 = rvFollowAuthorList2;
    this.rvRecommendAuthor = rvRecommendAuthor;
    this.titleFollowAuthor = titleFollowAuthor;
    this.tvFollowAuthorAdd = tvFollowAuthorAdd;
    this.tvFollowAuthorAll = tvFollowAuthorAll;
    this.tvFollowAuthorCancel = tvFollowAuthorCancel;
    this.tvFollowAuthorComplete = tvFollowAuthorComplete;
    this.tvFollowAuthorEdit = tvFollowAuthorEdit;
    this.tvFollowAuthorEditAdd = tvFollowAuthorEditAdd;
    this.tvFollowAuthorTip = tvFollowAuthorTip;
    this.tvRecommendAuthor = tvRecommendAuthor;
    this.viewRecommendAuthor = viewRecommendAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, so callers can use layout-specific
    // methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityFollowAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, since attaching is always deferred to the
    // explicit addView below. That means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowAuthorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits to the exception on the first null lookup, with id set to that
    // lookup's ID. For example, if the first six views resolve but rv_follow_author_list2 is
    // missing, the message names rv_follow_author_list2 and the remaining eleven IDs are never
    // checked.
    missingId: {
      id = R.id.cl_follow_author;
      ConstraintLayout clFollowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (clFollowAuthor == null) {
        break missingId;
      }

      id = R.id.iv_recommend_author;
      ImageView ivRecommendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendAuthor == null) {
        break missingId;
      }

      id = R.id.ll_recommend_author;
      RelativeLayout llRecommendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendAuthor == null) {
        break missingId;
      }

      id = R.id.rl_follow_author_edit;
      ConstraintLayout rlFollowAuthorEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowAuthorEdit == null) {
        break missingId;
      }

      id = R.id.rl_follow_author_edit2;
      RelativeLayout rlFollowAuthorEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowAuthorEdit2 == null) {
        break missingId;
      }

      id = R.id.rv_follow_author_list;
      RecyclerView rvFollowAuthorList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowAuthorList == null) {
        break missingId;
      }

      id = R.id.rv_follow_author_list2;
      RecyclerView rvFollowAuthorList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowAuthorList2 == null) {
        break missingId;
      }

      id = R.id.rv_recommend_author;
      RecyclerView rvRecommendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendAuthor == null) {
        break missingId;
      }

      id = R.id.title_follow_author;
      TitleBar titleFollowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (titleFollowAuthor == null) {
        break missingId;
      }

      id = R.id.tv_follow_author_add;
      TextView tvFollowAuthorAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAuthorAdd == null) {
        break missingId;
      }

      id = R.id.tv_follow_author_all;
      TextView tvFollowAuthorAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAuthorAll == null) {
        break missingId;
      }

      id = R.id.tv_follow_author_cancel;
      BorderLabelTextView tvFollowAuthorCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAuthorCancel == null) {
        break missingId;
      }

      id = R.id.tv_follow_author_complete;
      BorderLabelTextView tvFollowAuthorComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAuthorComplete == null) {
        break missingId;
      }

      id = R.id.tv_follow_author_edit;
      BorderLabelTextView tvFollowAuthorEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAuthorEdit == null) {
        break missingId;
      }

      id = R.id.tv_follow_author_edit_add;
      BorderLabelTextView tvFollowAuthorEditAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAuthorEditAdd == null) {
        break missingId;
      }

      id = R.id.tv_follow_author_tip;
      FontsTextView tvFollowAuthorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAuthorTip == null) {
        break missingId;
      }

      id = R.id.tv_recommend_author;
      FontsTextView tvRecommendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendAuthor == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under this ID is accepted. Only its absence
      // can fail this step.
      id = R.id.view_recommend_author;
      View viewRecommendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommendAuthor == null) {
        break missingId;
      }

      // The eighteen arguments must follow the constructor's parameter order. Several share a
      // type, such as the four BorderLabelTextView labels, so swapping two would still compile but
      // bind the wrong views. The cast also requires the layout's top view to be a
      // ConstraintLayout.
      return new ActivityFollowAuthorBinding((ConstraintLayout) rootView, clFollowAuthor,
          ivRecommendAuthor, llRecommendAuthor, rlFollowAuthorEdit, rlFollowAuthorEdit2,
          rvFollowAuthorList, rvFollowAuthorList2, rvRecommendAuthor, titleFollowAuthor,
          tvFollowAuthorAdd, tvFollowAuthorAll, tvFollowAuthorCancel, tvFollowAuthorComplete,
          tvFollowAuthorEdit, tvFollowAuthorEditAdd, tvFollowAuthorTip, tvRecommendAuthor,
          viewRecommendAuthor);
    }
    // getResourceName converts the failing numeric ID into its resource name, so the exception
    // identifies the missing view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
