/*
 * Callback pair for reporting a failed permission request or an already-held permission.
 */
package com.dratezo.call.utils.permison.listener;

public interface PermissionListener {
    /**
     * 请求权限失败
     */
    void requestPermissionFail();

    /**
     * 已经拥有改权限
     */
    void havePermission();
}
