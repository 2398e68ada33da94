/*
 * A marker interface that adds no members of its own to OnGetDataListener.
 */
package com.velnovel.youyibang.shareQrCodeModule;

import com.dratezo.common.base.OnGetDataListener;

public interface OnGetShareCodeInfoListener extends OnGetDataListener {
}
