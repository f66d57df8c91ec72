/*
 * Binds the activity_add_author layout, holding a search field, two icons, a tab strip, a title
 * bar, two labels and a ViewPager2 found under a ConstraintLayout root. inflate builds the view
 * tree and hands its root to bind. bind looks up the eight views in a fixed order and builds the
 * binding only if every one exists; otherwise it throws an exception naming the first ID that was
 * missing. bind can also be applied to a tree inflated by other code.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.BorderLabelTextView;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.TitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAddAuthorBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts its argument to this type, so a
   * root of another class throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddAuthorSearch;

  @NonNull
  public final ImageView ivAddAuthorClean;

  @NonNull
  public final ImageView ivAddAuthorFilter;

  @NonNull
  public final TabLayout tabAddAuthor;

  @NonNull
  public final TitleBar titleAddAuthor;

  @NonNull
  public final FontsTextView tvAddAuthorSearch;

  @NonNull
  public final BorderLabelTextView tvAddAuthorTop;

  @NonNull
  public final ViewPager2 vpAddAuthor;

  public ActivityAddAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddAuthorSearch, @NonNull ImageView ivAddAuthorClean,
      @NonNull ImageView ivAddAuthorFilter, @NonNull TabLayout tabAddAuthor,
      @NonNull TitleBar titleAddAuthor, @NonNull FontsTextView tvAddAuthorSearch,
      @NonNull BorderLabelTextView tvAddAuthorTop, @NonNull ViewPager2 vpAddAuthor) {
    this.rootView = rootView;
    this.etAddAuthorSearch = etAddAuthorSearch;
    this.ivAddAuthorClean = ivAddAuthorClean;
    this.ivAddAuthorFilter = ivAddAuthorFilter;
    this.tabAddAuthor = tabAddAuthor;
    this.titleAddAuthor = titleAddAuthor;
    this.tvAddAuthorSearch = tvAddAuthorSearch;
    this.tvAddAuthorTop = tvAddAuthorTop;
    this.vpAddAuthor = vpAddAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the root's layout parameters match the
    // parent's type. Attaching, when requested, is done by addView.
    View root = inflater.inflate(R.layout.activity_add_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAuthorBinding bind(@NonNull View rootView) {
    // Set before each lookup and read after the block, so it identifies the first ID that resolved
    // to null.
    int id;
    missingId: {
      id = R.id.et_add_author_search;
      EditText etAddAuthorSearch = ViewBindings.findChildViewById(rootView, id);
      if (etAddAuthorSearch == null) {
        break missingId;
      }

      id = R.id.iv_add_author_clean;
      ImageView ivAddAuthorClean = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAuthorClean == null) {
        break missingId;
      }

      id = R.id.iv_add_author_filter;
      ImageView ivAddAuthorFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAuthorFilter == null) {
        break missingId;
      }

      // For example, if the two icons resolve but tab_add_author does not, the block exits here
      // with id set to tab_add_author, and the title, labels and pager are never searched.
      id = R.id.tab_add_author;
      TabLayout tabAddAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tabAddAuthor == null) {
        break missingId;
      }

      id = R.id.title_add_author;
      TitleBar titleAddAuthor = ViewBindings.findChildViewById(rootView, id);
      if (titleAddAuthor == null) {
        break missingId;
      }

      id = R.id.tv_add_author_search;
      FontsTextView tvAddAuthorSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAuthorSearch == null) {
        break missingId;
      }

      id = R.id.tv_add_author_top;
      BorderLabelTextView tvAddAuthorTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAuthorTop == null) {
        break missingId;
      }

      id = R.id.vp_add_author;
      ViewPager2 vpAddAuthor = ViewBindings.findChildViewById(rootView, id);
      if (vpAddAuthor == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast is what ties this binding to
      // a ConstraintLayout-rooted layout.
      return new ActivityAddAuthorBinding((ConstraintLayout) rootView, etAddAuthorSearch,
          ivAddAuthorClean, ivAddAuthorFilter, tabAddAuthor, titleAddAuthor, tvAddAuthorSearch,
          tvAddAuthorTop, vpAddAuthor);
    }
    // getResourceName maps the numeric ID to its package:type/name text, so the message names the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
