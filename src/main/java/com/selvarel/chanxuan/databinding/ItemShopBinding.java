/*
 * Binds the item_shop row: a ConstraintLayout root with a CircularImage avatar, an ImageView, a
 * FontsTextView name and a TextView score. bind looks up the four children in a fixed order and
 * builds the binding only when all are present; otherwise it throws, naming the first missing id.
 * The inflate overloads produce the row and hand it to bind.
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
import com.selvarel.chanxuan.view.CircularImage;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemShopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CircularImage ivShopAvatar;
    @NonNull
    public final ImageView ivShopSelect;
    @NonNull
    public final FontsTextView tvShopName;
    @NonNull
    public final TextView tvShopScore;

    /**
     * Stores the views without checking them; only bind guarantees they exist.
     */
    public ItemShopBinding(@NonNull ConstraintLayout rootView, @NonNull CircularImage ivShopAvatar, @NonNull ImageView ivShopSelect, @NonNull FontsTextView tvShopName, @NonNull TextView tvShopScore) {
        super();
        this.rootView = rootView;
        this.ivShopAvatar = ivShopAvatar;
        this.ivShopSelect = ivShopSelect;
        this.tvShopName = tvShopName;
        this.tvShopScore = tvShopScore;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemShopBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that lookup's id, so the error below names the child
        // whose lookup returned null.
        int id = R.id.iv_shop_avatar;
        // The cast to CircularImage throws ClassCastException if the view with this id is of
        // another class.
        CircularImage ivShopAvatar = (CircularImage)ViewBindings.findChildViewById(rootView, R.id.iv_shop_avatar);
        if(ivShopAvatar != null) {
            id = R.id.iv_shop_select;
            ImageView ivShopSelect = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_shop_select);
            if(ivShopSelect != null) {
                id = R.id.tv_shop_name;
                FontsTextView tvShopName = (FontsTextView)ViewBindings.findChildViewById(rootView, R.id.tv_shop_name);
                if(tvShopName != null) {
                    id = R.id.tv_shop_score;
                    TextView tvShopScore = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_shop_score);
                    if(tvShopScore != null) {
                        // The root is cast last, after all four children are known to exist.
                        return new ItemShopBinding(((ConstraintLayout)rootView), ivShopAvatar, ivShopSelect, tvShopName, tvShopScore);
                    }
                }
            }
        }

        // For example, if the avatar and iv_shop_select are found but tv_shop_name is missing, id
        // is R.id.tv_shop_name, and the message reads "Missing required view with ID: " followed
        // by its full resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemShopBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the row itself for bind. If attachToParent is true, parent
        // must then be non-null.
        View view = inflater.inflate(R.layout.item_shop, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return ItemShopBinding.bind(view);
    }
}
