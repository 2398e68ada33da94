/*
 * Connects MassAssistantCareRemindDetailFragment's view fields to its inflated layout and sends
 * clicks on the date row and on the confirm button to one shared onViewClicked(View) method. The
 * constructor must finish before the fragment uses these fields. unbind clears the fields and both
 * listeners and may run only once.
 */
package com.velnovel.youyibang.patientmanager.massassistant.careremind.carereminddetail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatro.jsbridge.R;
import com.google.android.material.appbar.AppBarLayout;

public class MassAssistantCareRemindDetailFragment_ViewBinding implements Unbinder {
    private MassAssistantCareRemindDetailFragment target;

    private View llSelectDateView;
    private View tvConfirmView;

    public MassAssistantCareRemindDetailFragment_ViewBinding(final MassAssistantCareRemindDetailFragment target, View view) {
        this.target = target;
        // Only the toolbar id comes from the imported jsbridge R; every other id is fully
        // qualified. Each lookup throws if its view is missing or has another type, so all eight
        // views must exist in the layout.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(view, com.velnovel.youyibang.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(view, com.velnovel.youyibang.R.id.et_content, "field 'etContent'", EditText.class);
        target.llTitle = Utils.findRequiredViewAsType(view, com.velnovel.youyibang.R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvSendDate = Utils.findRequiredViewAsType(view, com.velnovel.youyibang.R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
        View view2 = Utils.findRequiredView(view, com.velnovel.youyibang.R.id.ll_select_date, "field 'llSelectDate' and method 'onViewClicked'");
        target.llSelectDate = Utils.castView(view2, com.velnovel.youyibang.R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
        llSelectDateView = view2;
        // The clicked view p0 is passed on so onViewClicked can switch on its id; the debouncing
        // listener drops a click that comes too soon after one it has handled.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(view, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view3, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view3;
        // Confirm uses the same handler, where the id check leads on to scheduling or creating
        // content.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOperate = Utils.findRequiredViewAsType(view, com.velnovel.youyibang.R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MassAssistantCareRemindDetailFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding is released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.appBarLayout = null;
        target.etContent = null;
        target.llTitle = null;
        target.tvSendDate = null;
        target.llSelectDate = null;
        target.tvConfirm = null;
        target.llOperate = null;

        // The listeners capture target, so removing them stops the views from holding the fragment
        // after unbind.
        llSelectDateView.setOnClickListener(null);
        llSelectDateView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
