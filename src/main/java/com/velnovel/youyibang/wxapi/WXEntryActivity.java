/*
 * Receives WeChat login and share callbacks. onCreate and onNewIntent pass the incoming intent to
 * an IWXAPI, which calls back onResp. onResp picks a toast message by error code and request type.
 * On a granted login it stores the auth code in Constants.code. For tagged share results it sends
 * a JSON result string to the static LocalStr.callback. The activity finishes after every
 * response, and getResources pins the font scale so the screen ignores the system text size.
 */
package com.velnovel.youyibang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.milatro.jsbridge.h5.item.wechat.H5WeCathUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.LocalStr;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信分享与授权回调界面
 *
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Rebuilt on each incoming intent; only onCreate also registers the app id.
	 */
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		api.registerApp("YOUR_WX_APP_ID");
		// Dispatches the launch intent to onReq or onResp on this handler.
		api.handleIntent(this.getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Keeps getIntent in step with the newest callback when the activity is reused instead of
		// recreated.
		setIntent(intent);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		api.handleIntent(intent, this);
	}

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {
	}

    /**
     * Transaction tags matched against resp.transaction to decide whether a share result is
     * forwarded to LocalStr.callback.
     */
    public static final String LINK_SHARE = "LinkShare";
    public static final String IMAGE_SHARE = "ImageShare";

	@Override
	public void onResp(BaseResp resp) {

		Bundle b = new Bundle();
		// Toast string resource id, chosen by the switch below.
		int result = 0;

		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
					result = R.string.errcode_deny;//用户拒绝授权才会触发此处回调！
				} else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
					result = R.string.errcode_unknown;//发送内容被拒绝或其他错误
                    // Only link and image shares report a denial; a transaction starting with
                    // "web" is not matched here, unlike in the success and cancel cases.
                    if (TextUtils.equals(resp.transaction, WXEntryActivity.LINK_SHARE) ||
                            TextUtils.equals(resp.transaction, WXEntryActivity.IMAGE_SHARE)) {
                        if (LocalStr.callback != null) {
                            Map<String, Integer> resultMap = new HashMap<String, Integer>();
                            // Passes the raw error code, so the callback gets the map serialized
                            // by GsonTools holding ERR_AUTH_DENIED, which is -4 in the SDK.
                            resultMap.put("result", resp.errCode);
                            String jsonString = GsonTools.createGsonString(resultMap);
                            LocalStr.callback.onCallBack(jsonString);
                        }
                    }

                }
				break;
			//以下错误可以根据发送给微信的请求类型返回不同的错误码提示字串，用户可根据自己的项目情况做相应的调整。
			case BaseResp.ErrCode.ERR_OK:
				if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
					result = R.string.errcode_success;  //这里已经点击【允许】才会触发此处回调，以下类似！
					resp.toBundle(b);
					// Saves the one-time authorization code for other code to read; the cast holds
					// because the type was checked as COMMAND_SENDAUTH.
					Constants.code = ((SendAuth.Resp) resp).code;
				} else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
					result = R.string.errcode_share_success;
                    // Besides the two tags, any transaction starting with "web" also reports
                    // success.
                    if ((TextUtils.equals(resp.transaction, WXEntryActivity.LINK_SHARE) ||
                            TextUtils.equals(resp.transaction, WXEntryActivity.IMAGE_SHARE)) ||
                            resp.transaction.startsWith("web")) {
                        if (LocalStr.callback != null) {
                            Map<String, Integer> resultMap = new HashMap<String, Integer>();
                            // Success is reported as the fixed value 0, which equals ERR_OK.
                            resultMap.put("result", 0);

                            String jsonString = GsonTools.createGsonString(resultMap);

                            LocalStr.callback.onCallBack(jsonString);
                        }
                    }

                    // Fires for every successful message send, whatever the transaction tag, as
                    // long as an H5WeCathUtils instance exists.
                    if (H5WeCathUtils.instance!=null){
                        H5WeCathUtils.instance.shareSuccessEvent();
                    }


                }
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
					result = R.string.errcode_cancel;
				} else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
					result = R.string.errcode_share_cancel;
                    if (TextUtils.equals(resp.transaction, WXEntryActivity.LINK_SHARE)
                            || TextUtils.equals(resp.transaction, WXEntryActivity.IMAGE_SHARE) ||
                            resp.transaction.startsWith("web")) {
                        if (LocalStr.callback != null) {
                            Map<String, Integer> resultMap = new HashMap<String, Integer>();
                            // A cancelled share reports ERR_USER_CANCEL, which is -2.
                            resultMap.put("result", resp.errCode);
                            String jsonString = GsonTools.createGsonString(resultMap);
                            LocalStr.callback.onCallBack(jsonString);
                        }
                    }
                }
				break;
			// Any other code, for example ERR_SENT_FAILED or ERR_UNSUPPORT, gets the cancel
			// messages.
			default:
				if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
					result = R.string.errcode_cancel;
				} else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
					result = R.string.errcode_share_cancel;
                    if (TextUtils.equals(resp.transaction, WXEntryActivity.LINK_SHARE) ||
                            TextUtils.equals(resp.transaction, WXEntryActivity.IMAGE_SHARE)) {
                        if (LocalStr.callback != null) {
                            Map<String, Integer> resultMap = new HashMap<String, Integer>();
                            // Sends the fixed value -7 instead of resp.errCode, so the callback
                            // cannot tell these other codes apart.
                            resultMap.put("result", -7);
                            String jsonString = GsonTools.createGsonString(resultMap);
                            LocalStr.callback.onCallBack(jsonString);
                        }
                    }
                }
				break;
		}

		Toast.makeText(this, result, Toast.LENGTH_LONG).show();

		// Closes the screen after each response, returning the user to the previous activity.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		

		// Calling getResources applies the reset below whenever the new configuration carries a
		// non-default font scale.
		if (newConfig.fontScale != 1)
			getResources();
		super.onConfigurationChanged(newConfig);
	}

	// 固定字体缩放为默认值，不跟随系统字体大小
	@Override
	public Resources getResources() {
		Resources res = super.getResources();
		// Replaces the configuration with defaults, whose fontScale is 1, so text sizes stay
		// fixed. The check limits this to cases where the scale differs.
		if (res.getConfiguration().fontScale != 1) {
			Configuration newConfig = new Configuration();
			newConfig.setToDefaults();
			res.updateConfiguration(newConfig, res.getDisplayMetrics());
		}
		return res;
	}


	public int initLayout() {
		return 0;
	}


	public void initView() {

	}

}
