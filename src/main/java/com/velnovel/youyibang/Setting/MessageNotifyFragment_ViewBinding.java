/*
 * Generated ButterKnife binder that fills the notification fragment's five view fields from the
 * inflated layout and sets them back to null on unbind. Each lookup uses findRequiredViewAsType,
 * which throws if the id is missing or the view has the wrong type, so the layout must hold all
 * five views.
 */
package com.velnovel.youyibang.Setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.SwitchButton;

public class MessageNotifyFragment_ViewBinding implements Unbinder {
  private MessageNotifyFragment target;

  public MessageNotifyFragment_ViewBinding(MessageNotifyFragment target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // This toolbar id comes from the jsbridge library's R class, not from the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.st_msg_voice = Utils.findRequiredViewAsType(source, R.id.st_msg_voice, "field 'st_msg_voice'", SwitchButton.class);
    target.st_msg_shock = Utils.findRequiredViewAsType(source, R.id.st_msg_shock, "field 'st_msg_shock'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    MessageNotifyFragment target = this.target;
    // Each binder can be unbound only once, and a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbarLayout = null;
    target.st_msg_voice = null;
    target.st_msg_shock = null;
  }
}
