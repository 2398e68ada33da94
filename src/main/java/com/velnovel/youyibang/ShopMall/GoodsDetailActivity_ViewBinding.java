/*
 * Binds the views of the goods detail activity's layout to its fields and later clears them. The
 * one-argument constructor looks each view up under the window's decor view, and the two-argument
 * one accepts any root. Each lookup fills one field of the activity. unbind sets the same eighteen
 * fields back to null, so the two lists must stay in step when a field is added or removed.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.NoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; it is null after unbind, which is how a second unbind
     * is detected.
     */
    private GoodsDetailActivity target;

    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        // Uses the decor view as root, so the activity's content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
        this.target = target;

        // Only this field is bound as a plain View; the rest are cast to their declared class. A
        // required lookup throws if the id is missing under source or, for the typed ones, if the
        // view has another class. The quoted string names the field in that error.
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mRlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'mRlTitleBar'", RelativeLayout.class);
        target.mTvPictureDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_picture_detail_title, "field 'mTvPictureDetailTitle'", TextView.class);
        target.mTvAddShopCart = Utils.findRequiredViewAsType(source, R.id.tv_add_shop_cart, "field 'mTvAddShopCart'", TextView.class);
        target.mTvGoBuy = Utils.findRequiredViewAsType(source, R.id.tv_go_buy, "field 'mTvGoBuy'", TextView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mStlHeadTab = Utils.findRequiredViewAsType(source, R.id.stl_head_tab, "field 'mStlHeadTab'", SlidingTabLayout.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.mIvIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'mIvIndex'", ImageView.class);
        target.mtvShopCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'mtvShopCart'", TextView.class);
        target.mVpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mVpContainer'", NoScrollViewPager.class);
        target.mTvGuestService = Utils.findRequiredViewAsType(source, R.id.tv_guest_service, "field 'mTvGuestService'", TextView.class);
        target.mTvImmediateReceive = Utils.findRequiredViewAsType(source, R.id.tv_immediate_receive, "field 'mTvImmediateReceive'", TextView.class);
        target.mLlSpellTip = Utils.findRequiredViewAsType(source, R.id.ll_spell_tip, "field 'mLlSpellTip'", LinearLayout.class);
        target.mCivTip = Utils.findRequiredViewAsType(source, R.id.civ_tip, "field 'mCivTip'", CircleImageView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
        target.mLlOperateHint = Utils.findRequiredViewAsType(source, R.id.ll_operate_hint, "field 'mLlOperateHint'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsDetailActivity target = this.target;
        // Calling unbind a second time throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the old view tree be collected even while the activity
        // object lives on.
        target.mTopView = null;
        target.mRlTitleBar = null;
        target.mTvPictureDetailTitle = null;
        target.mTvAddShopCart = null;
        target.mTvGoBuy = null;
        target.mIvBack = null;
        target.mStlHeadTab = null;
        target.mIvShare = null;
        target.mIvIndex = null;
        target.mtvShopCart = null;
        target.mVpContainer = null;
        target.mTvGuestService = null;
        target.mTvImmediateReceive = null;
        target.mLlSpellTip = null;
        target.mCivTip = null;
        target.mTvTip = null;
        target.mLlOperate = null;
        target.mLlOperateHint = null;
    }
}
