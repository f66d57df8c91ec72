/*
 * Binds the item_recommend_author row, whose root is a RelativeLayout, to a holder of final
 * references to five required children. inflate builds the tree and passes the layout root to
 * bind. bind finds each child by ID in a fixed order, then casts the root and constructs the
 * holder. The first ID with no matching descendant ends the process with a NullPointerException
 * carrying that ID's resource name, so a partly filled binding is never returned.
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
import com.selvarel.chanxuan.view.BorderLabelTextView;

public final class ItemRecommendAuthorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFollowAuthor;

  @NonNull
  public final TextView tvAddAuthorFans;

  @NonNull
  public final TextView tvAddAuthorSales;

  /**
   * Declared as BorderLabelTextView, so the view under tv_follow_author_follow must be of that
   * class, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final BorderLabelTextView tvFollowAuthorFollow;

  @NonNull
  public final TextView tvFollowAuthorName;

  public ItemRecommendAuthorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFollowAuthor, @NonNull TextView tvAddAuthorFans,
      @NonNull TextView tvAddAuthorSales, @NonNull BorderLabelTextView tvFollowAuthorFollow,
      @NonNull TextView tvFollowAuthorName) {
    this.rootView = rootView;
    this.ivFollowAuthor = ivFollowAuthor;
    this.tvAddAuthorFans = tvAddAuthorFans;
    this.tvAddAuthorSales = tvAddAuthorSales;
    this.tvFollowAuthorFollow = tvFollowAuthorFollow;
    this.tvFollowAuthorName = tvFollowAuthorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the row root for bind, while the parent
    // still builds LayoutParams for it. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_recommend_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAuthorBinding bind(@NonNull View rootView) {
    // The lookup order decides which ID is reported. If both tv_add_author_sales and
    // tv_follow_author_name are absent, the break at the sales check comes first, so only
    // tv_add_author_sales appears in the exception.
    int id;
    missingId: {
      id = R.id.iv_follow_author;
      ImageView ivFollowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAuthor == null) {
        break missingId;
      }

      id = R.id.tv_add_author_fans;
      TextView tvAddAuthorFans = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAuthorFans == null) {
        break missingId;
      }

      id = R.id.tv_add_author_sales;
      TextView tvAddAuthorSales = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAuthorSales == null) {
        break missingId;
      }

      id = R.id.tv_follow_author_follow;
      BorderLabelTextView tvFollowAuthorFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAuthorFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_author_name;
      TextView tvFollowAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAuthorName == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemRecommendAuthorBinding((RelativeLayout) rootView, ivFollowAuthor,
          tvAddAuthorFans, tvAddAuthorSales, tvFollowAuthorFollow, tvFollowAuthorName);
    }
    // Resolves the numeric id left from the failed lookup into its package:type/name string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
