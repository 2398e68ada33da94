/*
 * Starts a third-party login through Umeng for WeChat, WeChat Moments or QQ from a shared
 * singleton. loginToChannel stores the application context and asks Umeng for the platform's user
 * info. The shared listener then shows a toast and saves the returned data to preferences on
 * success, or shows the error message for failed WeChat logins.
 */
package com.dratezo.common.thirdShareLogin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 三方登录
 */
public class ThirdLoginHelper {
    final String wxAppId="YOUR_WECHAT_APP_ID";
    final String wxAppSecret = "YOUR_WECHAT_APP_SECRET";
    final String qqAppId="YOUR_QQ_APP_ID";
    final String qqAppey="YOUR_QQ_APP_KEY";
    /**
     * Set on each login call and read by the listener's callbacks, so a callback uses the context
     * from the most recent login.
     */
    private Context mcontext;
    private static ThirdLoginHelper thirdLoginHelper;
    public static ThirdLoginHelper getInstance(){
        if (thirdLoginHelper==null){
            thirdLoginHelper=new ThirdLoginHelper();
        }
        return thirdLoginHelper;
    }

    public void loginToWX(Context context) {
        loginToChannel(context,SHARE_MEDIA.WEIXIN);
    }

    public void loginToMoment(Context context) {
        loginToChannel(context,SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public void loginToQQ(Context context) {
        loginToChannel(context,SHARE_MEDIA.QQ);
    }

    /**
     * Keeps the application context for the listener's toasts and preferences, so the singleton
     * does not hold the calling screen.
     */
    private void loginToChannel(Context context, SHARE_MEDIA share_media){
        mcontext=context.getApplicationContext();
        // Casts context to Activity, so a non-Activity context throws ClassCastException.
        UMShareAPI.get(context).getPlatformInfo((Activity) context, share_media, umAuthListener);
    }

  UMAuthListener umAuthListener=new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Toast.makeText(mcontext,"授权成功",Toast.LENGTH_SHORT).show();
            // map.get returns null when the platform reply has no "unionid" key. The whole map is
            // then stored under a second key.
            SharePreferenceUtils.put(mcontext,"WXUnionid",map.get("unionid"));
            SharePreferenceUtils.put(mcontext,"WXAuthmap",map);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Errors from platforms other than WEIXIN, and errors with an empty or null message,
            // show nothing.
            if (share_media== SHARE_MEDIA.WEIXIN){
                if (!TextUtils.isEmpty(throwable.getMessage())){
                    Toast.makeText(mcontext,throwable.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };
}
