/*
 * Package-private listener with three no-argument callbacks for show, hide and after-hide events.
 */
package com.velnovel.youyibang.utils.FloatWindow;

interface LifecycleListener {

    void onShow();

    void onHide();

    void onPostHide();

}
