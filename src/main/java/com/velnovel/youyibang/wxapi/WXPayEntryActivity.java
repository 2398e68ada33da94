/*
 * Receives WeChat Pay results. The intent goes to an IWXAPI, which calls onResp, and onResp turns
 * a payment response into a toast and a WeChatPayEvent posted on the default EventBus. The event
 * carries 1 for errCode 0 and 0 otherwise, plus the response's extData. The activity finishes
 * after any response.
 */
package com.velnovel.youyibang.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.SharePreferenceUtil;
import com.velnovel.youyibang.ShopMall.WeChatPayEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements
		IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	/**
	 * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run.
	 */
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// Dispatches a reused-activity intent to onReq or onResp.
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		System.out.println(req);
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of any other type skip the event and only close the screen.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			PayResp payResp = (PayResp) resp;
			// Only 0 (ERR_OK) counts as paid; cancel (-2) and every failure code take the else
			// branch.
			if (payResp.errCode == 0) {
				ToastUtil.show(this, getResources().getString(R.string.order_payment_success));

				float orderAmount = (float) SharePreferenceUtil.get(this, "OrderAmount", 0.0f);
				int orderNumber = (int) SharePreferenceUtil.get(this, "OrderNumber", 0);

				Map<String, String> orderMaps = new HashMap<String, String>();
				orderMaps.put("type", "WeCatPay");
				orderMaps.put("order_amount", orderAmount + "");
				orderMaps.put("order_number", orderNumber + "");


				String orderId = (String) SharePreferenceUtil.get(this, "OrderId", "");
				String orderItem = (String) SharePreferenceUtil.get(this, "OrderItem", "");

				// StringUtils.isEmpty is also true for null, so a null extData is posted as an
				// empty string.
				if (StringUtils.isEmpty(payResp.extData)){
					EventBus.getDefault().post(new WeChatPayEvent(1,""));
				}else {
					EventBus.getDefault().post(new WeChatPayEvent(1,payResp.extData));
				}

			} else {
				ToastUtil.show(this, "支付失败");
				// Same null handling as above, with status 0.
				if (StringUtils.isEmpty(payResp.extData)){
					EventBus.getDefault().post(new WeChatPayEvent(0,""));
				}else {
					EventBus.getDefault().post(new WeChatPayEvent(0,payResp.extData));
				}
			}

		}

		finish();
	}

	@Override
	public int initLayout() {
		return R.layout.pay_result;
	}

	@Override
	public void initData() {

	}

	@Override
	public void initView() {

	}
}
