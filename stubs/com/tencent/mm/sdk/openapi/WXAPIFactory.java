// Stand-in for the legacy WeChat SDK's factory (libammsdk, not published): registering fails (WeChat is not
// installed here); a callback intent WeChat sent (its token in the extras) is read and handed to the handler.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public final class WXAPIFactory {
    /** What WeChat puts in each intent it sends to an app, as the served opensdk checks it. */
    private static final String WECHAT_TOKEN = "com.tencent.mm.openapi.token";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || !WECHAT_TOKEN.equals(extras.getString("wx_token_key"))) {
                    return false;
                }
                BaseResp resp;
                int type = extras.getInt("_wxapi_command_type");
                if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    resp = new SendAuth.Resp();
                } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    resp = new BaseResp() {
                        @Override
                        public int getType() {
                            return ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX;
                        }
                    };
                } else {
                    return false;
                }
                resp.fromBundle(extras);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
