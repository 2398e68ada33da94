/*
 * Connects ShoppingCartActivity to its layout. The constructor assigns fifteen views found under
 * source to the activity's fields. It also routes clicks on seven of them (iv_back, goShop,
 * ll_title_location, selectAll, toAccounts, toDelete, tv_right) to the single target.onViewClicked
 * method. unbind may run only once; it nulls the fields and removes those listeners.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.SelectAddressDialog;
import com.velnovel.youyibang.ShopMall.view.myinterface.SelectAddressInterface;
import com.velnovel.youyibang.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.ShopCartListBean;
import com.velnovel.youyibang.beans.UpdateCartItemNum;
import com.velnovel.youyibang.beans.mallbean.GoodsDetailBean;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.common.utils.GlideUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.keyboard.KeyboardVisibleEvent;
import com.velnovel.youyibang.views.AddressPopupWindow;
import com.velnovel.youyibang.views.XListView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Binds the views of ShoppingCartActivity by id and routes its clicks, as butterknife's processor would. */
public class ShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private ShoppingCartActivity target;
  /**
   * Seven saved click views, one per listener, so that unbind can detach each one.
   */
  private View viewOnViewClicked0_0;
  private View viewOnViewClicked0_1;
  private View viewOnViewClicked0_2;
  private View viewOnViewClicked0_3;
  private View viewOnViewClicked0_4;
  private View viewOnViewClicked0_5;
  private View viewOnViewClicked0_6;

  /**
   * source is the root searched for every id; target is final so the listeners below can capture
   * it.
   */
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws IllegalStateException naming the quoted field if the id is missing or
    // the view has a different class, so the layout must carry all fifteen ids.
    target.ivBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // mLv must be the custom XListView; a list of another class under that id fails the class
    // check.
    target.mLv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mLv, "field 'mLv'", XListView.class);
    target.selectAll = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.selectAll, "field 'selectAll'", TextView.class);
    target.totalPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.toAccounts = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toAccounts, "field 'toAccounts'", TextView.class);
    target.toDelete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toDelete, "field 'toDelete'", TextView.class);
    // Field and id names differ in places: tax_free fills taxFree, bottom_layout fills
    // bottomLayout, ll_title_location fills llTitleLocation, cart_empty_layout fills
    // cartEmptyLayout and empty_iv fills emptyIv.
    target.taxFree = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tax_free, "field 'taxFree'", TextView.class);
    target.tv_right = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.totalPricetext = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.totalPricetext, "field 'totalPricetext'", TextView.class);
    target.totalPricetext02 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.totalPricetext02, "field 'totalPricetext02'", TextView.class);
    target.bottomLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.llTitleLocation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_title_location, "field 'llTitleLocation'", LinearLayout.class);
    // cartEmptyLayout, emptyIv and goShop are looked up regardless of their visibility, so they
    // must exist in the layout in every state.
    target.cartEmptyLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cart_empty_layout, "field 'cartEmptyLayout'", LinearLayout.class);
    target.emptyIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.goShop = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.goShop, "field 'goShop'", TextView.class);
    // All seven click targets are also bound as fields above; each second lookup returns the same
    // view.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // A debouncing listener skips a click that comes before the previous click's re-enable has
    // run, so a double tap on toAccounts or toDelete calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The shared handler gets only the clicked view p0, so it must tell the seven sources
        // apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.goShop, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener sits on the ll_title_location container, a LinearLayout, so a tap anywhere
    // inside that row is delivered.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_title_location, "method 'onViewClicked'");
    viewOnViewClicked0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.selectAll, "method 'onViewClicked'");
    viewOnViewClicked0_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.toAccounts, "method 'onViewClicked'");
    viewOnViewClicked0_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.toDelete, "method 'onViewClicked'");
    viewOnViewClicked0_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewOnViewClicked0_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before touching any views, so a second call
    // fails at the null check instead of repeating the work.
    ShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views; activity code that runs
    // after unbind sees null.
    target.ivBack = null;
    target.mLv = null;
    target.selectAll = null;
    target.totalPrice = null;
    target.toAccounts = null;
    target.toDelete = null;
    target.taxFree = null;
    target.tv_right = null;
    target.totalPricetext = null;
    target.totalPricetext02 = null;
    target.bottomLayout = null;
    target.llTitleLocation = null;
    target.cartEmptyLayout = null;
    target.emptyIv = null;
    target.goShop = null;
    // Each anonymous listener holds target; setting null on the view releases it, and the saved
    // reference is dropped right after.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
    viewOnViewClicked0_2.setOnClickListener(null);
    viewOnViewClicked0_2 = null;
    viewOnViewClicked0_3.setOnClickListener(null);
    viewOnViewClicked0_3 = null;
    viewOnViewClicked0_4.setOnClickListener(null);
    viewOnViewClicked0_4 = null;
    viewOnViewClicked0_5.setOnClickListener(null);
    viewOnViewClicked0_5 = null;
    viewOnViewClicked0_6.setOnClickListener(null);
    viewOnViewClicked0_6 = null;
  }
}
