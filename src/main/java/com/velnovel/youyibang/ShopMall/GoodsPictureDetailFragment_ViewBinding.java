/*
 * Binds the seven view fields of GoodsPictureDetailFragment. The constructor finds each view in
 * the source view by id, checks its type, and writes it into the target. unbind nulls the same
 * fields and forgets the target, so a second unbind is rejected.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class GoodsPictureDetailFragment_ViewBinding implements Unbinder {

    private GoodsPictureDetailFragment target;

    public GoodsPictureDetailFragment_ViewBinding(GoodsPictureDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted field name is used in that error message.
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        target.mWvGoodsPictureDetail = Utils.findRequiredViewAsType(source, R.id.wv_goods_picture_detail, "field 'mWvGoodsPictureDetail'", WebView.class);
        target.mIvGoTop = Utils.findRequiredViewAsType(source, R.id.iv_go_top, "field 'mIvGoTop'", ImageView.class);
        target.mRgPictureDetail = Utils.findRequiredViewAsType(source, R.id.rg_picture_detail, "field 'mRgPictureDetail'", RadioGroup.class);
        target.mRbIntro = Utils.findRequiredViewAsType(source, R.id.rb_intro, "field 'mRbIntro'", RadioButton.class);
        target.mRbSpec = Utils.findRequiredViewAsType(source, R.id.rb_spec, "field 'mRbSpec'", RadioButton.class);
        target.mRvParamSpec = Utils.findRequiredViewAsType(source, R.id.rv_param_spec, "field 'mRvParamSpec'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodsPictureDetailFragment target = this.target;
        // target is cleared by the first unbind, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlContent = null;
        target.mWvGoodsPictureDetail = null;
        target.mIvGoTop = null;
        target.mRgPictureDetail = null;
        target.mRbIntro = null;
        target.mRbSpec = null;
        target.mRvParamSpec = null;
    }
}
