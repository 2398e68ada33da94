package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeUserAcceptsViewHolder_ViewBinding implements Unbinder {
  private HomeUserAcceptsViewHolder target;

  private View llNotifyView;
  private View llCertView;
  private View tvChangePriceView;
  private View llGoAcceptsView;

  public HomeUserAcceptsViewHolder_ViewBinding(final HomeUserAcceptsViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvNotifyText = Utils.findRequiredViewAsType(source, R.id.tv_notify_text, "field 'tvNotifyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notify, "field 'llNotify' and method 'onViewClicked'");
    target.llNotify = Utils.castView(view, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    llNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCertStatus = Utils.findRequiredViewAsType(source, R.id.tv_cert_status, "field 'tvCertStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cert, "field 'llCert' and method 'onViewClicked'");
    target.llCert = Utils.castView(view, R.id.ll_cert, "field 'llCert'", LinearLayout.class);
    llCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_price, "field 'tvChangePrice' and method 'onViewClicked'");
    target.tvChangePrice = Utils.castView(view, R.id.tv_change_price, "field 'tvChangePrice'", TextView.class);
    tvChangePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWaitAccept = Utils.findRequiredViewAsType(source, R.id.tv_wait_accept, "field 'tvWaitAccept'", TextView.class);
    target.tvWaitingAccept = Utils.findRequiredViewAsType(source, R.id.tv_waiting_accept, "field 'tvWaitingAccept'", TextView.class);
    target.tvWaitedAccept = Utils.findRequiredViewAsType(source, R.id.tv_waited_accept, "field 'tvWaitedAccept'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_accepts, "field 'llGoAccepts' and method 'onViewClicked'");
    target.llGoAccepts = Utils.castView(view, R.id.ll_go_accepts, "field 'llGoAccepts'", LinearLayout.class);
    llGoAcceptsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAccepts = Utils.findRequiredViewAsType(source, R.id.ll_accepts, "field 'llAccepts'", LinearLayout.class);
    target.tvCertOperateHint = Utils.findRequiredViewAsType(source, R.id.tv_cert_operate_hint, "field 'tvCertOperateHint'", TextView.class);
    target.tvGoAccepts = Utils.findRequiredViewAsType(source, R.id.tv_go_accepts, "field 'tvGoAccepts'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeUserAcceptsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotifyText = null;
    target.llNotify = null;
    target.tvCertStatus = null;
    target.llCert = null;
    target.tvChangePrice = null;
    target.tvWaitAccept = null;
    target.tvWaitingAccept = null;
    target.tvWaitedAccept = null;
    target.llGoAccepts = null;
    target.llAccepts = null;
    target.tvCertOperateHint = null;
    target.tvGoAccepts = null;

    llNotifyView.setOnClickListener(null);
    llNotifyView = null;
    llCertView.setOnClickListener(null);
    llCertView = null;
    tvChangePriceView.setOnClickListener(null);
    tvChangePriceView = null;
    llGoAcceptsView.setOnClickListener(null);
    llGoAcceptsView = null;
  }
}
