/*
 * Callbacks through which the presenter returns the fetched card data or an error message.
 */
package com.velnovel.youyibang.shareQrCodeModule;

import com.velnovel.youyibang.beans.ShareQrCodeBean;

public interface ShareQrCodeFragmentView {

    void onGetQrInfoSucc(ShareQrCodeBean data);

    void onGetQrInfoFailed(String msg);
}
