/*
 * Shows a generic card sent in chat and handles taps on the whole item. setViewData stores the
 * context and the message, then fills the title, optional sub-tag, content, link text and icon
 * from the message content. onClick later reads those stored values to decide where to go. Cards
 * with clientShow equal to 1 show the doctor link text and do nothing on tap beyond analytics.
 * Other cards open a goods page for type "0" or a WeChat mini program for type "2".
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.milatro.jsbridge.utils.share.WXAuthEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;

public class ChatCommonCardSendViewHolder extends BaseViewHolder implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_e_tag)
    TextView tvETag;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_prescription)
    ImageView ivPrescription;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.chat_content)
    LinearLayout chatContent;
    /**
     * 绑定数据
     */
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;
    /**
     * The context and timeGroupListBean are both kept between setViewData and onClick; a tap
     * before any bind sees null and only records the analytics event.
     */
    Context context;

    public ChatCommonCardSendViewHolder(View itemView) {
        super(itemView);
        // The listener is set once here on the whole item view, not on each bind, and this holder
        // itself handles the tap.
        itemView.setClickable(true);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(final Context context, Object... objects) {
        this.context = context;
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) objects[0];
        this.context = context;
        if (timeGroupListBean != null && timeGroupListBean.getContent() != null) {
            ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
            tvTitle.setText(contentBean.getCardTitle());
            // The sub-tag shows only for a non-null, non-empty string; otherwise it is hidden, so
            // a recycled holder does not show an earlier card's tag.
            if (contentBean.getDocCardSubTips()!=null&&!contentBean.getDocCardSubTips().isEmpty()){
                tvETag.setVisibility(View.VISIBLE);
                tvETag.setText(contentBean.getDocCardSubTips());
            }else{
                tvETag.setVisibility(View.GONE);
            }
            tvContent.setText(contentBean.getCardContent());
            // clientShow 1 selects the doctor-side link text; any other value uses the general
            // link text, which matches the tap handling below.
            if(contentBean.getClientShow()==1){
                tvDesc.setText(contentBean.getDoctorCardLinkText());
            }else{
                tvDesc.setText(contentBean.getCardLinkText());
            }
            MyImageLoader.loadNormalImg(contentBean.getCardIcon(),ivPrescription);

        }

    }

    @Override
    public void onClick(View v) {
        if(null!=timeGroupListBean&&timeGroupListBean.getContent()!=null){
            ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
            // Only cards whose clientShow is not 1 and that have card extras navigate.
            if(contentBean.getClientShow()!=1){
                String cardType = contentBean.getCardType();
                ChatHistoryBean.ChatDetailListBean.ContentBean.CardExtBean cardExt = contentBean.getCardExt();
                if(cardExt!=null){
                    if("0".equals(cardType)){ //商品
                        // isShowTop 1 uses the three-argument showWebViewDetail; any other value
                        // passes the extra arguments 5, null and false.
                        if(contentBean.getIsShowTop()==1){
                            JumpUtils.showWebViewDetail(context, "", cardExt.getGoodsH5Url());
                        }else{
                            JumpUtils.showWebViewDetail(context, "", cardExt.getGoodsH5Url(),5,null,false);
                        }
                    }else if("2".equals(cardType)){ //微信小程序
                        // Type "2" hands the app id and the mini program path to
                        // WXAuthEngine.oepnWebChatApplet; card types other than "0" and "2" do
                        // nothing.
                        String appId = cardExt.getAppId();
                        String appletsUrl = cardExt.getAppletsUrl();
                        WXAuthEngine.getInstance().oepnWebChatApplet(context, appId, appletsUrl);
                    }
                }
            }
        }
        // Tracking runs on every tap, whether or not a navigation happened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
