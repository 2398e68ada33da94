/*
 * Lazily created singleton that loads three fonts from the application's assets once and returns
 * the same Typeface objects on every call. The constructor depends on App.getInstance() being
 * ready, so the first getInstance call must come after the application exists.
 */
package com.velnovel.youyibang.loginnew;

import android.graphics.Typeface;

import com.velnovel.youyibang.App;

/**
 * 首页自定义字体管理类
 */
public class HomeTypefaceManager {

    private Typeface mMediumTypeface, xsgTypeface, xsgRegularTypeface;
    //单例模式 创建字体管理类
    private static HomeTypefaceManager mInstance;

    //构造私有化
    private HomeTypefaceManager() {
        // One try covers all three loads, so a failure on one font leaves it and every font after
        // it null. Callers of the getters must allow for null.
        try {
            mMediumTypeface = Typeface.createFromAsset(App.getInstance().getApplicationContext().getAssets(),
                    "fonts/DIN-Medium.ttf");
            xsgTypeface = Typeface.createFromAsset(App.getInstance().getApplicationContext().getAssets(),
                    "fonts/XiaoShuaiGeShuZiTi-Bold.ttf");
            xsgRegularTypeface = Typeface.createFromAsset(App.getInstance().getApplicationContext().getAssets(),
                    "fonts/XiaoShuaiGeShuZiTi-Regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each building an instance.
     */
    public static HomeTypefaceManager getInstance() {
        if (mInstance == null) {
            synchronized (HomeTypefaceManager.class) {
                if (mInstance == null) {
                    mInstance = new HomeTypefaceManager();
                }
            }
        }
        return mInstance;
    }
    /**
     * 首页数字专用字体
     */
    public Typeface getMediumTypeface() {
        return mMediumTypeface;
    }

    public Typeface getXsgTypeface() {
        return xsgTypeface;
    }

    public Typeface getXsgRegularTypeface() {
        return xsgRegularTypeface;
    }
}
