/*
 * Links the QR code screen to the server and to the share helper. getShareQrInfo requests the card
 * and hands the view either the parsed bean or a failure text. shareToChannel later takes that
 * bean and sends the matching share entry to WeChat. The two calls share no state here: the caller
 * passes the loaded bean back in, so a call with a null bean or no share data returns without
 * sharing.
 */
package com.velnovel.youyibang.shareQrCodeModule;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.ShareQrCodeBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.thirdShareLogin.ShareHelper;

import java.util.List;

import okhttp3.Call;

/**
 * Loads the doctor's QR code card for adding patients and shares its link to WeChat friends
 * ("weixin_friend") or moments ("weixin_circle") with the share texts the server gives for that
 * channel.
 */
public class ShareQrCodePresenterImp implements ShareQrCodePresenter {
    private final Context context;
    private final ShareQrCodeFragmentView view;

    public ShareQrCodePresenterImp(Context context, ShareQrCodeFragmentView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getShareQrInfo() {
        HttpRequestUtils.getInstance().getAddPatientShareQrInfo(context, new BaseCallback<ShareQrCodeBean>() {
            @Override
            public void onResponse(BaseResponseBean<ShareQrCodeBean> response, int id) {
                // A bean is used only when the response exists, reports success and its data
                // parses. A successful response whose data does not parse also ends up as a
                // failure.
                ShareQrCodeBean bean = response != null && response.isSuccess() ? response.getDataParse(ShareQrCodeBean.class) : null;
                if (bean != null) {
                    view.onGetQrInfoSucc(bean);
                } else {
                    // When there is a response, the server's own message is shown, so a refused
                    // request shows the server's reason. Only a missing response gets the fixed
                    // text.
                    view.onGetQrInfoFailed(response == null ? "获取二维码失败" : response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Every transport error shows the same network text, whatever the exception.
                view.onGetQrInfoFailed("网络错误");
            }
        });
    }

    @Override
    public void shareToChannel(SHARE_MEDIA media, ShareQrCodeBean shareQrCodeBean) {
        if (shareQrCodeBean == null || shareQrCodeBean.getShare() == null) {
            return;
        }
        // Any medium other than WEIXIN_CIRCLE, null included, uses the friend channel key.
        String channel = media == SHARE_MEDIA.WEIXIN_CIRCLE ? "weixin_circle" : "weixin_friend";
        List<ShareQrCodeBean.Share_infos> infos = shareQrCodeBean.getShare().getShare_infos();
        if (infos == null) {
            return;
        }
        // Only the first entry whose channel matches is shared, and later duplicates are ignored.
        // With no match nothing is shared. Calling equals on the constant key also copes with
        // entries that have no channel.
        for (ShareQrCodeBean.Share_infos info : infos) {
            if (channel.equals(info.getChannel())) {
                if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    ShareHelper.getInstance().shareToMoment(context, info.getShare_title(), info.getShare_describe(), info.getShare_link(), info.getShare_image());
                } else {
                    ShareHelper.getInstance().shareToWX(context, info.getShare_title(), info.getShare_describe(), info.getShare_link(), info.getShare_image());
                }
                return;
            }
        }
    }
}
