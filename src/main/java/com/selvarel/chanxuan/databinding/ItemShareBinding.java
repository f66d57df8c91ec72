/*
 * Binds the item_share layout: a ConstraintLayout root, also exposed as clShare, with an ImageView
 * child and a TextView child found by id. bind checks the children in order and fails with one
 * NullPointerException naming the first missing id. The inflate overloads create the view and pass
 * it to bind.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView.
     */
    @NonNull
    public final ConstraintLayout clShare;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final TextView tvShare;

    public ItemShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clShare, @NonNull ImageView ivShare, @NonNull TextView tvShare) {
        super();
        this.rootView = rootView;
        this.clShare = clShare;
        this.ivShare = ivShare;
        this.tvShare = tvShare;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemShareBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If iv_share is found and tv_share is not, id holds
        // R.id.tv_share when the exception is built.
        int id = R.id.iv_share;
        // The root is cast first, so a wrong root type fails before any child search.
        ConstraintLayout clShare = (ConstraintLayout)rootView;
        ImageView ivShare = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_share);
        if(ivShare != null) {
            id = R.id.tv_share;
            TextView tvShare = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_share);
            if(tvShare != null) {
                return new ItemShareBinding(clShare, clShare, ivShare, tvShare);
            }
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemShareBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the return value is the row and not parent. attachToParent
        // true with a null parent throws at addView.
        View view = inflater.inflate(R.layout.item_share, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return ItemShareBinding.bind(view);
    }
}
