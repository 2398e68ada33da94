/*
 * Looks up the nine views of the goods detail fragment's layout under a given root, assigns them
 * to the fragment's fields, and clears them again in unbind. Unlike the activity binding above,
 * there is no single-argument constructor, so the caller must pass the fragment's inflated view as
 * the root.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.SlideDetailLayout;
import com.velnovel.youyibang.views.XListView;

public class GoodsDetailFragment_ViewBinding implements Unbinder {
    private GoodsDetailFragment target;

    /**
     * Each typed lookup throws if its id is absent under source or if the view has a different
     * class. So source must be the inflated layout that holds all nine views.
     */
    public GoodsDetailFragment_ViewBinding(GoodsDetailFragment target, View source) {
        this.target = target;

        target.mXlvGoodsEvaluate = Utils.findRequiredViewAsType(source, R.id.xlv_goods_evaluate, "field 'mXlvGoodsEvaluate'", XListView.class);
        target.tvPullDownTip = Utils.findRequiredViewAsType(source, R.id.tv_pull_down_tip, "field 'tvPullDownTip'", TextView.class);
        target.mWvGoodsPictureDetail = Utils.findRequiredViewAsType(source, R.id.wv_goods_picture_detail, "field 'mWvGoodsPictureDetail'", WebView.class);
        target.mRgPictureDetail = Utils.findRequiredViewAsType(source, R.id.rg_picture_detail, "field 'mRgPictureDetail'", RadioGroup.class);
        target.mRbIntro = Utils.findRequiredViewAsType(source, R.id.rb_intro, "field 'mRbIntro'", RadioButton.class);
        target.mRbSpec = Utils.findRequiredViewAsType(source, R.id.rb_spec, "field 'mRbSpec'", RadioButton.class);
        target.mRvParamSpec = Utils.findRequiredViewAsType(source, R.id.rv_param_spec, "field 'mRvParamSpec'", RecyclerView.class);
        target.mSdlSwitch = Utils.findRequiredViewAsType(source, R.id.sdl_switch, "field 'mSdlSwitch'", SlideDetailLayout.class);
        target.mIvGoTop = Utils.findRequiredViewAsType(source, R.id.iv_go_top, "field 'mIvGoTop'", ImageView.class);
    }

    @Override
    public void unbind() {
        GoodsDetailFragment target = this.target;
        // Guards against a second unbind, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these after the view is gone keeps the fragment from holding the old web view,
        // lists and layouts.
        target.mXlvGoodsEvaluate = null;
        target.tvPullDownTip = null;
        target.mWvGoodsPictureDetail = null;
        target.mRgPictureDetail = null;
        target.mRbIntro = null;
        target.mRbSpec = null;
        target.mRvParamSpec = null;
        target.mSdlSwitch = null;
        target.mIvGoTop = null;
    }
}
