// Stand-in for MSA OAID's SDK entry (not published): OAID is unsupported here; the listener hears so with an empty id.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MdidSdkHelper {
    /** Result code for a device whose OAID cannot be had. */
    public static final int DEVICE_NOT_SUPPORTED = 1008612;

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, new IdSupplier() {
                @Override
                public String getOAID() {
                    return "";
                }
            });
        }
        return DEVICE_NOT_SUPPORTED;
    }
}
