/*
 * Wires child views of an item layout into the fields of UsedChatMedViewHolder, then releases them
 * again. The constructor looks up each view by resource id inside the given item view and assigns
 * it straight to the matching holder field. unbind clears those same fields along with the stored
 * holder reference. A binding is built once, and unbind may run only once after that.
 */
package com.velnovel.youyibang.prescription.chat.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

/**
 * Each instance binds exactly one holder, kept in target until unbind clears it.
 */
public class UsedChatMedViewHolder_ViewBinding implements Unbinder {
    private UsedChatMedViewHolder target;

    /**
     * source must be the inflated item root. Every lookup is required, so a missing id makes
     * Butter Knife throw an IllegalStateException that names the field from the quoted
     * description. A view of a different class fails here in the same way, rather than later as a
     * cast error.
     */
    public UsedChatMedViewHolder_ViewBinding(UsedChatMedViewHolder target, View source) {
        this.target = target;

        // itemUpLine is fetched as a plain View, so no type check applies to it.
        target.itemUpLine = Utils.findRequiredView(source, R.id.item_up_line, "field 'itemUpLine'");
        target.tvQuehuo = Utils.findRequiredViewAsType(source, R.id.tv_quehuo, "field 'tvQuehuo'", TextView.class);
        target.tvQuanqiugou = Utils.findRequiredViewAsType(source, R.id.tv_quanqiugou, "field 'tvQuanqiugou'", TextView.class);
        target.tvDtp = Utils.findRequiredViewAsType(source, R.id.tv_dtp, "field 'tvDtp'", TextView.class);
        // This id comes from the io.rong.imkit library's resource class rather than the app's, so
        // the layout must contain a view carrying that library id.
        target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvDoctorAdded = Utils.findRequiredViewAsType(source, R.id.tv_doctor_added, "field 'tvDoctorAdded'", TextView.class);
        target.tvPriceicon = Utils.findRequiredViewAsType(source, R.id.tv_priceicon, "field 'tvPriceicon'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPointtext = Utils.findRequiredViewAsType(source, R.id.tv_pointtext, "field 'tvPointtext'", TextView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
        target.llShowInfo = Utils.findRequiredViewAsType(source, R.id.ll_show_info, "field 'llShowInfo'", LinearLayout.class);
        target.tvAddtoPrescription = Utils.findRequiredViewAsType(source, R.id.tv_addto_prescription, "field 'tvAddtoPrescription'", TextView.class);
        target.llShowHintinfo = Utils.findRequiredViewAsType(source, R.id.ll_show_hintinfo, "field 'llShowHintinfo'", LinearLayout.class);
        target.tvTaxdues = Utils.findRequiredViewAsType(source, R.id.tv_taxdues, "field 'tvTaxdues'", TextView.class);
        target.tvTaxduestexturl = Utils.findRequiredViewAsType(source, R.id.tv_taxduestexturl, "field 'tvTaxduestexturl'", TextView.class);
        target.llQuanqiugou = Utils.findRequiredViewAsType(source, R.id.ll_quanqiugou, "field 'llQuanqiugou'", LinearLayout.class);
        target.tvDrugNum = Utils.findRequiredViewAsType(source, R.id.tv_drug_num, "field 'tvDrugNum'", TextView.class);
        target.llShowExinfo = Utils.findRequiredViewAsType(source, R.id.ll_show_exinfo, "field 'llShowExinfo'", LinearLayout.class);
        target.tvDrugNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_drug_num_title, "field 'tvDrugNumTitle'", TextView.class);
        target.llDptHintinfo = Utils.findRequiredViewAsType(source, R.id.ll_dpt_hintinfo, "field 'llDptHintinfo'", LinearLayout.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    }

    /**
     * Reverses the constructor by dropping the holder's references to the bound views.
     */
    @Override
    public void unbind() {
        UsedChatMedViewHolder target = this.target;
        // A second unbind finds target already null and fails here, so each binding allows exactly
        // one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field lets the item views be garbage-collected even while the holder
        // object itself stays reachable.
        target.itemUpLine = null;
        target.tvQuehuo = null;
        target.tvQuanqiugou = null;
        target.tvDtp = null;
        target.tvTitle = null;
        target.tvCompany = null;
        target.tvDoctorAdded = null;
        target.tvPriceicon = null;
        target.tvPrice = null;
        target.tvPointtext = null;
        target.tvPoint = null;
        target.llShowInfo = null;
        target.tvAddtoPrescription = null;
        target.llShowHintinfo = null;
        target.tvTaxdues = null;
        target.tvTaxduestexturl = null;
        target.llQuanqiugou = null;
        target.tvDrugNum = null;
        target.llShowExinfo = null;
        target.tvDrugNumTitle = null;
        target.llDptHintinfo = null;
        target.tvSpec = null;
    }
}
