/*
 * Stores the XListView under xlv_orderlist and the LinearLayout under ll_no_data into an
 * OrderListShippedFragment's xlvOrderlist and llNoData, and clears them in unbind. Both views are
 * required. A missing or mistyped one makes construction throw IllegalStateException, and a field
 * bound before the failure keeps its value.
 */
package com.velnovel.youyibang.ShopMall.fragment;

import android.view.View;

import butterknife.Unbinder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.CartChageEvent;
import com.velnovel.youyibang.ShopMall.EvaluateGoodsActivity;
import com.velnovel.youyibang.ShopMall.LogisticsActivity;
import com.velnovel.youyibang.ShopMall.OrderChoosePaymentActivity;
import com.velnovel.youyibang.ShopMall.OrderDetailsActivity;
import com.velnovel.youyibang.ShopMall.SharePreferenceUtil;
import com.velnovel.youyibang.ShopMall.ShoppingCartActivity;
import com.dratezo.common.base.BaseFragment;
import com.velnovel.youyibang.beans.AddCartBean;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.OrderListBean;
import com.velnovel.youyibang.beans.OrderListStateBean;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.common.utils.GlideUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.views.ExtraListView;
import com.velnovel.youyibang.views.XListView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;

/** Binds the views of OrderListShippedFragment by id, as butterknife's processor would. */
public class OrderListShippedFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private OrderListShippedFragment target;

  /**
   * Run with source already holding the inflated layout. No listener captures the fragment, so
   * this field is the only reference kept.
   */
  public OrderListShippedFragment_ViewBinding(final OrderListShippedFragment target, View source) {
    this.target = target;

    // The description string matters only for the error thrown on a failed lookup.
    target.xlvOrderlist = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.xlv_orderlist, "field 'xlvOrderlist'", XListView.class);
    target.llNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  /**
   * The first call nulls target, so a second one throws IllegalStateException.
   */
  @Override
  public void unbind() {
    OrderListShippedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's two fields become null here, so fragment code running later must not use
    // them.
    target.xlvOrderlist = null;
    target.llNoData = null;
  }
}
