/*
 * Finds the required tv_schedule_title text view in a title cell and stores it in tvScheduleTitle,
 * which ScheduleAdapter fills with a header or row label; unbind clears the field.
 */
package com.velnovel.youyibang.consultingScheduleModule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class ScheduleAdapter$TitleHolder_ViewBinding implements Unbinder {
  private ScheduleAdapter.TitleHolder target;

  @UiThread
  public ScheduleAdapter$TitleHolder_ViewBinding(ScheduleAdapter.TitleHolder target, View source) {
    this.target = target;

    // Fails with the field name in its message if the layout lacks this id.
    target.tvScheduleTitle = Utils.findRequiredViewAsType(source, R.id.tv_schedule_title, "field 'tvScheduleTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleAdapter.TitleHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScheduleTitle = null;
  }
}
