/*
 * Starts the MIIT device-id SDK, passes the resulting OAID to a callback, and records in App
 * whether OAID is supported. getDeviceIds registers this object as the SDK's listener. Known init
 * error codes mark OAID as unsupported at once. OnSupport later sets the flag from the SDK's
 * answer and hands the OAID to the AppIdsUpdater.
 */
package com.velnovel.youyibang.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.velnovel.youyibang.App;

public class MiitHelper implements IIdentifierListener {

    private static MiitHelper instance = null;
    private AppIdsUpdater _listener;

    /**
     * Not synchronized; the callback given to the first call is kept, and later calls return that
     * instance without using their own callback.
     */
    public static MiitHelper getInstance(AppIdsUpdater callback) {
        if (instance == null) {
            instance = new MiitHelper(callback);
        }

        return instance;
    }

    public MiitHelper(AppIdsUpdater callback) {
        _listener = callback;
    }

    /**
     * 获取设备信息
     */
    public void getDeviceIds(Context cxt) {
//      若APP需在子线程中调用，建议通过反射调用，若直接调用可以通过声明静态变量类初始化来调用。
//      不必每次调用都反射
        long timeStart = System.currentTimeMillis();
        int errCode = CallFromReflect(cxt);
        long timeGetDEviceIDs = System.currentTimeMillis();
        // 初始化失败的错误码，均视为不支持 OAID
        if (errCode == 1008612) {
            App.setIsSupportOaid(false);
        } else if (errCode == 1008613) {
            App.setIsSupportOaid(false);
        } else if (errCode == 1008611) {
            App.setIsSupportOaid(false);
        } else if (errCode == 1008614) {
            App.setIsSupportOaid(false);
        } else if (errCode == 1008615) {
            // Any other code leaves the support flag for OnSupport to set.
            App.setIsSupportOaid(false);
        }

        Log.d(this.getClass().getSimpleName(), "return value: " + String.valueOf(errCode));
    }

    /**
     * 通过反射调用
     */
    private int CallFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    private int DirectCall(Context cxt) {
        MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(cxt, this);
    }

    /**
     * 判断支持并获取 OAID
     *
     * @param _supplier 用于调用开发者服务的接口
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // A null supplier leaves both the flag and the callback untouched.
        if (_supplier == null) {
            return;
        }

        App.setIsSupportOaid(isSupport);

        String oaid = _supplier.getOAID();
        if (_listener != null) {
            _listener.OnIdsAvalid(oaid);
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String ids);
    }
}
