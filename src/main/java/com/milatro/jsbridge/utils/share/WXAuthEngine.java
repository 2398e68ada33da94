/*
 * Opens a WeChat mini program from the app. A lazily created singleton holds the WeChat app id.
 * oepnWebChatApplet builds a launch request whose mini program type follows the current
 * environment. It then checks that the WeChat client is installed, brings the WeChat app to the
 * front, and hands the request to the WeChat SDK.
 */
package com.milatro.jsbridge.utils.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.milatro.enviromentswitch.EnvManager;
import com.milatro.enviromentswitch.EnvType;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**************************************************************************************************
 *
 *
 * 文件描述：微信授权工具类
 */
public class WXAuthEngine {

    final String wxAppId = "YOUR_WX_APP_ID";//app_id


    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private volatile static WXAuthEngine mInstance;

    private WXAuthEngine() {}

    public static WXAuthEngine getInstance() {
        if (mInstance == null) {
            synchronized (WXAuthEngine.class) {
                if (mInstance == null) {
                    mInstance=new WXAuthEngine();
                }
            }
        }
        return mInstance;
    }


    /**
     *
     * @param context
     * @param appId  小程序原始id
     * @param path 指定跳转页面
      */
    public void oepnWebChatApplet(Context context,String appId,String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appId;
        req.path = path;
        // The current environment picks the mini program type; an environment outside these three
        // leaves the request's default type in place.
        if (EnvManager.getEnvManager().getEnvType() == EnvType.ENV_PRD) {
            req.miniprogramType = 0;
        } else if(EnvManager.getEnvManager().getEnvType() == EnvType.ENV_DEV) {
            req.miniprogramType = 1;
        }else if(EnvManager.getEnvManager().getEnvType() == EnvType.ENV_TEST){
            req.miniprogramType = 2;
        }

                         // 通过WXAPIFactory工厂，获取IWXAPI的实例
                 IWXAPI api = WXAPIFactory.createWXAPI(context,wxAppId, false);
                 // Without the client the method stops after showing a toast, which is posted to
                 // the main looper so it can show even when the method is called from a background
                 // thread.
                 if(!api.isWXAppInstalled()){
                          new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override public void run() {
                                                 Toast.makeText(context,"微信客户端未安装",Toast.LENGTH_SHORT).show();
                                             }
                           });
                      return;
                  }

        PackageManager packageManager = context.getPackageManager();// 打开微信

        //返回用于启动具有LAUNCHER类别的给定应用程序包的Activity的Intent。
        Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        // NEW_TASK lets startActivity work from a context that is not an Activity; the component
        // is copied from WeChat's own launch intent.
        Intent intent1 = new Intent(Intent.ACTION_MAIN);
        //为intent对象添加CATEGORY过滤信息
        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.setComponent(intent.getComponent());
        context.startActivity(intent1);


                 // The request goes to the SDK only after WeChat has been started.
                 api.sendReq(req);


    }

}
