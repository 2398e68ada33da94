/*
 * Connects the views of PrescriptionChatFragment's layout to that fragment's fields, and later
 * disconnects them. The constructor finds each view in the source view by resource id and assigns
 * it to the matching field, mostly with a type check. ButterKnife's lookup helpers throw if a
 * required id is missing or the view has the wrong class, and the quoted field name is used in
 * that error message. unbind() must be called at most once, after the fragment's view is gone: it
 * drops the fragment reference and then sets every bound field back to null.
 */
package com.velnovel.youyibang.prescription.chat.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.EnhanceTabLayout;

public class PrescriptionChatFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; it is set in the constructor and set to null by
     * unbind(), so null here means the bindings are already cleared.
     */
    private PrescriptionChatFragment target;

    /**
     * Must run on the UI thread once the layout is inflated, since every lookup searches source;
     * one missing id stops binding at that point with an exception.
     */
    @UiThread
    public PrescriptionChatFragment_ViewBinding(PrescriptionChatFragment target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.llSearchmedcine = Utils.findRequiredViewAsType(source, R.id.ll_searchmedcine, "field 'llSearchmedcine'", LinearLayout.class);
        target.frameNewContainer = Utils.findRequiredViewAsType(source, R.id.frame_new_container, "field 'frameNewContainer'", FrameLayout.class);
        target.tlPremedicine = Utils.findRequiredViewAsType(source, R.id.tl_premedicine, "field 'tlPremedicine'", EnhanceTabLayout.class);
        target.ivAlldrugsArrow = Utils.findRequiredViewAsType(source, R.id.iv_alldrugs_arrow, "field 'ivAlldrugsArrow'", ImageView.class);
        target.tvAlldrugs = Utils.findRequiredViewAsType(source, R.id.tv_alldrugs, "field 'tvAlldrugs'", TextView.class);
        // Looked up as a plain View with no cast, so any kind of view with this id is accepted.
        target.ivAlldrugsLine = Utils.findRequiredView(source, R.id.iv_alldrugs_line, "field 'ivAlldrugsLine'");
        target.rlAlldrugs = Utils.findRequiredViewAsType(source, R.id.rl_alldrugs, "field 'rlAlldrugs'", RelativeLayout.class);
        target.vpPremedcine = Utils.findRequiredViewAsType(source, R.id.vp_premedcine, "field 'vpPremedcine'", ViewPager.class);
        target.llOriginContainer = Utils.findRequiredViewAsType(source, R.id.ll_origin_container, "field 'llOriginContainer'", LinearLayout.class);
        target.tvUsedmedPricetext = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_pricetext, "field 'tvUsedmedPricetext'", TextView.class);
        target.tvUsedmedPrice = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_price, "field 'tvUsedmedPrice'", TextView.class);
        target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
        target.tvUsedmedPointtext = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_pointtext, "field 'tvUsedmedPointtext'", TextView.class);
        target.tvUsedmedPoint = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_point, "field 'tvUsedmedPoint'", TextView.class);
        target.rlPoint = Utils.findRequiredViewAsType(source, R.id.rl_point, "field 'rlPoint'", RelativeLayout.class);
        target.tvUsedmedPrescriptiontext = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_prescriptiontext, "field 'tvUsedmedPrescriptiontext'", TextView.class);
        target.tvUsedmedPrescription = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_prescription, "field 'tvUsedmedPrescription'", TextView.class);
        target.rlPrescription = Utils.findRequiredViewAsType(source, R.id.rl_prescription, "field 'rlPrescription'", RelativeLayout.class);
        target.llUsedmedBottom = Utils.findRequiredViewAsType(source, R.id.ll_usedmed_bottom, "field 'llUsedmedBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first while the local is still used to
        // null the fragment's view fields.
        PrescriptionChatFragment target = this.target;
        // A second unbind() finds target already null and fails, instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field stops the fragment from keeping the old view tree reachable after its
        // view is destroyed; any field added to the constructor needs a matching line here.
        target.ivBack = null;
        target.tvSearch = null;
        target.llSearchmedcine = null;
        target.frameNewContainer = null;
        target.tlPremedicine = null;
        target.ivAlldrugsArrow = null;
        target.tvAlldrugs = null;
        target.ivAlldrugsLine = null;
        target.rlAlldrugs = null;
        target.vpPremedcine = null;
        target.llOriginContainer = null;
        target.tvUsedmedPricetext = null;
        target.tvUsedmedPrice = null;
        target.rlPrice = null;
        target.tvUsedmedPointtext = null;
        target.tvUsedmedPoint = null;
        target.rlPoint = null;
        target.tvUsedmedPrescriptiontext = null;
        target.tvUsedmedPrescription = null;
        target.rlPrescription = null;
        target.llUsedmedBottom = null;
    }
}
