/*
 * Connects DeparmentDoctorConsultationFragment to its inflated layout. The constructor looks up
 * the toolbar, title, close icon, app bar and voice icon by id and stores them in the fragment's
 * fields, and it sends clicks on the voice icon to the fragment's no-argument onViewClicked.
 * unbind undoes both steps and may run only once per binding. After it runs, the fragment's view
 * fields are null.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import okhttp3.Call;

/** Binds the views of DeparmentDoctorConsultationFragment by id and routes its clicks, as butterknife's processor would. */
public class DeparmentDoctorConsultationFragment_ViewBinding implements Unbinder {
  private DeparmentDoctorConsultationFragment target;
  /**
   * Kept so that unbind can detach the click listener. The listener holds the fragment, so leaving
   * it attached would keep the fragment reachable from the view.
   */
  private View viewOnViewClicked0_0;

  public DeparmentDoctorConsultationFragment_ViewBinding(final DeparmentDoctorConsultationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. If the layout lacks the id, or the view has a different type,
    // butterknife throws here and names the field in the message.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbarClose = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_toolbar_close, "field 'ivToolbarClose'", ImageView.class);
    target.appbarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.stMsgVoice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.st_msg_voice, "field 'stMsgVoice'", ImageView.class);
    // This is the same view as stMsgVoice, looked up again as a plain View for the click binding.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.st_msg_voice, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // The debouncing listener drops taps that follow the first one before its reset is posted, so
    // a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeparmentDoctorConsultationFragment target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.ivToolbarClose = null;
    target.appbarLayout = null;
    target.stMsgVoice = null;
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
  }
}
