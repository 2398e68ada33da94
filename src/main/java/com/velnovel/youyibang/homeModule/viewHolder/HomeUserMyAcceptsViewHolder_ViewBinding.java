/*
 * Wires a HomeUserMyAcceptsViewHolder to its inflated layout. The constructor looks up each
 * required view by id and stores it in the holder's fields. It also attaches one debounced click
 * listener to each of the four LinearLayout rows, and every listener forwards to the holder's
 * onViewClicked with the tapped view. unbind reverses this exactly once, clearing the holder's
 * fields and the listeners, so the holder is referenced only between the two calls.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeUserMyAcceptsViewHolder_ViewBinding implements Unbinder {
  private HomeUserMyAcceptsViewHolder target;

  /**
   * The four row views are kept here as well as in the holder so that unbind can still detach
   * their listeners after the holder's fields are nulled.
   */
  private View llGoAcceptsView;

  private View llWaitingAcceptsView;

  private View llCertView;

  private View llNotifyView;

  public HomeUserMyAcceptsViewHolder_ViewBinding(final HomeUserMyAcceptsViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvGoAccepts = Utils.findRequiredViewAsType(source, R.id.tv_go_accepts, "field 'tvGoAccepts'", TextView.class);
    // findRequiredView throws an IllegalStateException carrying this description when the id is
    // not in source, so a layout missing any bound id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.ll_go_accepts, "field 'llGoAccepts' and method 'onViewClicked'");
    target.llGoAccepts = Utils.castView(view, R.id.ll_go_accepts, "field 'llGoAccepts'", LinearLayout.class);
    llGoAcceptsView = view;
    // DebouncingOnClickListener drops rapid repeat taps; passing p0 lets the single onViewClicked
    // tell the four rows apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWaitingAccepts = Utils.findRequiredViewAsType(source, R.id.tv_waiting_accepts, "field 'tvWaitingAccepts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_waiting_accepts, "field 'llWaitingAccepts' and method 'onViewClicked'");
    target.llWaitingAccepts = Utils.castView(view, R.id.ll_waiting_accepts, "field 'llWaitingAccepts'", LinearLayout.class);
    llWaitingAcceptsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCertStatus = Utils.findRequiredViewAsType(source, R.id.tv_cert_status, "field 'tvCertStatus'", TextView.class);
    target.tvCertOperateHint = Utils.findRequiredViewAsType(source, R.id.tv_cert_operate_hint, "field 'tvCertOperateHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cert, "field 'llCert' and method 'onViewClicked'");
    target.llCert = Utils.castView(view, R.id.ll_cert, "field 'llCert'", LinearLayout.class);
    llCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  public void unbind() {
    HomeUserMyAcceptsViewHolder target = this.target;
    // A second unbind fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoAccepts = null;
    target.llGoAccepts = null;
    target.tvWaitingAccepts = null;
    target.llWaitingAccepts = null;
    target.tvCertStatus = null;
    target.tvCertOperateHint = null;
    target.llCert = null;
    target.tvNotifyText = null;
    target.llNotify = null;

    // Removing the listeners means the views no longer hold a reference back to the holder through
    // the anonymous classes.
    llGoAcceptsView.setOnClickListener(null);
    llGoAcceptsView = null;
    llWaitingAcceptsView.setOnClickListener(null);
    llWaitingAcceptsView = null;
    llCertView.setOnClickListener(null);
    llCertView = null;
    llNotifyView.setOnClickListener(null);
    llNotifyView = null;
  }
}
