/*
 * Gives typed access to the views of the item_similar_commission_list layout. inflate builds the
 * tree from the layout resource and passes its root to bind. bind fills the content field from the
 * root itself and finds nine descendant views by id before calling the constructor. The first view
 * that cannot be found stops binding with an exception naming its resource id. The root, a
 * ConstraintLayout, is what getRoot returns for the caller to place in a container.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.LineChartView;

public final class ItemSimilarCommissionListBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout. bind casts the root to this type both here and for the content
   * field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it with a cast of the root instead of a lookup, so it
   * holds no separate child view.
   */
  @NonNull
  public final ConstraintLayout clSimilarCommissionContent;

  @NonNull
  public final ImageView ivSimilarCommission;

  /**
   * LineChartView is a type from this project. The view with this id must be declared with that
   * class, or assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final LineChartView lcvSimilarCommissionSales;

  @NonNull
  public final FontsTextView tvSimilarCommissionAddWindow;

  @NonNull
  public final FontsTextView tvSimilarCommissionCollection;

  @NonNull
  public final FontsTextView tvSimilarCommissionCommission;

  @NonNull
  public final FontsTextView tvSimilarCommissionCommissionRate;

  @NonNull
  public final FontsTextView tvSimilarCommissionPrice;

  @NonNull
  public final FontsTextView tvSimilarCommissionSales;

  @NonNull
  public final FontsTextView tvSimilarCommissionTitle;

  /**
   * Assigns the eleven references without validation. rootView and clSimilarCommissionContent are
   * expected to be the same view when built by bind.
   */
  public ItemSimilarCommissionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSimilarCommissionContent,
      @NonNull ImageView ivSimilarCommission, @NonNull LineChartView lcvSimilarCommissionSales,
      @NonNull FontsTextView tvSimilarCommissionAddWindow,
      @NonNull FontsTextView tvSimilarCommissionCollection,
      @NonNull FontsTextView tvSimilarCommissionCommission,
      @NonNull FontsTextView tvSimilarCommissionCommissionRate,
      @NonNull FontsTextView tvSimilarCommissionPrice,
      @NonNull FontsTextView tvSimilarCommissionSales,
      @NonNull FontsTextView tvSimilarCommissionTitle) {
    this.rootView = rootView;
    this.clSimilarCommissionContent = clSimilarCommissionContent;
    this.ivSimilarCommission = ivSimilarCommission;
    this.lcvSimilarCommissionSales = lcvSimilarCommissionSales;
    this.tvSimilarCommissionAddWindow = tvSimilarCommissionAddWindow;
    this.tvSimilarCommissionCollection = tvSimilarCommissionCollection;
    this.tvSimilarCommissionCommission = tvSimilarCommissionCommission;
    this.tvSimilarCommissionCommissionRate = tvSimilarCommissionCommissionRate;
    this.tvSimilarCommissionPrice = tvSimilarCommissionPrice;
    this.tvSimilarCommissionSales = tvSimilarCommissionSales;
    this.tvSimilarCommissionTitle = tvSimilarCommissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarCommissionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params, so the caller
    // has to add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarCommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. If the inflater attached
    // instead, it would return the parent, and bind would look for views in the wrong tree.
    View root = inflater.inflate(R.layout.item_similar_commission_list, parent, false);
    // A true flag with a null parent fails at addView, so a parent must be supplied whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarCommissionListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still
    // holding the missing view's id. A full pass returns from inside the block.
    missingId: {
      // The root itself is taken as the content layout. No id is set for this step, so a wrong
      // root type throws ClassCastException instead of the missing-view error.
      ConstraintLayout clSimilarCommissionContent = (ConstraintLayout) rootView;

      id = R.id.iv_similar_commission;
      ImageView ivSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarCommission == null) {
        break missingId;
      }

      id = R.id.lcv_similar_commission_sales;
      LineChartView lcvSimilarCommissionSales = ViewBindings.findChildViewById(rootView, id);
      if (lcvSimilarCommissionSales == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_add_window;
      FontsTextView tvSimilarCommissionAddWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionAddWindow == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_collection;
      FontsTextView tvSimilarCommissionCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionCollection == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_commission;
      FontsTextView tvSimilarCommissionCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionCommission == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_commission_rate;
      FontsTextView tvSimilarCommissionCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_price;
      FontsTextView tvSimilarCommissionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionPrice == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_sales;
      FontsTextView tvSimilarCommissionSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionSales == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_title;
      FontsTextView tvSimilarCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new ItemSimilarCommissionListBinding((ConstraintLayout) rootView,
          clSimilarCommissionContent, ivSimilarCommission, lcvSimilarCommissionSales,
          tvSimilarCommissionAddWindow, tvSimilarCommissionCollection,
          tvSimilarCommissionCommission, tvSimilarCommissionCommissionRate, tvSimilarCommissionPrice,
          tvSimilarCommissionSales, tvSimilarCommissionTitle);
    }
    // id holds the id of the first view, in lookup order, that was absent. Its resource name makes
    // the message identify that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
