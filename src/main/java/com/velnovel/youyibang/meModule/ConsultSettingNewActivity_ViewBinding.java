/*
 * Connects ConsultSettingNewActivity's container field to its FrameLayout. The one-argument
 * constructor searches the window's decor view, so the content view must already be set or the
 * required lookup fails. unbind sets the field to null and throws if it is called twice.
 */
package com.velnovel.youyibang.meModule;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class ConsultSettingNewActivity_ViewBinding implements Unbinder {
  private ConsultSettingNewActivity target;

  public ConsultSettingNewActivity_ViewBinding(ConsultSettingNewActivity target) {
    // The decor view is the root that holds the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultSettingNewActivity_ViewBinding(ConsultSettingNewActivity target, View source) {
    this.target = target;

    target.mainActivityContainer = Utils.findRequiredViewAsType(source, R.id.main_activity_container, "field 'mainActivityContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ConsultSettingNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainActivityContainer = null;
  }
}
