/*
 * Binds the item_select_product_router layout: a ConstraintLayout root holding two images, a
 * Lottie animation view, a RelativeLayout and a text view. The root is exposed twice, as rootView
 * and as clSelectProductRouter. The five children are looked up in order, and the binding is built
 * only once all of them are present. inflate creates the view and passes it to bind, so every path
 * goes through the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvarel.chanxuan.R;

public final class ItemSelectProductRouterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout clSelectProductRouter;
    @NonNull
    public final ImageView ivSelectProductRouter;
    @NonNull
    public final ImageView ivSelectProductRouterTip;
    @NonNull
    public final LottieAnimationView lavSelectProductRouter;
    @NonNull
    public final RelativeLayout rlSelectProductRouter;
    @NonNull
    public final TextView tvSelectProductRouter;

    /**
     * No lookups happen here; the views are stored as given.
     */
    public ItemSelectProductRouterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSelectProductRouter, @NonNull ImageView ivSelectProductRouter, @NonNull ImageView ivSelectProductRouterTip, @NonNull LottieAnimationView lavSelectProductRouter, @NonNull RelativeLayout rlSelectProductRouter, @NonNull TextView tvSelectProductRouter) {
        super();
        this.rootView = rootView;
        this.clSelectProductRouter = clSelectProductRouter;
        this.ivSelectProductRouter = ivSelectProductRouter;
        this.ivSelectProductRouterTip = ivSelectProductRouterTip;
        this.lavSelectProductRouter = lavSelectProductRouter;
        this.rlSelectProductRouter = rlSelectProductRouter;
        this.tvSelectProductRouter = tvSelectProductRouter;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelectProductRouterBinding bind(@NonNull View rootView) {
        // Starts at the first child id. Each branch moves id forward before its lookup, so the
        // final throw names the lookup that returned null.
        int id = R.id.iv_select_product_router;
        // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
        // any children are searched.
        ConstraintLayout clSelectProductRouter = (ConstraintLayout)rootView;
        ImageView ivSelectProductRouter = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_select_product_router);
        if(ivSelectProductRouter != null) {
            id = R.id.iv_select_product_router_tip;
            ImageView ivSelectProductRouterTip = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_select_product_router_tip);
            if(ivSelectProductRouterTip != null) {
                id = R.id.lav_select_product_router;
                // Because of the cast to LottieAnimationView, a view with this id of another class
                // throws ClassCastException rather than the missing-view error.
                LottieAnimationView lavSelectProductRouter = (LottieAnimationView)ViewBindings.findChildViewById(rootView, R.id.lav_select_product_router);
                if(lavSelectProductRouter != null) {
                    id = R.id.rl_select_product_router;
                    RelativeLayout rlSelectProductRouter = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_select_product_router);
                    if(rlSelectProductRouter != null) {
                        id = R.id.tv_select_product_router;
                        TextView tvSelectProductRouter = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_select_product_router);
                        if(tvSelectProductRouter != null) {
                            // clSelectProductRouter is passed twice, filling both the root field
                            // and the named container field.
                            return new ItemSelectProductRouterBinding(clSelectProductRouter, clSelectProductRouter, ivSelectProductRouter, ivSelectProductRouterTip, lavSelectProductRouter, rlSelectProductRouter, tvSelectProductRouter);
                        }
                    }
                }
            }
        }

        // For example, with both images present but lav_select_product_router absent, id is
        // R.id.lav_select_product_router and that name appears in the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static ItemSelectProductRouterBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSelectProductRouterBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectProductRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the row itself, which bind
        // casts; parent is still used for layout params.
        View view = inflater.inflate(R.layout.item_select_product_router, parent, false);
        if(attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(view);
        }

        return ItemSelectProductRouterBinding.bind(view);
    }
}
