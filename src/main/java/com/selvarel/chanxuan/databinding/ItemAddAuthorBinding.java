/*
 * Binds the views of the item_add_author layout to typed fields: an avatar, a close image, name,
 * fan and sales text, two bordered labels, and a RelativeLayout panel plus a RecyclerView. bind
 * searches nine children below the ConstraintLayout root in a fixed order and throws on the first
 * one absent, naming its resource. Otherwise it builds the holder from all of them. The inflate
 * overloads only create the layout, optionally attach it, and defer to bind.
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

public final class ItemAddAuthorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout similarLayout;

  /**
   * Bound as a plain RecyclerView; this class sets no adapter or layout manager, so the list shows
   * nothing until the code using the binding supplies them.
   */
  @NonNull
  public final RecyclerView similarList;

  @NonNull
  public final TextView fans;

  /**
   * follow and followed are separate views with their own IDs, and this class sets the state of
   * neither, so showing one or both is up to the caller.
   */
  @NonNull
  public final BorderLabelTextView follow;

  @NonNull
  public final BorderLabelTextView followed;

  @NonNull
  public final FontsTextView name;

  @NonNull
  public final TextView sales;

  public ItemAddAuthorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddAuthor,
      @NonNull ImageView ivAddAuthorClose, @NonNull RelativeLayout rlAddAuthorSimilar,
      @NonNull RecyclerView rvAddAuthorSimilar, @NonNull TextView tvAddAuthorFans,
      @NonNull BorderLabelTextView tvAddAuthorFollow,
      @NonNull BorderLabelTextView tvAddAuthorFollowed, @NonNull FontsTextView tvAddAuthorName,
      @NonNull TextView tvAddAuthorSales) {
    this.rootView = rootView;
    this.avatar = ivAddAuthor;
    this.close = ivAddAuthorClose;
    this.similarLayout = rlAddAuthorSimilar;
    this.similarList = rvAddAuthorSimilar;
    this.fans = tvAddAuthorFans;
    this.follow = tvAddAuthorFollow;
    this.followed = tvAddAuthorFollowed;
    this.name = tvAddAuthorName;
    this.sales = tvAddAuthorSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachment is a separate step so that bind
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_add_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAuthorBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run top to bottom, and only the first missing view in this order is
    // reported. For example, with rl_add_author_similar and tv_add_author_sales both missing, the
    // error names rl_add_author_similar.
    missingId: {
      id = R.id.iv_add_author;
      ImageView ivAddAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAuthor == null) {
        break missingId;
      }

      id = R.id.iv_add_author_close;
      ImageView ivAddAuthorClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAuthorClose == null) {
        break missingId;
      }

      id = R.id.rl_add_author_similar;
      RelativeLayout rlAddAuthorSimilar = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAuthorSimilar == null) {
        break missingId;
      }

      id = R.id.rv_add_author_similar;
      // Looked up on its own rather than inside rl_add_author_similar, since the search covers
      // every descendant of the root; both views must exist for bind to succeed.
      RecyclerView rvAddAuthorSimilar = ViewBindings.findChildViewById(rootView, id);
      if (rvAddAuthorSimilar == null) {
        break missingId;
      }

      id = R.id.tv_add_author_fans;
      TextView tvAddAuthorFans = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAuthorFans == null) {
        break missingId;
      }

      id = R.id.tv_add_author_follow;
      // The result type comes from this assignment, so a view with this ID that is not a
      // BorderLabelTextView fails with ClassCastException instead of the missing-view message.
      BorderLabelTextView tvAddAuthorFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAuthorFollow == null) {
        break missingId;
      }

      id = R.id.tv_add_author_followed;
      BorderLabelTextView tvAddAuthorFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAuthorFollowed == null) {
        break missingId;
      }

      id = R.id.tv_add_author_name;
      FontsTextView tvAddAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_add_author_sales;
      TextView tvAddAuthorSales = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAuthorSales == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all the lookups have
      // passed.
      return new ItemAddAuthorBinding((ConstraintLayout) rootView, ivAddAuthor, ivAddAuthorClose,
          rlAddAuthorSimilar, rvAddAuthorSimilar, tvAddAuthorFans, tvAddAuthorFollow,
          tvAddAuthorFollowed, tvAddAuthorName, tvAddAuthorSales);
    }
    // Only reached through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
