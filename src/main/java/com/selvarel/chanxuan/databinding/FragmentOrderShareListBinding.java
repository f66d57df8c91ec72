/*
 * Binds the fragment_order_share_list layout, whose SmartRefreshLayout root contains the
 * RecyclerView with id rv_window_share_list, to typed fields. inflate builds the tree and passes
 * it to bind, which takes the refresh layout from the root and looks up only the list. It returns
 * a binding if the list exists and otherwise throws, naming its id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderShareListBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    /**
     * Same instance as rootView, because bind fills both from the root.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentOrderShareListBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull SmartRefreshLayout refreshWindowShareList,
            @NonNull RecyclerView rvWindowShareList) {
        this.rootView = rootView;
        this.refresh = refreshWindowShareList;
        this.recyclerView = rvWindowShareList;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderShareListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderShareListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the layout's own root comes back for bind; parent, if given,
        // only supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_order_share_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderShareListBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, leaves the block with its id.
        int id;
        missingId: {
            // This cast runs before any id is assigned, so a root that is not a SmartRefreshLayout
            // throws ClassCastException here and never reaches the missing-view message.
            SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

            id = R.id.rv_window_share_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentOrderShareListBinding((SmartRefreshLayout) rootView, refresh,
                    recyclerView);
        }
        // The one break above is the only way here, so the name reported is always that of
        // rv_window_share_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
