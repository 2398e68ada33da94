/*
 * Looks up a toolbar and two text views in the fragment's inflated root and writes them straight
 * into the fragment's fields. unbind sets those fields back to null, and it must run once only per
 * binding.
 */
package com.velnovel.youyibang.expertconsultation.common.main;

import android.view.View;

import butterknife.Unbinder;

import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.milatro.jsbridge.R;
import com.dratezo.common.base.BaseBackFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** Binds the views of ExpertConsultationApplyDetailExtensionFragment by id, as butterknife's processor would. */
public class ExpertConsultationApplyDetailExtensionFragment_ViewBinding implements Unbinder {
  private ExpertConsultationApplyDetailExtensionFragment target;

  /**
   * source is the root that each id is searched under. Each findRequiredViewAsType call throws if
   * the id is missing there or if the view has another class, and the quoted text names the field
   * in that message.
   */
  public ExpertConsultationApplyDetailExtensionFragment_ViewBinding(final ExpertConsultationApplyDetailExtensionFragment target, View source) {
    this.target = target;

    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvContent = butterknife.internal.Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpertConsultationApplyDetailExtensionFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the local copy above is what the
    // remaining lines use.
    this.target = null;

    target.toolbar = null;
    target.tvContent = null;
    target.tvTitle = null;
  }
}
