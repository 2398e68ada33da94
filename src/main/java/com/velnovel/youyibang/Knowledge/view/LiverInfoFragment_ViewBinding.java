/*
 * Binds a LiverInfoFragment's wv_live_info WebView from the fragment's root view and releases it
 * on unbind, which throws if called a second time.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class LiverInfoFragment_ViewBinding implements Unbinder {
  private LiverInfoFragment target;

  public LiverInfoFragment_ViewBinding(LiverInfoFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no wv_live_info view or it is not a WebView.
    target.wv_live_info = Utils.findRequiredViewAsType(source, R.id.wv_live_info, "field 'wv_live_info'", WebView.class);
  }

  @Override
  public void unbind() {
    LiverInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_live_info = null;
  }
}
