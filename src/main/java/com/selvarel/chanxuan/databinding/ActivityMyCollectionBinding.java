/*
 * Holds typed references to every view of the activity_my_collection layout, so callers can reach
 * the search box, the back and clear buttons, the refresh container, both lists, the batch bar and
 * the text labels without their own id lookups. Both inflate overloads create the layout and pass
 * its root to bind. bind resolves each child by id and hands them all to the constructor. bind can
 * also be called directly on a root that is already inflated. After construction the instance does
 * not change, and getRoot exposes the top-level ConstraintLayout.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.selvarel.chanxuan.view.FontsTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText collectionSearchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchCleanButton;

  @NonNull
  public final SmartRefreshLayout productCollectionRefresh;

  @NonNull
  public final RelativeLayout collectionBatchBar;

  @NonNull
  public final RecyclerView collectionGroupList;

  @NonNull
  public final RecyclerView productCollectionList;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView addWindowText;

  @NonNull
  public final TextView cancelCollectionText;

  @NonNull
  public final FontsTextView collectionAllText;

  @NonNull
  public final FontsTextView collectionBatchText;

  @NonNull
  public final TextView manageGroupsText;

  @NonNull
  public final TextView collectionSearchText;

  @NonNull
  public final TextView copyLinkText;

  @NonNull
  public final TextView exitBatchText;

  @NonNull
  public final FontsTextView titleText;

  /**
   * Stores each argument as given and checks nothing. The non-null guarantee comes only from bind,
   * which rejects absent views before calling here. Parameters map in order onto fields with
   * different names; for example, ivBack becomes backButton and titleMyCollection becomes
   * titleBar.
   */
  public ActivityMyCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCollectionSearchInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearchClean, @NonNull SmartRefreshLayout refreshProductCollectionList,
      @NonNull RelativeLayout rlCollectionBatch, @NonNull RecyclerView rvCollectionGroup,
      @NonNull RecyclerView rvProductCollectionList, @NonNull ConstraintLayout titleMyCollection,
      @NonNull TextView tvAddWindow, @NonNull TextView tvCancelCollection,
      @NonNull FontsTextView tvCollectionAll, @NonNull FontsTextView tvCollectionBatch,
      @NonNull TextView tvCollectionManageGroups, @NonNull TextView tvCollectionSearch,
      @NonNull TextView tvCopyLink, @NonNull TextView tvExitBatch, @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.collectionSearchInput = etCollectionSearchInput;
    this.backButton = ivBack;
    this.searchCleanButton = ivSearchClean;
    this.productCollectionRefresh = refreshProductCollectionList;
    this.collectionBatchBar = rlCollectionBatch;
    this.collectionGroupList = rvCollectionGroup;
    this.productCollectionList = rvProductCollectionList;
    this.titleBar = titleMyCollection;
    this.addWindowText = tvAddWindow;
    this.cancelCollectionText = tvCancelCollection;
    this.collectionAllText = tvCollectionAll;
    this.collectionBatchText = tvCollectionBatch;
    this.manageGroupsText = tvCollectionManageGroups;
    this.collectionSearchText = tvCollectionSearch;
    this.copyLinkText = tvCopyLink;
    this.exitBatchText = tvExitBatch;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached.
    // The caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from parent
    // while leaving attachment to the next step. This way the root is added at most once.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seventeen child views in a fixed order and builds the binding only if every one is
   * found. rootView must itself be a ConstraintLayout, or the cast at construction fails.
   */
  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id still set.
    int id;
    // The block ends with a return, so control leaves it normally only on success. Falling out
    // past its closing brace always means a lookup came back null.
    missingId: {
      id = R.id.et_collection_search_input;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. A view of a different class under that id fails at this assignment with
      // ClassCastException instead.
      EditText etCollectionSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etCollectionSearchInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_clean;
      ImageView ivSearchClean = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClean == null) {
        break missingId;
      }

      id = R.id.refresh_product_collection_list;
      // The refresh container is typed as SmartRefreshLayout, so the layout must declare that
      // class under this id.
      SmartRefreshLayout refreshProductCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (refreshProductCollectionList == null) {
        break missingId;
      }

      id = R.id.rl_collection_batch;
      RelativeLayout rlCollectionBatch = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectionBatch == null) {
        break missingId;
      }

      id = R.id.rv_collection_group;
      RecyclerView rvCollectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectionGroup == null) {
        break missingId;
      }

      id = R.id.rv_product_collection_list;
      RecyclerView rvProductCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductCollectionList == null) {
        break missingId;
      }

      id = R.id.title_my_collection;
      ConstraintLayout titleMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (titleMyCollection == null) {
        break missingId;
      }

      id = R.id.tv_add_window;
      TextView tvAddWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWindow == null) {
        break missingId;
      }

      id = R.id.tv_cancel_collection;
      TextView tvCancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection_all;
      FontsTextView tvCollectionAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionAll == null) {
        break missingId;
      }

      id = R.id.tv_collection_batch;
      FontsTextView tvCollectionBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionBatch == null) {
        break missingId;
      }

      id = R.id.tv_collection_manage_groups;
      TextView tvCollectionManageGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionManageGroups == null) {
        break missingId;
      }

      id = R.id.tv_collection_search;
      TextView tvCollectionSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionSearch == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_exit_batch;
      TextView tvExitBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvExitBatch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityMyCollectionBinding((ConstraintLayout) rootView, etCollectionSearchInput,
          ivBack, ivSearchClean, refreshProductCollectionList, rlCollectionBatch, rvCollectionGroup,
          rvProductCollectionList, titleMyCollection, tvAddWindow, tvCancelCollection,
          tvCollectionAll, tvCollectionBatch, tvCollectionManageGroups, tvCollectionSearch,
          tvCopyLink, tvExitBatch, tvTitle);
    }
    // Only the first missing id in lookup order is reported. If both iv_back and tv_title were
    // absent, the message names iv_back, because the search stops there. getResourceName turns the
    // integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
