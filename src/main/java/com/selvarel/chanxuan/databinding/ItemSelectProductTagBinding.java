/*
 * Wraps the item_select_product_tag layout, whose root is a lone TextView. bind wraps that view
 * and the inflate overloads create it first, so both fields and getRoot return one object.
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

public final class ItemSelectProductTagBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView tvSelectProductTag;

    /**
     * Both arguments are expected to be one view, as bind passes them, but the constructor does
     * not check this.
     */
    public ItemSelectProductTagBinding(@NonNull TextView rootView, @NonNull TextView tvSelectProductTag) {
        super();
        this.rootView = rootView;
        this.tvSelectProductTag = tvSelectProductTag;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelectProductTagBinding bind(@NonNull View rootView) {
        // This check is needed because the casts below would let null through, and no child lookup
        // would catch it.
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSelectProductTagBinding(((TextView)rootView), ((TextView)rootView));
    }

    @NonNull
    public static ItemSelectProductTagBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSelectProductTagBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectProductTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and added below only on request, so bind always receives
        // the TextView and not parent.
        View view = inflater.inflate(R.layout.item_select_product_tag, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return ItemSelectProductTagBinding.bind(view);
    }
}
