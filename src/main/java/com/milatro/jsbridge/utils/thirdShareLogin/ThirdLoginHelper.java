/*
 * Starts a Umeng third-party login for WeChat, Moments or QQ and stores the result. Each login
 * saves the application context in mcontext and hands the shared umAuthListener to
 * getPlatformInfo. The listener later uses that context to show toasts and to write the result to
 * preferences.
 */
package com.milatro.jsbridge.utils.thirdShareLogin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.milatro.jsbridge.utils.share.SharePreferenceUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ThirdLoginHelper {
    private Context mcontext;
    //微信配置
    final String wxAppId = "YOUR_WECHAT_APP_ID";
    final String wxAppSecret = "YOUR_WECHAT_APP_SECRET";
    //QQ 配置
    final String qqAppId = "YOUR_QQ_APP_ID";
    final String qqAppey = "YOUR_QQ_APP_KEY";

    private static ThirdLoginHelper thirdLoginHelper;
    /**
     * Returns the same instance after the first call.
     */
    static public ThirdLoginHelper getInstance(){
        if (thirdLoginHelper == null) {
            thirdLoginHelper = new ThirdLoginHelper();
        }

        return thirdLoginHelper;
    }
    public void loginToWX(Context context) {
        loginToChannel(context, SHARE_MEDIA.WEIXIN);
    }

    public void loginToMoment(Context context) {
        loginToChannel(context, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public void loginToQQ(Context context) {
        loginToChannel(context, SHARE_MEDIA.QQ);
    }

    private void loginToChannel(Context context, SHARE_MEDIA shareChannel) {
        // Stored before the request so the listener, which has no context of its own, can use it;
        // context must also be an Activity for the cast.
        mcontext =context.getApplicationContext();
        UMShareAPI.get(context).getPlatformInfo((Activity) context, shareChannel, umAuthListener);
    }
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Toast.makeText(mcontext, "授权成功", Toast.LENGTH_SHORT).show();
            // Saved under WeChat-named keys whatever the platform, so a QQ login overwrites them
            // too; the whole map is stored as well.
            SharePreferenceUtils.put(mcontext, "WXUnionid", map.get("unionid"));
            SharePreferenceUtils.put(mcontext, "WXAuthmap", map);

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Only WeChat errors show a toast, and only when the message is non-empty; other
            // platforms fail silently.
            if (share_media == SHARE_MEDIA.WEIXIN) {
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    Toast.makeText(mcontext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };
}
