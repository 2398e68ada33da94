/*
 * Looks up the required iv_gou image in the holder's item view and stores it in ivGou; unbind
 * later clears that field.
 */
package com.velnovel.youyibang.consultingScheduleModule;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class ScheduleAdapter$GouHolder_ViewBinding implements Unbinder {
  private ScheduleAdapter.GouHolder target;

  @UiThread
  public ScheduleAdapter$GouHolder_ViewBinding(ScheduleAdapter.GouHolder target, View source) {
    this.target = target;

    target.ivGou = Utils.findRequiredViewAsType(source, R.id.iv_gou, "field 'ivGou'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScheduleAdapter.GouHolder target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGou = null;
  }
}
