/*
 * Wraps the item_search_category layout, whose root is itself the only TextView, and exposes it as
 * a typed field. The inflate overloads create the view and hand it to bind, and getRoot returns
 * that same view.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvarel.chanxuan.R;

public final class ItemSearchCategoryBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    /**
     * Holds the same TextView object as rootView, because bind passes the root for both arguments.
     */
    @NonNull
    public final TextView tvSearchCategory;

    public ItemSearchCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvSearchCategory) {
        super();
        this.rootView = rootView;
        this.tvSearchCategory = tvSearchCategory;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchCategoryBinding bind(@NonNull View rootView) {
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        return new ItemSearchCategoryBinding(((TextView)rootView), ((TextView)rootView));
    }

    @NonNull
    public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSearchCategoryBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added below only on request, so bind gets the row
        // itself and not the parent that LayoutInflater returns when attaching. attachToParent
        // true needs a non-null parent.
        View view = inflater.inflate(R.layout.item_search_category, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return ItemSearchCategoryBinding.bind(view);
    }
}
