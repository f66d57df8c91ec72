/*
 * Binds the item_similar_author row: a ConstraintLayout root with an ImageView, two
 * BorderLabelTextView views and a TextView name. bind requires all four children, looks them up in
 * order, and throws one NullPointerException naming the first missing id. inflate produces the row
 * and routes it through bind, so every instance passes the same check.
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
import com.selvarel.chanxuan.view.BorderLabelTextView;

public final class ItemSimilarAuthorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivSimilarAuthor;
    /**
     * In a bound instance this view and tvSimilarAuthorFollowed are both present, since bind fails
     * if either is missing.
     */
    @NonNull
    public final BorderLabelTextView tvSimilarAuthorFollow;
    @NonNull
    public final BorderLabelTextView tvSimilarAuthorFollowed;
    @NonNull
    public final TextView tvSimilarAuthorName;

    /**
     * The constructor does no checking; bind is the path that verifies each view exists.
     */
    public ItemSimilarAuthorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSimilarAuthor, @NonNull BorderLabelTextView tvSimilarAuthorFollow, @NonNull BorderLabelTextView tvSimilarAuthorFollowed, @NonNull TextView tvSimilarAuthorName) {
        super();
        this.rootView = rootView;
        this.ivSimilarAuthor = ivSimilarAuthor;
        this.tvSimilarAuthorFollow = tvSimilarAuthorFollow;
        this.tvSimilarAuthorFollowed = tvSimilarAuthorFollowed;
        this.tvSimilarAuthorName = tvSimilarAuthorName;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSimilarAuthorBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a null result it still holds the id that
        // was searched.
        int id = R.id.iv_similar_author;
        ImageView ivSimilarAuthor = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_similar_author);
        if(ivSimilarAuthor != null) {
            id = R.id.tv_similar_author_follow;
            BorderLabelTextView tvSimilarAuthorFollow = (BorderLabelTextView)ViewBindings.findChildViewById(rootView, R.id.tv_similar_author_follow);
            if(tvSimilarAuthorFollow != null) {
                id = R.id.tv_similar_author_followed;
                // This is a separate id from tv_similar_author_follow, and the cast throws
                // ClassCastException if the view is not a BorderLabelTextView.
                BorderLabelTextView tvSimilarAuthorFollowed = (BorderLabelTextView)ViewBindings.findChildViewById(rootView, R.id.tv_similar_author_followed);
                if(tvSimilarAuthorFollowed != null) {
                    id = R.id.tv_similar_author_name;
                    TextView tvSimilarAuthorName = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_similar_author_name);
                    if(tvSimilarAuthorName != null) {
                        return new ItemSimilarAuthorBinding(((ConstraintLayout)rootView), ivSimilarAuthor, tvSimilarAuthorFollow, tvSimilarAuthorFollowed, tvSimilarAuthorName);
                    }
                }
            }
        }

        // For example, with the image and both follow views found but tv_similar_author_name
        // missing, id is R.id.tv_similar_author_name and the message names it.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static ItemSimilarAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSimilarAuthorBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimilarAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row itself. parent only supplies layout
        // params, and attaching happens below, where a true attachToParent with a null parent
        // throws NullPointerException.
        View view = inflater.inflate(R.layout.item_similar_author, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return ItemSimilarAuthorBinding.bind(view);
    }
}
