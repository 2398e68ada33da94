// Stand-in for the legacy WeChat SDK's response base (libammsdk, not published); error codes as in the served opensdk.
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("errCode", errCode);
        bundle.putString("transaction", transaction);
    }
}
