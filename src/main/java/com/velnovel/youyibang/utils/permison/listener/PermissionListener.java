package com.velnovel.youyibang.utils.permison.listener;

/**
 * 权限请求接口
 */

public interface PermissionListener {
    /**
     * 已经拥有权限（授权后或者本身拥有权限）
     */
    void havePermission();

    /**
     * 请求权限失败
     */
    void requestPermissionFail();
}
