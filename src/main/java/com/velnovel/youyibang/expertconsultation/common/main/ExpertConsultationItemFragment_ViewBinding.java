/*
 * Binds eight views of the consultation item fragment: an app bar, toolbar, filter label,
 * pull-to-refresh container, list, an operate row, a confirm label and a confirm row. Taps on the
 * filter label and on the confirm row go to one onViewClicked(View) on the fragment. Fields are
 * set before listeners, so the handler can rely on all eight. unbind reverses both steps, and it
 * must run once only.
 */
package com.velnovel.youyibang.expertconsultation.common.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationStatusBean;
import com.velnovel.youyibang.expertconsultation.adapter.ExpertConsultationAdapter;
import com.velnovel.youyibang.expertconsultation.common.expertselect.ExpertConsultationExpertSelectFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.expertconsultation.CustomSelectPartShadowPopupView;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Binds the views of ExpertConsultationItemFragment by id and routes its clicks, as butterknife's processor would. */
public class ExpertConsultationItemFragment_ViewBinding implements Unbinder {
  private ExpertConsultationItemFragment target;
  /**
   * 0 holds the filter label and 1 the confirm row, in the order their listeners are attached
   * below. unbind detaches them in that same order.
   */
  private View viewOnViewClicked0_0;
  private View viewOnViewClicked0_1;

  public ExpertConsultationItemFragment_ViewBinding(final ExpertConsultationItemFragment target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // The toolbar id comes from com.milatro.jsbridge.R and the confirm label's id from
    // com.dratezo.im.R. All lookups search the same source and throw if the id is absent or the
    // class differs.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFilter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    // springView is typed as the library's SpringView, so the layout must use that exact widget,
    // or a subclass, for the cast to pass.
    target.springView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llOperate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.tvConfirm = butterknife.internal.Utils.findRequiredViewAsType(source, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // ll_confirm becomes both the llConfirm field and a click source. tvConfirm is only stored as
    // a field and gets no listener here.
    target.llConfirm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    // Plain View lookups are used for the listeners because only setOnClickListener is called on
    // them.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // Both listeners share DebouncingOnClickListener's single enable flag. If the filter and the
    // confirm row are tapped before the main thread re-enables clicks, only the first tap is
    // delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is handed over, so onViewClicked can branch between the filter label
        // and the confirm row.
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_confirm, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as above, now called with the confirm row as p0.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpertConsultationItemFragment target = this.target;
    // A null target means unbind already ran, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are null from here on. Code in the fragment that runs after
    // unbind must not touch them.
    target.appBarLayout = null;
    target.toolbar = null;
    target.tvFilter = null;
    target.springView = null;
    target.recyclerView = null;
    target.llOperate = null;
    target.tvConfirm = null;
    target.llConfirm = null;
    // Removing the listeners drops the last links from these views to the fragment, because each
    // anonymous listener captured target.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
  }
}
