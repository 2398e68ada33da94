/*
 * Fills MoreActionsFragment's toolbar, title and function-list fields from the inflated layout,
 * and clears them again in unbind. No click handlers are attached here, so the binding holds
 * nothing but the target. Every lookup is required: a missing id or a view of another class throws
 * during construction, before the fragment can use any field.
 */
package com.velnovel.youyibang.homeModule.view;

import android.view.View;

import butterknife.Unbinder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentManagerFragment;
import com.velnovel.youyibang.DrugStore.DrugStoreHomeActivity;
import com.velnovel.youyibang.FollowVisit.FollowVisitActivity;
import com.velnovel.youyibang.PatientTeach.PatientTeachActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.RankingList.RankingListHomeFragment;
import com.velnovel.youyibang.Setting.SettingFragment;
import com.velnovel.youyibang.VideoConsultation.VideoAcceptsFragment;
import com.velnovel.youyibang.beans.MoreFunxBean;
import com.velnovel.youyibang.consultingScheduleModule.ScheduleFragment;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationFragment;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationItemFragment;
import com.velnovel.youyibang.homeModule.adapter.MoreFunxAdapter;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.mainPage.WebViewFragment;
import com.velnovel.youyibang.meModule.CCRCountFragment;
import com.velnovel.youyibang.meModule.GlomerularRateFragment;
import com.velnovel.youyibang.meModule.SurfaceFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Binds the views of MoreActionsFragment by id, as butterknife's processor would. */
public class MoreActionsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a second unbind sees null and throws IllegalStateException instead of
   * nulling the fields twice.
   */
  private MoreActionsFragment target;

  public MoreActionsFragment_ViewBinding(final MoreActionsFragment target, View source) {
    this.target = target;

    // The toolbar id comes from the com.milatro.jsbridge library's R class, not the app's, so the
    // layout must use that library's toolbar id. The other two ids come from the app's own R.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvMoreFunc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_more_func, "field 'rvMoreFunc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so the
    // guard trips on any later call.
    MoreActionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer references the old views, and its fields must not be used
    // until it is bound again.
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.rvMoreFunc = null;
  }
}
