/*
 * Gives typed references to the views of the R.layout.activity_follow_report layout, so callers
 * need no findViewById calls or casts of their own. Either inflate method builds the view tree and
 * hands its root to bind. bind looks up thirty child views by id in a fixed order, casts each one
 * to its declared type and, once all are found, passes them with the root to the constructor. The
 * resulting object holds only final references and keeps no other state. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException naming its id, so a half-filled
 * binding is never returned.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.ObservableAppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Each public final field is set once by the constructor and points at one view of the inflated
 * tree; holders of the binding read these fields directly instead of searching the tree again.
 */
public final class ActivityFollowReportBinding implements ViewBinding {
    /**
     * The view that bind received, cast to ConstraintLayout; getRoot returns this same object, and
     * bind finds the thirty other views by searching under it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * First view bind looks for, by R.id.bl_search_select_product, cast to the app's
     * ObservableAppBarLayout; if it is missing, no other lookup runs and the exception names this
     * id.
     */
    @NonNull
    public final ObservableAppBarLayout blSearchSelectProduct;
    /**
     * Second lookup, by R.id.iv_back; it is reached only after the first lookup has succeeded.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFollowHook;
    /**
     * Last of the three ImageView fields, found after iv_follow_hook and before any
     * RelativeLayout.
     */
    @NonNull
    public final ImageView ivFollowReportAvatar;
    /**
     * The three RelativeLayout fields are found in the order group, edit1, edit2, so when several
     * are absent the error names rl_follow_group.
     */
    @NonNull
    public final RelativeLayout rlFollowGroup;
    @NonNull
    public final RelativeLayout rlFollowReportEdit1;
    @NonNull
    public final RelativeLayout rlFollowReportEdit2;
    /**
     * TabLayout from the Material library, found by R.id.tab_follow_report; like every field it is
     * cast, so a view of another class under this id throws ClassCastException inside bind rather
     * than the missing-view message.
     */
    @NonNull
    public final TabLayout tabFollowReport;
    /**
     * A ConstraintLayout found by R.id.title_follow_report under the root; it is a different
     * object from rootView, which bind takes from the view it is given rather than from an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout titleFollowReport;
    /**
     * From here down to tvFollowReportWindow, TextView and FontsTextView fields are looked up in
     * the same order in which they are declared.
     */
    @NonNull
    public final TextView tvExitBatch;
    @NonNull
    public final TextView tvFollowModifyGroups;
    @NonNull
    public final TextView tvFollowReportAll;
    @NonNull
    public final TextView tvFollowReportAllAddWindow;
    @NonNull
    public final TextView tvFollowReportAllCopy;
    @NonNull
    public final TextView tvFollowReportBatch;
    @NonNull
    public final TextView tvFollowReportCalendar;
    @NonNull
    public final TextView tvFollowReportCollection;
    @NonNull
    public final TextView tvFollowReportCopy;
    @NonNull
    public final TextView tvFollowReportFollow;
    /**
     * First of the five fields typed as the app's FontsTextView; bind casts to that class, so the
     * layout must use FontsTextView or a subclass of it for this id.
     */
    @NonNull
    public final FontsTextView tvFollowReportMovingGoods;
    @NonNull
    public final TextView tvFollowReportMovingGoodsTip;
    /**
     * FontsTextView looked up after tvFollowReportMovingGoodsTip and before
     * tvFollowReportSalesNumber.
     */
    @NonNull
    public final FontsTextView tvFollowReportName;
    /**
     * The sales-number and sales-volume pairs alternate between FontsTextView and TextView, and
     * the casts in bind follow the same alternation.
     */
    @NonNull
    public final FontsTextView tvFollowReportSalesNumber;
    @NonNull
    public final TextView tvFollowReportSalesNumberTip;
    @NonNull
    public final FontsTextView tvFollowReportSalesVolume;
    @NonNull
    public final TextView tvFollowReportSalesVolumeTip;
    @NonNull
    public final TextView tvFollowReportShare;
    @NonNull
    public final TextView tvFollowReportWindow;
    /**
     * Fifth and last FontsTextView, found by R.id.tv_title just before the ViewPager2.
     */
    @NonNull
    public final FontsTextView tvTitle;
    /**
     * Found by the final lookup in bind, so a missing R.id.vp_follow_report is only detected after
     * all twenty-nine earlier views have been found.
     */
    @NonNull
    public final ViewPager2 vpFollowReport;

    public ActivityFollowReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ObservableAppBarLayout blSearchSelectProduct, @NonNull ImageView ivBack,
            @NonNull ImageView ivFollowHook, @NonNull ImageView ivFollowReportAvatar, @NonNull RelativeLayout rlFollowGroup,
            @NonNull RelativeLayout rlFollowReportEdit1, @NonNull RelativeLayout rlFollowReportEdit2, @NonNull TabLayout tabFollowReport,
            @NonNull ConstraintLayout titleFollowReport, @NonNull TextView tvExitBatch, @NonNull TextView tvFollowModifyGroups,
            @NonNull TextView tvFollowReportAll, @NonNull TextView tvFollowReportAllAddWindow,
            @NonNull TextView tvFollowReportAllCopy, @NonNull TextView tvFollowReportBatch,
            @NonNull TextView tvFollowReportCalendar, @NonNull TextView tvFollowReportCollection,
            @NonNull TextView tvFollowReportCopy, @NonNull TextView tvFollowReportFollow,
            @NonNull FontsTextView tvFollowReportMovingGoods, @NonNull TextView tvFollowReportMovingGoodsTip,
            @NonNull FontsTextView tvFollowReportName, @NonNull FontsTextView tvFollowReportSalesNumber,
            @NonNull TextView tvFollowReportSalesNumberTip, @NonNull FontsTextView tvFollowReportSalesVolume,
            @NonNull TextView tvFollowReportSalesVolumeTip, @NonNull TextView tvFollowReportShare,
            @NonNull TextView tvFollowReportWindow, @NonNull FontsTextView tvTitle, @NonNull ViewPager2 vpFollowReport) {
        // Parameters are positional and many share the TextView type, so swapping two of them,
        // here or in the argument list in bind, still compiles but makes a field point at the
        // wrong view; keep the parameters, these assignments and the call in bind in the same
        // order.
        this.rootView = rootView;
        this.blSearchSelectProduct = blSearchSelectProduct;
        this.ivBack = ivBack;
        this.ivFollowHook = ivFollowHook;
        this.ivFollowReportAvatar = ivFollowReportAvatar;
        this.rlFollowGroup = rlFollowGroup;
        this.rlFollowReportEdit1 = rlFollowReportEdit1;
        this.rlFollowReportEdit2 = rlFollowReportEdit2;
        this.tabFollowReport = tabFollowReport;
        this.titleFollowReport = titleFollowReport;
        this.tvExitBatch = tvExitBatch;
        this.tvFollowModifyGroups = tvFollowModifyGroups;
        this.tvFollowReportAll = tvFollowReportAll;
        this.tvFollowReportAllAddWindow = tvFollowReportAllAddWindow;
        this.tvFollowReportAllCopy = tvFollowReportAllCopy;
        this.tvFollowReportBatch = tvFollowReportBatch;
        this.tvFollowReportCalendar = tvFollowReportCalendar;
        this.tvFollowReportCollection = tvFollowReportCollection;
        this.tvFollowReportCopy = tvFollowReportCopy;
        this.tvFollowReportFollow = tvFollowReportFollow;
        this.tvFollowReportMovingGoods = tvFollowReportMovingGoods;
        this.tvFollowReportMovingGoodsTip = tvFollowReportMovingGoodsTip;
        this.tvFollowReportName = tvFollowReportName;
        this.tvFollowReportSalesNumber = tvFollowReportSalesNumber;
        this.tvFollowReportSalesNumberTip = tvFollowReportSalesNumberTip;
        this.tvFollowReportSalesVolume = tvFollowReportSalesVolume;
        this.tvFollowReportSalesVolumeTip = tvFollowReportSalesVolumeTip;
        this.tvFollowReportShare = tvFollowReportShare;
        this.tvFollowReportWindow = tvFollowReportWindow;
        this.tvTitle = tvTitle;
        this.vpFollowReport = vpFollowReport;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
     * get the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from its argument; with either inflate
        // method this is the root of the newly inflated layout.
        return this.rootView;
    }

    /**
     * Each lookup is nested inside the null check of the one before it, so the first null ends the
     * search and picks the id that is reported. For example, if iv_back is absent, its check
     * fails, control goes to its else branch, id becomes R.id.iv_back and the method throws
     * without ever looking up iv_follow_hook or anything after it.
     */
    @NonNull
    public static ActivityFollowReportBinding bind(@NonNull View view) {
        // id of the first missing view, reported in the exception below
        int id;
        // ViewBindings.findChildViewById searches under view and returns null when no view has
        // this id, which is what the nested checks test; a view that is found but has the wrong
        // class makes this cast throw ClassCastException.
        ObservableAppBarLayout observableAppBarLayout = (ObservableAppBarLayout) ViewBindings.findChildViewById(view, R.id.bl_search_select_product);
        // Every later lookup is inside this branch, so the nesting order of these ifs is both the
        // order in which views are checked and the order that decides which missing id is
        // reported.
        if (observableAppBarLayout != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_follow_hook);
                if (imageView2 != null) {
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_follow_report_avatar);
                    if (imageView3 != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_follow_group);
                        if (relativeLayout != null) {
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_follow_report_edit1);
                            if (relativeLayout2 != null) {
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_follow_report_edit2);
                                if (relativeLayout3 != null) {
                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_follow_report);
                                    if (tabLayout != null) {
                                        // This ConstraintLayout comes from an id lookup, unlike
                                        // the root, which is cast from view only when the binding
                                        // is built.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.title_follow_report);
                                        if (constraintLayout != null) {
                                            // Start of a run of ten TextView lookups, from
                                            // tv_exit_batch to tv_follow_report_follow, each
                                            // depending on the one before.
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_exit_batch);
                                            if (textView != null) {
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_modify_groups);
                                                if (textView2 != null) {
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_all);
                                                    if (textView3 != null) {
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_all_add_window);
                                                        if (textView4 != null) {
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_all_copy);
                                                            if (textView5 != null) {
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_batch);
                                                                if (textView6 != null) {
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_calendar);
                                                                    if (textView7 != null) {
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_collection);
                                                                        if (textView8 != null) {
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_copy);
                                                                            if (textView9 != null) {
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_follow);
                                                                                if (textView10 != null) {
                                                                                    // Cast to FontsTextView rather than TextView,
                                                                                    // matching the field type.
                                                                                    FontsTextView fontsTextView = (FontsTextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_moving_goods);
                                                                                    if (fontsTextView != null) {
                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_moving_goods_tip);
                                                                                        if (textView11 != null) {
                                                                                            // If this is the only view missing, all twenty-one
                                                                                            // lookups before it succeed, id becomes
                                                                                            // R.id.tv_follow_report_name in the matching else
                                                                                            // branch, and the exception names it.
                                                                                            FontsTextView fontsTextView2 = (FontsTextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_name);
                                                                                            if (fontsTextView2 != null) {
                                                                                                FontsTextView fontsTextView3 = (FontsTextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_sales_number);
                                                                                                if (fontsTextView3 != null) {
                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_sales_number_tip);
                                                                                                    if (textView12 != null) {
                                                                                                        FontsTextView fontsTextView4 = (FontsTextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_sales_volume);
                                                                                                        if (fontsTextView4 != null) {
                                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_sales_volume_tip);
                                                                                                            if (textView13 != null) {
                                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_share);
                                                                                                                if (textView14 != null) {
                                                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_report_window);
                                                                                                                    if (textView15 != null) {
                                                                                                                        FontsTextView fontsTextView5 = (FontsTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                                                                        if (fontsTextView5 != null) {
                                                                                                                            // Thirtieth and last lookup.
                                                                                                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp_follow_report);
                                                                                                                            if (viewPager2 != null) {
                                                                                                                                // Reached only when all thirty views are non-null.
                                                                                                                                // The root is cast to ConstraintLayout here, last,
                                                                                                                                // so a root of another class throws
                                                                                                                                // ClassCastException only after every lookup has
                                                                                                                                // succeeded; the arguments follow the constructor's
                                                                                                                                // parameter order.
                                                                                                                                return new ActivityFollowReportBinding(
                                                                                                                                        (ConstraintLayout) view,
                                                                                                                                        observableAppBarLayout,
                                                                                                                                        imageView,
                                                                                                                                        imageView2,
                                                                                                                                        imageView3,
                                                                                                                                        relativeLayout,
                                                                                                                                        relativeLayout2,
                                                                                                                                        relativeLayout3,
                                                                                                                                        tabLayout,
                                                                                                                                        constraintLayout,
                                                                                                                                        textView,
                                                                                                                                        textView2,
                                                                                                                                        textView3,
                                                                                                                                        textView4,
                                                                                                                                        textView5,
                                                                                                                                        textView6,
                                                                                                                                        textView7,
                                                                                                                                        textView8,
                                                                                                                                        textView9,
                                                                                                                                        textView10,
                                                                                                                                        fontsTextView,
                                                                                                                                        textView11,
                                                                                                                                        fontsTextView2,
                                                                                                                                        fontsTextView3,
                                                                                                                                        textView12,
                                                                                                                                        fontsTextView4,
                                                                                                                                        textView13,
                                                                                                                                        textView14,
                                                                                                                                        textView15,
                                                                                                                                        fontsTextView5,
                                                                                                                                        viewPager2);
                                                                                                                            } else {
                                                                                                                                // Each else branch belongs to one lookup and records
                                                                                                                                // that lookup's id; only one of them runs, then
                                                                                                                                // control leaves the nesting and reaches the throw.
                                                                                                                                id = R.id.vp_follow_report;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.tv_title;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.tv_follow_report_window;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.tv_follow_report_share;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.tv_follow_report_sales_volume_tip;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.tv_follow_report_sales_volume;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.tv_follow_report_sales_number_tip;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.tv_follow_report_sales_number;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.tv_follow_report_name;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.tv_follow_report_moving_goods_tip;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.tv_follow_report_moving_goods;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.tv_follow_report_follow;
                                                                                }
                                                                            } else {
                                                                                id = R.id.tv_follow_report_copy;
                                                                            }
                                                                        } else {
                                                                            id = R.id.tv_follow_report_collection;
                                                                        }
                                                                    } else {
                                                                        id = R.id.tv_follow_report_calendar;
                                                                    }
                                                                } else {
                                                                    id = R.id.tv_follow_report_batch;
                                                                }
                                                            } else {
                                                                id = R.id.tv_follow_report_all_copy;
                                                            }
                                                        } else {
                                                            id = R.id.tv_follow_report_all_add_window;
                                                        }
                                                    } else {
                                                        id = R.id.tv_follow_report_all;
                                                    }
                                                } else {
                                                    id = R.id.tv_follow_modify_groups;
                                                }
                                            } else {
                                                id = R.id.tv_exit_batch;
                                            }
                                        } else {
                                            id = R.id.title_follow_report;
                                        }
                                    } else {
                                        id = R.id.tab_follow_report;
                                    }
                                } else {
                                    id = R.id.rl_follow_report_edit2;
                                }
                            } else {
                                id = R.id.rl_follow_report_edit1;
                            }
                        } else {
                            id = R.id.rl_follow_group;
                        }
                    } else {
                        id = R.id.iv_follow_report_avatar;
                    }
                } else {
                    // When two views are missing, for example iv_follow_hook and tv_title, only
                    // this outer branch runs, because tv_title is never looked up, so the error
                    // names iv_follow_hook.
                    id = R.id.iv_follow_hook;
                }
            } else {
                id = R.id.iv_back;
            }
        } else {
            // Outermost branch: the very first lookup failed, so id names
            // bl_search_select_product.
            id = R.id.bl_search_select_product;
        }
        // getResourceName turns the numeric id into its full resource name in the form
        // package:id/entry, so the message shows the layout id of the missing view instead of a
        // number; every path that reaches here has assigned id, because each null check has its
        // own else.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with a null parent and does not attach; with no parent, LayoutInflater creates no
     * LayoutParams for the root from its layout attributes.
     */
    @NonNull
    public static ActivityFollowReportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with a null parent and attachToParent
     * true, the addView call below throws NullPointerException.
     */
    @NonNull
    public static ActivityFollowReportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root, which bind
        // must cast to ConstraintLayout; with true it would return parent instead. A non-null
        // parent still lets LayoutInflater create LayoutParams of the parent's type for the root.
        View view = layoutInflater.inflate(R.layout.activity_follow_report, parent, false);
        if (attachToParent) {
            // The root is added to parent before bind runs, so if bind throws, the view remains
            // attached to parent.
            parent.addView(view);
        }
        // The binding returned has the view just inflated as its root.
        return bind(view);
    }
}
