/*
 * Starts third-party authorization through Umeng for WeChat, WeChat Moments or QQ. On success it
 * saves the returned unionid and the whole authorization map to shared preferences. loginToChannel
 * stores a context that the shared listener's callbacks later read.
 */
package com.velnovel.youyibang.thirdShareLogin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import java.util.Map;

/**
 * 第三方登录
 */
public class ThirdLoginHelper {
    private static ThirdLoginHelper thirdLoginHelper;
    /**
     * Set only by loginToChannel. The callbacks read it, so a callback arriving before any login
     * call would get null.
     */
    private Context mcontext;
    //微信APPId和秘钥
    final String wxAppId = "YOUR_WX_APP_ID";
    final String wxAppSecret = "YOUR_WX_APP_SECRET";
    //QQAPPId和秘钥
    final String qqAppId = "YOUR_QQ_APP_ID";
    final String qqAppey = "YOUR_QQ_APP_KEY";

    public static ThirdLoginHelper getInstance() {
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

    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            // Runs for any platform, not only WeChat. The unionid is stored under the WeChat key,
            // and map.get yields null when the platform returned no "unionid" entry.
            Toast.makeText(mcontext, "授权成功", Toast.LENGTH_SHORT).show();
            //保存用户unionid及授权信息
            SharePreferenceUtils.put(mcontext,Localstr.WXUnionid,map.get("unionid"));
            SharePreferenceUtils.put(mcontext,Localstr.WXAuthmap,map);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            // Only WeChat errors that carry a non-empty message are shown. Errors from other
            // platforms are silent.
            if (platform == SHARE_MEDIA.WEIXIN) {
                if (!TextUtils.isEmpty(throwable.getMessage()))
                    Toast.makeText(mcontext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {

        }
    };

    /**
     * 登录
     *
     * @param mcontext
     * @param channelName
     */
    private void loginToChannel(final Context mcontext, final SHARE_MEDIA channelName) {
        // Stores the application context so the auth callbacks can show toasts and write prefs
        // without the singleton holding the calling screen.
        this.mcontext = mcontext.getApplicationContext();
        // Passes the caller's own context, not the stored application context, because
        // getPlatformInfo needs an Activity. Any other context type throws ClassCastException
        // here.
        UMShareAPI.get(mcontext).getPlatformInfo((Activity) mcontext, channelName, umAuthListener);
    }
}
