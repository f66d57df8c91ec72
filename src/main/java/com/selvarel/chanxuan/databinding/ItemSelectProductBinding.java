/*
 * Binds the item_select_product row layout: a ConstraintLayout root holding two images, a tag
 * RecyclerView, four FontsTextView figures and a TagTextView title, each exposed as a final typed
 * field. bind looks up each child by id under the root in a fixed order and builds the binding
 * only when all eight are found. Any gap ends in one NullPointerException naming the missing id.
 * The inflate overloads create the view, optionally add it to a parent, and delegate to bind, so
 * both paths share the same checks.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.view.text.view.TagTextView;

public final class ItemSelectProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Every field below is non-null after bind, because bind returns only when every lookup
     * succeeded. The public constructor does no such check.
     */
    @NonNull
    public final ImageView ivSelectBatch;
    @NonNull
    public final ImageView ivSelectProduct;
    @NonNull
    public final RecyclerView rvProductTagList;
    @NonNull
    public final FontsTextView tvSelectProductCommission;
    @NonNull
    public final FontsTextView tvSelectProductCommissionRate;
    @NonNull
    public final FontsTextView tvSelectProductPriceToHand;
    @NonNull
    public final FontsTextView tvSelectProductSales;
    @NonNull
    public final TagTextView tvSelectProductTitle;

    /**
     * Stores the given views as they are, so callers using it directly skip the lookups in bind.
     */
    public ItemSelectProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelectBatch, @NonNull ImageView ivSelectProduct, @NonNull RecyclerView rvProductTagList, @NonNull FontsTextView tvSelectProductCommission, @NonNull FontsTextView tvSelectProductCommissionRate, @NonNull FontsTextView tvSelectProductPriceToHand, @NonNull FontsTextView tvSelectProductSales, @NonNull TagTextView tvSelectProductTitle) {
        super();
        this.rootView = rootView;
        this.ivSelectBatch = ivSelectBatch;
        this.ivSelectProduct = ivSelectProduct;
        this.rvProductTagList = rvProductTagList;
        this.tvSelectProductCommission = tvSelectProductCommission;
        this.tvSelectProductCommissionRate = tvSelectProductCommissionRate;
        this.tvSelectProductPriceToHand = tvSelectProductPriceToHand;
        this.tvSelectProductSales = tvSelectProductSales;
        this.tvSelectProductTitle = tvSelectProductTitle;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelectProductBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so that when a lookup returns null it still names the
        // view that failed.
        int id = R.id.iv_select_batch;
        // findChildViewById searches the root's descendants. A view with this id but another type
        // throws ClassCastException on the cast instead of reaching the throw below.
        ImageView ivSelectBatch = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_select_batch);
        if(ivSelectBatch != null) {
            id = R.id.iv_select_product;
            ImageView ivSelectProduct = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_select_product);
            if(ivSelectProduct != null) {
                id = R.id.rv_product_tag_list;
                RecyclerView rvProductTagList = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_product_tag_list);
                if(rvProductTagList != null) {
                    id = R.id.tv_select_product_commission;
                    FontsTextView tvSelectProductCommission = (FontsTextView)ViewBindings.findChildViewById(rootView, R.id.tv_select_product_commission);
                    if(tvSelectProductCommission != null) {
                        id = R.id.tv_select_product_commission_rate;
                        FontsTextView tvSelectProductCommissionRate = (FontsTextView)ViewBindings.findChildViewById(rootView, R.id.tv_select_product_commission_rate);
                        if(tvSelectProductCommissionRate != null) {
                            id = R.id.tv_select_product_price_to_hand;
                            FontsTextView tvSelectProductPriceToHand = (FontsTextView)ViewBindings.findChildViewById(rootView, R.id.tv_select_product_price_to_hand);
                            if(tvSelectProductPriceToHand != null) {
                                id = R.id.tv_select_product_sales;
                                FontsTextView tvSelectProductSales = (FontsTextView)ViewBindings.findChildViewById(rootView, R.id.tv_select_product_sales);
                                if(tvSelectProductSales != null) {
                                    id = R.id.tv_select_product_title;
                                    TagTextView tvSelectProductTitle = (TagTextView)ViewBindings.findChildViewById(rootView, R.id.tv_select_product_title);
                                    if(tvSelectProductTitle != null) {
                                        // The root is cast only after all children are found, so a
                                        // root that is not a ConstraintLayout but has every child
                                        // fails here with ClassCastException.
                                        return new ItemSelectProductBinding(((ConstraintLayout)rootView), ivSelectBatch, ivSelectProduct, rvProductTagList, tvSelectProductCommission, tvSelectProductCommissionRate, tvSelectProductPriceToHand, tvSelectProductSales, tvSelectProductTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached on the first null lookup. For example, if iv_select_batch and iv_select_product
        // are found but rv_product_tag_list is not, id holds R.id.rv_product_tag_list and the
        // message gives its full resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached row with no parent, so no parent supplies layout params for the
        // root.
        return ItemSelectProductBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root itself, which bind needs.
        // Attaching through inflate would return parent instead.
        View view = inflater.inflate(R.layout.item_select_product, parent, false);
        if(attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(view);
        }

        return ItemSelectProductBinding.bind(view);
    }
}
