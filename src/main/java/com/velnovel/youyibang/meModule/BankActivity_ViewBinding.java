/*
 * Attaches BankActivity's back icon, title, tv_jifenstore text and web view to views under a root
 * view. Taps on the back icon and on tv_jifenstore reach the activity's onViewClicked through
 * debounced listeners. The binding has to be built once the activity's content view exists,
 * because each lookup requires its view. unbind releases everything and may run only once.
 */
package com.velnovel.youyibang.meModule;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  /**
   * This holds the back icon so its click listener can be removed in unbind.
   */
  private View view7f0a03e4;

  private View view7f0a0d16;

  public BankActivity_ViewBinding(BankActivity target) {
    // The lookup root is the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, com.velnovel.youyibang.R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0a03e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other ids, this one comes from io.rong.imkit.R, as imported above.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_jifenstore, "field 'tv_jifenstore' and method 'onViewClicked'");
    target.tv_jifenstore = Utils.castView(view, com.velnovel.youyibang.R.id.tv_jifenstore, "field 'tv_jifenstore'", TextView.class);
    view7f0a0d16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    BankActivity target = this.target;
    // target is null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_jifenstore = null;
    target.webView = null;

    view7f0a03e4.setOnClickListener(null);
    view7f0a03e4 = null;
    view7f0a0d16.setOnClickListener(null);
    view7f0a0d16 = null;
  }
}
