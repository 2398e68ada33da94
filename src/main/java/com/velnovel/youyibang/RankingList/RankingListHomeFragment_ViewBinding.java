/*
 * Finds the ranking home fragment's six views under a given root view and assigns them to the
 * fragment's fields, and unbind nulls them all again. Each lookup is required, so a layout without
 * one of these ids fails when binding instead of later, on first use.
 */
package com.velnovel.youyibang.RankingList;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class RankingListHomeFragment_ViewBinding implements Unbinder {
  private RankingListHomeFragment target;

  public RankingListHomeFragment_ViewBinding(RankingListHomeFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The title id comes from the imported io.rong.imkit R class, matching the fragment's
    // annotation, while the other ids use the app's own R class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_toolbar_rankinglist_home = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_toolbar_rankinglist_home, "field 'rl_toolbar_rankinglist_home'", RelativeLayout.class);
    target.iv_arror_choose = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_arror_choose, "field 'iv_arror_choose'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.wv_rankinglist, "field 'webView'", WebView.class);
    target.tv_backgroundAlpha = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_backgroundAlpha, "field 'tv_backgroundAlpha'", TextView.class);
  }

  @Override
  public void unbind() {
    RankingListHomeFragment target = this.target;
    // Unbinding twice throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rl_toolbar_rankinglist_home = null;
    target.iv_arror_choose = null;
    target.webView = null;
    target.tv_backgroundAlpha = null;
  }
}
