/*
 * Starts WeChat Pay from static state. createWXAPI must run first: it stores the activity and an
 * IWXAPI registered with the app id, and appWxPay and isLoginApp both use them. appWxPay turns a
 * server order JSON into a PayReq and sends it. The result arrives later through the SDK callback,
 * not as a return value.
 */
package com.velnovel.youyibang.wxpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.loginModule.LoginActivity;

import org.json.JSONObject;

public class WxPay {
	private static final String TAG = "WxPay";

	private static IWXAPI api;

	public static Activity getPayAty() {
		return payAty;
	}

	private static Activity payAty ;

	
	
	public static void createWXAPI(Activity aty) {
		 payAty = aty;
		api = WXAPIFactory.createWXAPI(payAty, "YOUR_WX_APP_ID");
		api.registerApp("YOUR_WX_APP_ID");
	}

	public static void appWxPay(String json) {
		// Compares the installed WeChat's supported API level with the minimum for payment; older
		// versions get a toast and no request.
		boolean isPaySupported = api.getWXAppSupportAPI() >= com.tencent.mm.sdk.constants.Build.PAY_SUPPORTED_SDK_INT;
		if (!isPaySupported) {
			Toast.makeText(payAty, "当前微信版本不支持微信支付！", Toast.LENGTH_SHORT).show();
			return;
		} else {
			Toast.makeText(payAty, "获取订单中...", Toast.LENGTH_SHORT).show();
			 
			 try{
				 // Null or empty JSON shows a server-error toast instead of sending a request.
				 if(json!=null && json.length() > 0){
					 JSONObject orderObj = new JSONObject(json);
					 Toast.makeText(payAty, "生成订单...", Toast.LENGTH_SHORT).show();
					 PayReq req = new PayReq();
					 // Each key must be present; getString throws JSONException on a missing one,
					 // which the catch below shows as a toast.
					 req.appId			= orderObj.getString("appid"); 
					 req.partnerId		= orderObj.getString("partnerid");
					 req.prepayId		= orderObj.getString("prepayid"); 
					 req.nonceStr		= orderObj.getString("noncestr"); 
					 req.timeStamp		= orderObj.getString("timestamp");
					 req.packageValue	= orderObj.getString("package");
					 req.sign			= orderObj.getString("sign");

					 api.sendReq(req);
					 
				 }else{
					 Toast.makeText(payAty, "服务器请求错误", Toast.LENGTH_SHORT).show();
				 }
			 }catch(Exception e){
				 Toast.makeText(payAty, "异常："+e.getMessage(), Toast.LENGTH_SHORT).show();
			 }
		}
	}

	public static void isLoginApp(Context mContext) {
		// Reads the token through payAty, not mContext, so createWXAPI must have run first; a
		// missing or empty token opens LoginActivity.
		String token = SharePreferenceUtils.getString(payAty, Localstr.mTokenTAG, "");
		if (token == null || token.equals("")) {
			 //未登录时跳转登录页
			 Intent mIntent = new Intent(payAty, LoginActivity.class);
			 payAty.startActivity(mIntent);
		}
	}

}
