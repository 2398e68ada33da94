/*
 * Binds BangNumberWebViewActivity's back icon, title, tv_jifenstore text and web view to views
 * found under a root view. Clicks on the back icon and on tv_jifenstore go through debounced
 * listeners to the activity's onViewClicked. The constructor must run after the activity's layout
 * is set, because each lookup requires its view to exist. unbind then clears the fields and
 * listeners, and it may be called only once.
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

public class BangNumberWebViewActivity_ViewBinding implements Unbinder {
  private BangNumberWebViewActivity target;

  /**
   * The clickable views are held here so unbind can detach their listeners after the activity's
   * fields have been nulled.
   */
  private View view7f0a03e4;

  private View view7f0a0d16;

  public BangNumberWebViewActivity_ViewBinding(BangNumberWebViewActivity target) {
    // The window's decor view is the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BangNumberWebViewActivity_ViewBinding(final BangNumberWebViewActivity target, View source) {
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
    // The title id is read from the imported io.rong.imkit.R, while every other id uses
    // com.velnovel.youyibang.R.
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
    BangNumberWebViewActivity target = this.target;
    // The first unbind nulls target, so any later call fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_jifenstore = null;
    target.webView = null;

    // These fields were set in the constructor, so both listeners exist to be removed here.
    view7f0a03e4.setOnClickListener(null);
    view7f0a03e4 = null;
    view7f0a0d16.setOnClickListener(null);
    view7f0a0d16 = null;
  }
}
