/*
 * Attaches MessagecConcealSafeFragment's four views to the fragment's fields by id: the toolbar
 * title, the toolbar, the app bar and the st_msg_voice switch. No view gets a listener here, so
 * unbind() only nulls the fields, and it throws if called a second time.
 */
package com.velnovel.youyibang.Setting;

import android.view.View;

import butterknife.Unbinder;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.dratezo.common.base.BaseBackFragment;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.customView.SwitchButton;

/** Binds the views of MessagecConcealSafeFragment by id, as butterknife's processor would. */
public class MessagecConcealSafeFragment_ViewBinding implements Unbinder {
  private MessagecConcealSafeFragment target;

  public MessagecConcealSafeFragment_ViewBinding(final MessagecConcealSafeFragment target, View source) {
    this.target = target;

    target.tvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The toolbar id is read from the com.milatro.jsbridge R class; the lookup throws if the
    // fragment's view has no such Toolbar.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    // The switch must be the app's own SwitchButton class; this binding attaches no change
    // listener to it.
    target.st_msg_voice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.st_msg_voice, "field 'st_msg_voice'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    MessagecConcealSafeFragment target = this.target;
    // The target is nulled on the first call, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbarLayout = null;
    target.st_msg_voice = null;
  }
}
