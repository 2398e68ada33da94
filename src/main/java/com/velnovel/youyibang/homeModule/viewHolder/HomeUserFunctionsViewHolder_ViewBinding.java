/*
 * Looks up the views of a home-page functions item inside a given root view, stores them in the
 * holder's fields, and routes clicks on four of them to the holder's single onViewClicked method.
 * The constructor does every lookup at once and fails fast: a missing id or a view of the wrong
 * type throws, with the field named in the message. unbind undoes the work once, clearing the
 * holder's fields and detaching the four click listeners, and a second call throws.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeUserFunctionsViewHolder_ViewBinding implements Unbinder {
  private HomeUserFunctionsViewHolder target;

  /**
   * The four clickable views are also kept here, apart from the holder's typed fields, so unbind
   * can still detach their listeners after the holder's fields are set to null.
   */
  private View tvHomepageNotifyBtnView;

  private View ivHomepageNotifyCloseView;

  private View rlMainNotifycationView;

  private View tvMoreFuncView;

  public HomeUserFunctionsViewHolder_ViewBinding(final HomeUserFunctionsViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.vMainNotifyBottomline = Utils.findRequiredView(source, R.id.v_main_notify_bottomline, "field 'vMainNotifyBottomline'");
    target.tvMainNofifyText = Utils.findRequiredViewAsType(source, R.id.tv_main_nofify_text, "field 'tvMainNofifyText'", TextView.class);
    // Each clickable view is looked up untyped first and then cast, so the same reference fills
    // both the typed field and the listener field.
    view = Utils.findRequiredView(source, R.id.tv_homepage_notify_btn, "field 'tvHomepageNotifyBtn' and method 'onViewClicked'");
    target.tvHomepageNotifyBtn = Utils.castView(view, R.id.tv_homepage_notify_btn, "field 'tvHomepageNotifyBtn'", TextView.class);
    tvHomepageNotifyBtnView = view;
    // DebouncingOnClickListener ignores a click that comes right after an earlier one, so a quick
    // double tap reaches onViewClicked once; the holder tells the four views apart by the id of
    // p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_homepage_notify_close, "field 'ivHomepageNotifyClose' and method 'onViewClicked'");
    target.ivHomepageNotifyClose = Utils.castView(view, R.id.iv_homepage_notify_close, "field 'ivHomepageNotifyClose'", ImageView.class);
    ivHomepageNotifyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomepageNotifyLl = Utils.findRequiredViewAsType(source, R.id.tv_homepage_notify_ll, "field 'tvHomepageNotifyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_main_notifycation, "field 'rlMainNotifycation' and method 'onViewClicked'");
    target.rlMainNotifycation = Utils.castView(view, R.id.rl_main_notifycation, "field 'rlMainNotifycation'", RelativeLayout.class);
    rlMainNotifycationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_func, "field 'tvMoreFunc' and method 'onViewClicked'");
    target.tvMoreFunc = Utils.castView(view, R.id.tv_more_func, "field 'tvMoreFunc'", TextView.class);
    tvMoreFuncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeUserFunctionsViewHolder target = this.target;
    // Reading and clearing target first makes a second unbind throw here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vMainNotifyBottomline = null;
    target.tvMainNofifyText = null;
    target.tvHomepageNotifyBtn = null;
    target.ivHomepageNotifyClose = null;
    target.tvHomepageNotifyLl = null;
    target.rlMainNotifycation = null;
    target.tvMoreFunc = null;
    target.llTitle = null;
    target.llContainer = null;

    // Listeners are detached so these views stop calling into the holder once it is released.
    tvHomepageNotifyBtnView.setOnClickListener(null);
    tvHomepageNotifyBtnView = null;
    ivHomepageNotifyCloseView.setOnClickListener(null);
    ivHomepageNotifyCloseView = null;
    rlMainNotifycationView.setOnClickListener(null);
    rlMainNotifycationView = null;
    tvMoreFuncView.setOnClickListener(null);
    tvMoreFuncView = null;
  }
}
