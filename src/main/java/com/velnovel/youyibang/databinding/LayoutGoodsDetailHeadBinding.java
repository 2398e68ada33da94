/*
 * Wraps the inflated goods detail header layout by looking up each required child view once and
 * keeping it in a public final field, so callers reach views without searching again. Callers
 * either hand an already inflated tree to bind, or use one of the two inflate methods, which
 * inflate the layout resource and then pass its root to bind. bind checks the views in a fixed
 * order and throws on the first one it cannot find, so a returned object has every field set.
 * Three fields hold nested bindings for included layouts rather than plain views.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velnovel.youyibang.R;

/**
 * Immutable holder: each field is assigned once in the private constructor, and instances come
 * only from bind after it has found every view.
 */
public final class LayoutGoodsDetailHeadBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it is given to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first in bind, so a tree without this ViewPager fails before any other lookup
     * runs.
     */
    @NonNull
    public final ViewPager banner;

    @NonNull
    public final LinearLayout llCouponActivity;

    @NonNull
    public final LinearLayout llGuarantee;

    /**
     * Nested binding for an included layout: bind finds the include's root by id and wraps it with
     * that layout's own binding class instead of storing the bare view.
     */
    @NonNull
    public final LayoutLimitSpellBinding llLimitSpell;

    @NonNull
    public final LayoutLimitTimeKillDescBinding llLimitTimeKill;

    @NonNull
    public final LinearLayout llLimittimeKillStarttime;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llReceiveCoupon;

    @NonNull
    public final RelativeLayout rlActivity;

    @NonNull
    public final RelativeLayout rlAddress;

    /**
     * Another nested binding, built in bind the same way as llLimitSpell.
     */
    @NonNull
    public final LayoutFreeUseDescBinding rlFreeUse;

    @NonNull
    public final RelativeLayout rlGoodsEvaluateHead;

    @NonNull
    public final RelativeLayout rlReceiveCoupon;

    @NonNull
    public final RelativeLayout rlSpell;

    @NonNull
    public final RelativeLayout rlSpellList;

    /**
     * Only the RecyclerView itself is stored; nothing here sets its adapter or layout manager, so
     * the caller must set them.
     */
    @NonNull
    public final RecyclerView rvSpell;

    @NonNull
    public final TextView tvActivity;

    @NonNull
    public final TextView tvActivityTip;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressTip;

    @NonNull
    public final TextView tvFakePay;

    @NonNull
    public final TextView tvGoAllSpell;

    @NonNull
    public final TextView tvGoodsDesc;

    @NonNull
    public final TextView tvGoodsEvaluateCount;

    @NonNull
    public final TextView tvGoodsEvaluatePercent;

    @NonNull
    public final TextView tvGoodsFreePostage;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsNowPrice;

    @NonNull
    public final TextView tvGoodsQualityGuarantee;

    @NonNull
    public final TextView tvGoodsYPrice;

    @NonNull
    public final TextView tvIndicator;

    @NonNull
    public final TextView tvInsuranceTag;

    @NonNull
    public final TextView tvLimittimeKillStarttime;

    @NonNull
    public final TextView tvNewUser;

    @NonNull
    public final TextView tvNopingjia;

    @NonNull
    public final TextView tvNowSpellCount;

    @NonNull
    public final TextView tvPlayVideo;

    @NonNull
    public final TextView tvReceiveCoupon;

    @NonNull
    public final TextView tvSaleCount;

    @NonNull
    public final TextView tvShopSpot;

    @NonNull
    public final TextView tvShopStockout;

    /**
     * Stored as plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View viewDividerSpell;

    @NonNull
    public final View viewSepNodata;

    /**
     * Private, so bind is the only way to create an instance. Arguments arrive in the same order
     * as the lookups in bind. Adding a view means changing the field list, this signature, the
     * assignments and the call at the end of bind together.
     */
    private LayoutGoodsDetailHeadBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager banner,
            @NonNull LinearLayout llCouponActivity,
            @NonNull LinearLayout llGuarantee,
            @NonNull LayoutLimitSpellBinding llLimitSpell,
            @NonNull LayoutLimitTimeKillDescBinding llLimitTimeKill,
            @NonNull LinearLayout llLimittimeKillStarttime, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llReceiveCoupon, @NonNull RelativeLayout rlActivity,
            @NonNull RelativeLayout rlAddress, @NonNull LayoutFreeUseDescBinding rlFreeUse,
            @NonNull RelativeLayout rlGoodsEvaluateHead,
            @NonNull RelativeLayout rlReceiveCoupon, @NonNull RelativeLayout rlSpell,
            @NonNull RelativeLayout rlSpellList, @NonNull RecyclerView rvSpell,
            @NonNull TextView tvActivity, @NonNull TextView tvActivityTip,
            @NonNull TextView tvAddress, @NonNull TextView tvAddressTip,
            @NonNull TextView tvFakePay, @NonNull TextView tvGoAllSpell,
            @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsEvaluateCount,
            @NonNull TextView tvGoodsEvaluatePercent, @NonNull TextView tvGoodsFreePostage,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNowPrice,
            @NonNull TextView tvGoodsQualityGuarantee, @NonNull TextView tvGoodsYPrice,
            @NonNull TextView tvIndicator, @NonNull TextView tvInsuranceTag,
            @NonNull TextView tvLimittimeKillStarttime, @NonNull TextView tvNewUser,
            @NonNull TextView tvNopingjia, @NonNull TextView tvNowSpellCount,
            @NonNull TextView tvPlayVideo, @NonNull TextView tvReceiveCoupon,
            @NonNull TextView tvSaleCount, @NonNull TextView tvShopSpot,
            @NonNull TextView tvShopStockout, @NonNull View viewDividerSpell,
            @NonNull View viewSepNodata) {
        this.rootView = rootView;
        this.banner = banner;
        this.llCouponActivity = llCouponActivity;
        this.llGuarantee = llGuarantee;
        this.llLimitSpell = llLimitSpell;
        this.llLimitTimeKill = llLimitTimeKill;
        this.llLimittimeKillStarttime = llLimittimeKillStarttime;
        this.llPrice = llPrice;
        this.llReceiveCoupon = llReceiveCoupon;
        this.rlActivity = rlActivity;
        this.rlAddress = rlAddress;
        this.rlFreeUse = rlFreeUse;
        this.rlGoodsEvaluateHead = rlGoodsEvaluateHead;
        this.rlReceiveCoupon = rlReceiveCoupon;
        this.rlSpell = rlSpell;
        this.rlSpellList = rlSpellList;
        this.rvSpell = rvSpell;
        this.tvActivity = tvActivity;
        this.tvActivityTip = tvActivityTip;
        this.tvAddress = tvAddress;
        this.tvAddressTip = tvAddressTip;
        this.tvFakePay = tvFakePay;
        this.tvGoAllSpell = tvGoAllSpell;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsEvaluateCount = tvGoodsEvaluateCount;
        this.tvGoodsEvaluatePercent = tvGoodsEvaluatePercent;
        this.tvGoodsFreePostage = tvGoodsFreePostage;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNowPrice = tvGoodsNowPrice;
        this.tvGoodsQualityGuarantee = tvGoodsQualityGuarantee;
        this.tvGoodsYPrice = tvGoodsYPrice;
        this.tvIndicator = tvIndicator;
        this.tvInsuranceTag = tvInsuranceTag;
        this.tvLimittimeKillStarttime = tvLimittimeKillStarttime;
        this.tvNewUser = tvNewUser;
        this.tvNopingjia = tvNopingjia;
        this.tvNowSpellCount = tvNowSpellCount;
        this.tvPlayVideo = tvPlayVideo;
        this.tvReceiveCoupon = tvReceiveCoupon;
        this.tvSaleCount = tvSaleCount;
        this.tvShopSpot = tvShopSpot;
        this.tvShopStockout = tvShopStockout;
        this.viewDividerSpell = viewDividerSpell;
        this.viewSepNodata = viewSepNodata;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view bind received, so for a binding made by inflate this is the
        // freshly inflated layout root.
        return rootView;
    }

    @NonNull
    public static LayoutGoodsDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // turned into layout params here; the caller adds the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodsDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with attach false so the inflater can build layout params for the root
        // from the parent without adding it; the add happens only on request in the next step, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_goods_detail_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so an inflated tree goes through the same required-view
        // checks as a tree bound directly.
        return bind(root);
    }

    /**
     * Searches rootView's subtree for each id in turn, and a null from findViewById sends control
     * out of the labelled block. rootView must be the root of this layout, since it is cast to
     * LinearLayout at the end.
     */
    @NonNull
    public static LayoutGoodsDetailHeadBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found leaves the block with its id.
        int id;
        // Worked case: if banner is found but ll_coupon_activity is not, the block is left with id
        // equal to R.id.ll_coupon_activity, and the exception message names that view.
        missingId: {
            id = R.id.banner;
            // findViewById takes its target type from the local variable, so a view with this id
            // but of another class fails with a ClassCastException here, not with the missing-view
            // error.
            ViewPager banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.ll_coupon_activity;
            LinearLayout llCouponActivity = rootView.findViewById(id);
            if (llCouponActivity == null) {
                break missingId;
            }

            id = R.id.ll_guarantee;
            LinearLayout llGuarantee = rootView.findViewById(id);
            if (llGuarantee == null) {
                break missingId;
            }

            id = R.id.ll_limit_spell;
            // Fetched as a plain View because it is the root of an included layout; only its
            // presence is checked before it is handed to the nested binding.
            View llLimitSpell = rootView.findViewById(id);
            if (llLimitSpell == null) {
                break missingId;
            }
            // Whatever the included layout's bind does runs here, before any of the lookups that
            // follow.
            LayoutLimitSpellBinding binding_llLimitSpell = LayoutLimitSpellBinding.bind(llLimitSpell);

            id = R.id.ll_limit_time_kill;
            View llLimitTimeKill = rootView.findViewById(id);
            if (llLimitTimeKill == null) {
                break missingId;
            }
            // Same pattern as ll_limit_spell: the found view is wrapped by the included layout's
            // own binding class.
            LayoutLimitTimeKillDescBinding binding_llLimitTimeKill = LayoutLimitTimeKillDescBinding.bind(llLimitTimeKill);

            id = R.id.ll_limittime_kill_starttime;
            LinearLayout llLimittimeKillStarttime = rootView.findViewById(id);
            if (llLimittimeKillStarttime == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = rootView.findViewById(id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.ll_receive_coupon;
            LinearLayout llReceiveCoupon = rootView.findViewById(id);
            if (llReceiveCoupon == null) {
                break missingId;
            }

            id = R.id.rl_activity;
            RelativeLayout rlActivity = rootView.findViewById(id);
            if (rlActivity == null) {
                break missingId;
            }

            id = R.id.rl_address;
            RelativeLayout rlAddress = rootView.findViewById(id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rl_free_use;
            View rlFreeUse = rootView.findViewById(id);
            if (rlFreeUse == null) {
                break missingId;
            }
            // Third included layout, wrapped the same way; its binding, not the bare view, goes
            // into the rlFreeUse field.
            LayoutFreeUseDescBinding binding_rlFreeUse = LayoutFreeUseDescBinding.bind(rlFreeUse);

            id = R.id.rl_goods_evaluate_head;
            RelativeLayout rlGoodsEvaluateHead = rootView.findViewById(id);
            if (rlGoodsEvaluateHead == null) {
                break missingId;
            }

            id = R.id.rl_receive_coupon;
            RelativeLayout rlReceiveCoupon = rootView.findViewById(id);
            if (rlReceiveCoupon == null) {
                break missingId;
            }

            id = R.id.rl_spell;
            RelativeLayout rlSpell = rootView.findViewById(id);
            if (rlSpell == null) {
                break missingId;
            }

            id = R.id.rl_spell_list;
            RelativeLayout rlSpellList = rootView.findViewById(id);
            if (rlSpellList == null) {
                break missingId;
            }

            // Typed lookup, so the id must belong to a RecyclerView or the assignment fails with a
            // cast error.
            id = R.id.rv_spell;
            RecyclerView rvSpell = rootView.findViewById(id);
            if (rvSpell == null) {
                break missingId;
            }

            id = R.id.tv_activity;
            TextView tvActivity = rootView.findViewById(id);
            if (tvActivity == null) {
                break missingId;
            }

            id = R.id.tv_activity_tip;
            TextView tvActivityTip = rootView.findViewById(id);
            if (tvActivityTip == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_tip;
            TextView tvAddressTip = rootView.findViewById(id);
            if (tvAddressTip == null) {
                break missingId;
            }

            id = R.id.tv_fake_pay;
            TextView tvFakePay = rootView.findViewById(id);
            if (tvFakePay == null) {
                break missingId;
            }

            id = R.id.tv_go_all_spell;
            TextView tvGoAllSpell = rootView.findViewById(id);
            if (tvGoAllSpell == null) {
                break missingId;
            }

            id = R.id.tv_goods_desc;
            TextView tvGoodsDesc = rootView.findViewById(id);
            if (tvGoodsDesc == null) {
                break missingId;
            }

            id = R.id.tv_goods_evaluate_count;
            TextView tvGoodsEvaluateCount = rootView.findViewById(id);
            if (tvGoodsEvaluateCount == null) {
                break missingId;
            }

            id = R.id.tv_goods_evaluate_percent;
            TextView tvGoodsEvaluatePercent = rootView.findViewById(id);
            if (tvGoodsEvaluatePercent == null) {
                break missingId;
            }

            id = R.id.tv_goods_free_postage;
            TextView tvGoodsFreePostage = rootView.findViewById(id);
            if (tvGoodsFreePostage == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_now_price;
            TextView tvGoodsNowPrice = rootView.findViewById(id);
            if (tvGoodsNowPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_quality_guarantee;
            TextView tvGoodsQualityGuarantee = rootView.findViewById(id);
            if (tvGoodsQualityGuarantee == null) {
                break missingId;
            }

            id = R.id.tv_goods_y_price;
            TextView tvGoodsYPrice = rootView.findViewById(id);
            if (tvGoodsYPrice == null) {
                break missingId;
            }

            id = R.id.tv_indicator;
            TextView tvIndicator = rootView.findViewById(id);
            if (tvIndicator == null) {
                break missingId;
            }

            id = R.id.tv_insurance_tag;
            TextView tvInsuranceTag = rootView.findViewById(id);
            if (tvInsuranceTag == null) {
                break missingId;
            }

            id = R.id.tv_limittime_kill_starttime;
            TextView tvLimittimeKillStarttime = rootView.findViewById(id);
            if (tvLimittimeKillStarttime == null) {
                break missingId;
            }

            id = R.id.tv_new_user;
            TextView tvNewUser = rootView.findViewById(id);
            if (tvNewUser == null) {
                break missingId;
            }

            id = R.id.tv_nopingjia;
            TextView tvNopingjia = rootView.findViewById(id);
            if (tvNopingjia == null) {
                break missingId;
            }

            id = R.id.tv_now_spell_count;
            TextView tvNowSpellCount = rootView.findViewById(id);
            if (tvNowSpellCount == null) {
                break missingId;
            }

            id = R.id.tv_play_video;
            TextView tvPlayVideo = rootView.findViewById(id);
            if (tvPlayVideo == null) {
                break missingId;
            }

            id = R.id.tv_receive_coupon;
            TextView tvReceiveCoupon = rootView.findViewById(id);
            if (tvReceiveCoupon == null) {
                break missingId;
            }

            id = R.id.tv_sale_count;
            TextView tvSaleCount = rootView.findViewById(id);
            if (tvSaleCount == null) {
                break missingId;
            }

            id = R.id.tv_shop_spot;
            TextView tvShopSpot = rootView.findViewById(id);
            if (tvShopSpot == null) {
                break missingId;
            }

            id = R.id.tv_shop_stockout;
            TextView tvShopStockout = rootView.findViewById(id);
            if (tvShopStockout == null) {
                break missingId;
            }

            // The last two lookups only need the base View type, so no subclass is required for
            // these ids.
            id = R.id.view_divider_spell;
            View viewDividerSpell = rootView.findViewById(id);
            if (viewDividerSpell == null) {
                break missingId;
            }

            id = R.id.view_sep_nodata;
            View viewSepNodata = rootView.findViewById(id);
            if (viewSepNodata == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The cast assumes the
            // layout's top element is a LinearLayout, and the three included layouts are passed as
            // their bindings, not as views.
            return new LayoutGoodsDetailHeadBinding((LinearLayout) rootView, banner,
                    llCouponActivity, llGuarantee, binding_llLimitSpell, binding_llLimitTimeKill,
                    llLimittimeKillStarttime, llPrice, llReceiveCoupon, rlActivity, rlAddress,
                    binding_rlFreeUse, rlGoodsEvaluateHead, rlReceiveCoupon, rlSpell, rlSpellList,
                    rvSpell, tvActivity, tvActivityTip, tvAddress, tvAddressTip, tvFakePay,
                    tvGoAllSpell, tvGoodsDesc, tvGoodsEvaluateCount, tvGoodsEvaluatePercent,
                    tvGoodsFreePostage, tvGoodsName, tvGoodsNowPrice, tvGoodsQualityGuarantee,
                    tvGoodsYPrice, tvIndicator, tvInsuranceTag, tvLimittimeKillStarttime, tvNewUser,
                    tvNopingjia, tvNowSpellCount, tvPlayVideo, tvReceiveCoupon, tvSaleCount,
                    tvShopSpot, tvShopStockout, viewDividerSpell, viewSepNodata);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // the numeric id into its full resource name, for example a name ending in id/banner when
        // the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
