package com.velnovel.youyibang.shareQrCodeModule;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velnovel.youyibang.beans.ShareQrCodeBean;

/**
 * The doctor's QR code card: loads it and shares it to a channel.
 */
public interface ShareQrCodePresenter {
    void getShareQrInfo();

    void shareToChannel(SHARE_MEDIA media, ShareQrCodeBean shareQrCodeBean);
}
