/*
 * Wraps the item_search_history_category layout, whose ConstraintLayout root is the only view
 * exposed, so no child views are looked up. inflate creates the view and passes it to bind, and
 * getRoot returns it.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvarel.chanxuan.R;

public final class ItemSearchHistoryCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemSearchHistoryCategoryBinding(@NonNull ConstraintLayout rootView) {
        super();
        this.rootView = rootView;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchHistoryCategoryBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and be stored, because no child
        // lookup touches the view first.
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSearchHistoryCategoryBinding(((ConstraintLayout)rootView));
    }

    @NonNull
    public static ItemSearchHistoryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSearchHistoryCategoryBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHistoryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from parent
        // without being added to it. The add happens below, only when attachToParent is true, and
        // then parent must be non-null.
        View view = inflater.inflate(R.layout.item_search_history_category, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return ItemSearchHistoryCategoryBinding.bind(view);
    }
}
