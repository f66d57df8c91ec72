/*
 * Wraps the item_flow_image layout: a RelativeLayout root with a product image and a best-seller
 * label. inflate creates the tree and bind looks up both children by ID. If either is absent, bind
 * throws with that view's resource name.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.BorderLabelTextView;

public final class ItemFlowImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final BorderLabelTextView bestSellerText;

  public ItemFlowImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlowProduct,
      @NonNull BorderLabelTextView tvFlowBestSeller) {
    this.rootView = rootView;
    this.productImage = ivFlowProduct;
    this.bestSellerText = tvFlowBestSeller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params without attaching it. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_flow_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowImageBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the label, so if both are missing the error names the image.
    missingId: {
      id = R.id.iv_flow_product;
      ImageView ivFlowProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowProduct == null) {
        break missingId;
      }

      id = R.id.tv_flow_best_seller;
      // The generic lookup casts to BorderLabelTextView, so a different widget under this ID
      // throws ClassCastException.
      BorderLabelTextView tvFlowBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowBestSeller == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemFlowImageBinding((RelativeLayout) rootView, ivFlowProduct, tvFlowBestSeller);
    }
    // Only a break reaches here, leaving id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
