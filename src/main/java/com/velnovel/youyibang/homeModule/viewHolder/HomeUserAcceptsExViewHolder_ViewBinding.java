package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

/**
 * Binds the holder's fields and registers click listeners for the four clickable containers. It
 * keeps those containers so unbind can detach them.
 */
public class HomeUserAcceptsExViewHolder_ViewBinding implements Unbinder {
    private HomeUserAcceptsExViewHolder target;

    private View notifyClickView;
    private View certClickView;
    private View acceptsClickView;
    private View consultationClickView;

    public HomeUserAcceptsExViewHolder_ViewBinding(final HomeUserAcceptsExViewHolder target, View source) {
        this.target = target;

        // Every lookup is required, so a missing id or a wrong view type in the layout fails here
        // when the view is bound.
        target.tvNotifyText = Utils.findRequiredViewAsType(source, R.id.tv_notify_text, "field 'tvNotifyText'", TextView.class);
        // The description names both the field and onViewClicked so a lookup failure reports both
        // uses.
        View llNotify = Utils.findRequiredView(source, R.id.ll_notify, "field 'llNotify' and method 'onViewClicked'");
        target.llNotify =  Utils.castView(llNotify, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
        notifyClickView = llNotify;
        // DebouncingOnClickListener drops taps that arrive in quick succession, which guards
        // against opening a dialog or screen twice.
        llNotify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCertStatus = Utils.findRequiredViewAsType(source, R.id.tv_cert_status, "field 'tvCertStatus'", TextView.class);
        target.tvCertOperateHint = Utils.findRequiredViewAsType(source, R.id.tv_cert_operate_hint, "field 'tvCertOperateHint'", TextView.class);
        View llCert = Utils.findRequiredView(source, R.id.ll_cert, "field 'llCert' and method 'onViewClicked'");
        target.llCert = Utils.castView(llCert, R.id.ll_cert, "field 'llCert'", LinearLayout.class);
        certClickView = llCert;
        llCert.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvGoAccepts = Utils.findRequiredViewAsType(source, R.id.tv_go_accepts, "field 'tvGoAccepts'", TextView.class);
        // llGoAccepts is only bound, not clicked. It is the target the unread badge attaches to.
        target.llGoAccepts = Utils.findRequiredViewAsType(source, R.id.ll_go_accepts, "field 'llGoAccepts'", LinearLayout.class);
        target.tvWaitAccept = Utils.findRequiredViewAsType(source, R.id.tv_wait_accept, "field 'tvWaitAccept'", TextView.class);
        target.tvWaitingAccept = Utils.findRequiredViewAsType(source, R.id.tv_waiting_accept, "field 'tvWaitingAccept'", TextView.class);
        View llAccepts = Utils.findRequiredView(source, R.id.ll_accepts, "field 'llAccepts' and method 'onViewClicked'");
        target.llAccepts = Utils.castView(llAccepts, R.id.ll_accepts, "field 'llAccepts'", LinearLayout.class);
        acceptsClickView = llAccepts;
        llAccepts.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
               target.onViewClicked(p0);
            }
        });
        target.tvGoConsultation = Utils.findRequiredViewAsType(source, R.id.tv_go_consultation, "field 'tvGoConsultation'", TextView.class);
        target.llGoConsultation = Utils.findRequiredViewAsType(source, R.id.ll_go_consultation, "field 'llGoConsultation'", LinearLayout.class);
        target.tvWaitConfirm = Utils.findRequiredViewAsType(source, R.id.tv_wait_confirm, "field 'tvWaitConfirm'", TextView.class);
        target.tvWaitingConsultation = Utils.findRequiredViewAsType(source, R.id.tv_waiting_consultation, "field 'tvWaitingConsultation'", TextView.class);
        View llConsultation = Utils.findRequiredView(source, R.id.ll_consultation, "field 'llConsultation' and method 'onViewClicked'");
        target.llConsultation = Utils.castView(llConsultation, R.id.ll_consultation, "field 'llConsultation'", LinearLayout.class);
        consultationClickView = llConsultation;
        llConsultation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeUserAcceptsExViewHolder target = this.target;
        // Calling unbind a second time throws this exception instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that any later call hits the check above.
        this.target = null;

        target.tvNotifyText = null;
        target.llNotify = null;
        target.tvCertStatus = null;
        target.tvCertOperateHint = null;
        target.llCert = null;
        target.tvGoAccepts = null;
        target.llGoAccepts = null;
        target.tvWaitAccept = null;
        target.tvWaitingAccept = null;
        target.llAccepts = null;
        target.tvGoConsultation = null;
        target.llGoConsultation = null;
        target.tvWaitConfirm = null;
        target.tvWaitingConsultation = null;
        target.llConsultation = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, each of which
        // refers to the holder.
        notifyClickView.setOnClickListener(null);
        notifyClickView = null;

        certClickView.setOnClickListener(null);
        certClickView = null;

        acceptsClickView.setOnClickListener(null);
        acceptsClickView = null;

        consultationClickView.setOnClickListener(null);
        consultationClickView = null;

    }
}
