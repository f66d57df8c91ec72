/*
 * Wraps the fragment_order layout so callers get typed references to its contact icon,
 * account-status block, no-login scroll area, tab strip, pager and two status texts without
 * calling findViewById themselves. Both inflate overloads build the view tree and hand it to bind,
 * which resolves every child once and throws as soon as one is absent. bind can also be called
 * directly on a view tree inflated elsewhere. Each binding keeps fixed references to one view
 * tree, so a new tree needs a new bind.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView orderContact;

    @NonNull
    public final LinearLayout orderAccountStatus;

    @NonNull
    public final NestedScrollView orderNoLoginScroll;

    @NonNull
    public final TabLayout orderTabs;

    @NonNull
    public final FontsTextView orderAccountStatusText;

    @NonNull
    public final TextView orderAccountStatusDes;

    @NonNull
    public final ViewPager2 orderViewPager;

    /**
     * Arguments are stored by position, so the order bind passes them in must match this list; the
     * parameter names differ from the field names, and each one maps to the field assigned
     * alongside it.
     */
    public FragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOrderContact,
            @NonNull LinearLayout llOrderAccountStatus, @NonNull NestedScrollView scrollOrderNoLogin,
            @NonNull TabLayout tabOrder, @NonNull FontsTextView tvOrderAccountStatus,
            @NonNull TextView tvOrderAccountStatusDes, @NonNull ViewPager2 vpOrder) {
        this.rootView = rootView;
        this.orderContact = ivOrderContact;
        this.orderAccountStatus = llOrderAccountStatus;
        this.orderNoLoginScroll = scrollOrderNoLogin;
        this.orderTabs = tabOrder;
        this.orderAccountStatusText = tvOrderAccountStatus;
        this.orderAccountStatusDes = tvOrderAccountStatusDes;
        this.orderViewPager = vpOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater then
        // returns the layout's own root rather than the parent, and that root is what bind needs;
        // the parent still supplies layout params. parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        // findChildViewById searches only below rootView, never the root itself. When several
        // views are missing, the one checked first is reported: if tab_order and vp_order are both
        // absent, the message names tab_order.
        missingId: {
            id = R.id.iv_order_contact;
            ImageView orderContact = ViewBindings.findChildViewById(rootView, id);
            if (orderContact == null) {
                break missingId;
            }

            id = R.id.ll_order_account_status;
            LinearLayout orderAccountStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderAccountStatus == null) {
                break missingId;
            }

            id = R.id.scroll_order_no_login;
            NestedScrollView orderNoLoginScroll = ViewBindings.findChildViewById(rootView, id);
            if (orderNoLoginScroll == null) {
                break missingId;
            }

            id = R.id.tab_order;
            TabLayout orderTabs = ViewBindings.findChildViewById(rootView, id);
            if (orderTabs == null) {
                break missingId;
            }

            id = R.id.tv_order_account_status;
            FontsTextView orderAccountStatusText = ViewBindings.findChildViewById(rootView, id);
            if (orderAccountStatusText == null) {
                break missingId;
            }

            id = R.id.tv_order_account_status_des;
            TextView orderAccountStatusDes = ViewBindings.findChildViewById(rootView, id);
            if (orderAccountStatusDes == null) {
                break missingId;
            }

            id = R.id.vp_order;
            ViewPager2 orderViewPager = ViewBindings.findChildViewById(rootView, id);
            if (orderViewPager == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // that happens to contain these ids fails here with ClassCastException.
            return new FragmentOrderBinding((ConstraintLayout) rootView, orderContact, orderAccountStatus,
                    orderNoLoginScroll, orderTabs, orderAccountStatusText, orderAccountStatusDes,
                    orderViewPager);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // names the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
