/*
 * Package-private listener reporting a permission request outcome through onSuccess or onFail.
 */
package com.velnovel.youyibang.utils.FloatWindow;

interface PermissionListener {
    void onSuccess();
    void onFail();
}
