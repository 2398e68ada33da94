/*
 * Connects ShopHomeActivity to its layout. The constructor finds the refresh layout, the
 * RecyclerView and three header views under source, assigns them to the activity's fields, and
 * routes clicks on iv_back, iv_cart and ll_search to target.onViewClicked. unbind clears those
 * fields and listeners and may run only once.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.BaseDelegateAdapter;
import com.velnovel.youyibang.ShopMall.viewpresenter.MainActivityVP;
import com.velnovel.youyibang.ShopMall.viewpresenter.MallHomePresenter;
import com.velnovel.youyibang.base.BaseActivity;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.AllGoodNumBean;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.mallbean.MallHomeIndexBean;
import com.velnovel.youyibang.beans.mallbean.MallRecommendGoodsListBean;
import com.velnovel.youyibang.beans.mallbean.RecommendGoodsListBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.velnovel.youyibang.homeModule.viewHolder.BannerImageAdapter;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.views.ProDialoging;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/** Binds the views of ShopHomeActivity by id and routes its clicks, as butterknife's processor would. */
public class ShopHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value makes a second unbind throw.
   */
  private ShopHomeActivity target;
  /**
   * Kept only so that unbind can remove the three click listeners.
   */
  private View viewOnViewClicked0_0;
  private View viewOnViewClicked0_1;
  private View viewOnViewClicked0_2;

  public ShopHomeActivity_ViewBinding(final ShopHomeActivity target, View source) {
    this.target = target;

    View view;
    // Ids and field names differ here: refreshLayout fills mRefreshLayout and rv fills mRv. A
    // missing id, or a view not of the stated class, throws IllegalStateException naming the
    // field.
    target.mRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SpringView.class);
    target.mRv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.iv_back = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ivCart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.ll_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    // iv_back, iv_cart and ll_search are each looked up a second time for clicks; the lookup
    // returns the same view already stored in the fields above.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // The debouncing listener ignores a click that arrives before the previous one's re-enable has
    // run, so a double tap on iv_back or iv_cart calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three share onViewClicked, which has only the view p0 to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    viewOnViewClicked0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first, so a repeat call fails at the null check.
    ShopHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so anything in the activity that still uses
    // them must run before unbind.
    target.mRefreshLayout = null;
    target.mRv = null;
    target.iv_back = null;
    target.ivCart = null;
    target.ll_search = null;
    // Each listener captures target, so removing it stops the views from referencing the activity.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
    viewOnViewClicked0_2.setOnClickListener(null);
    viewOnViewClicked0_2 = null;
  }
}
