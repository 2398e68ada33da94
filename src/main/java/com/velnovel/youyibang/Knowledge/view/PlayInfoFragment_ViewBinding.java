/*
 * Binds a PlayInfoFragment's WebView using the same wv_live_info ID as the live info fragment, and
 * clears it on unbind, which throws on a repeat call.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class PlayInfoFragment_ViewBinding implements Unbinder {
  private PlayInfoFragment target;

  public PlayInfoFragment_ViewBinding(PlayInfoFragment target, View source) {
    this.target = target;

    // The layout passed as source must contain a wv_live_info view of type WebView, or binding
    // fails here.
    target.wv_live_info = Utils.findRequiredViewAsType(source, R.id.wv_live_info, "field 'wv_live_info'", WebView.class);
  }

  @Override
  public void unbind() {
    PlayInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_live_info = null;
  }
}
