package com.velnovel.youyibang.homeModule.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.os.Bundle;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.service.HomeServiceCustomizationBean;
import com.velnovel.youyibang.beans.service.HomeServiceMoneyAndUnReadCountBean;
import com.velnovel.youyibang.homeModule.HomeServiceItemCustomizationadapter;
import com.velnovel.youyibang.net.HttpRequestUtils;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Binds the views of HomeServiceItemCustomizationFragment by id and routes its clicks, as butterknife's processor would. */
public class HomeServiceItemCustomizationFragment_ViewBinding implements Unbinder {
  private HomeServiceItemCustomizationFragment target;
  private View viewOnViewClicked0_0;

  public HomeServiceItemCustomizationFragment_ViewBinding(final HomeServiceItemCustomizationFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.rlEmptyHint = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_empty_hint, "field 'rlEmptyHint'", RelativeLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_empty_hint, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeServiceItemCustomizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
    target.rlEmptyHint = null;
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
  }
}
