/*
 * Shows a received card message in the chat list and opens the card's target when the item is
 * tapped. setViewData stores the ChatDetailListBean from viewData[0] and fills the avatar, title,
 * tag, body, link text, icon and send time. onClick later reads that same stored bean, so a tap
 * acts on whatever was bound last. The view fields are filled by
 * ChatCommonCardReceiveViewHolder_ViewBinding.
 */
package com.velnovel.youyibang.IMMudule;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseViewHolder;
import com.milatro.jsbridge.utils.share.WXAuthEngine;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;

public class ChatCommonCardReceiveViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.display_name_tv)
    TextView displayNameTv;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_e_tag)
    TextView tvETag;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_prescription)
    ImageView ivPrescription;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_submit_content)
    LinearLayout llSubmitContent;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;


    /**
     * Last bound message. It is null until setViewData runs, and in that case onClick only records
     * the click.
     */
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;
    Context context;


    /**
     * The whole item view is clickable and sends its taps to onClick.
     */
    public ChatCommonCardReceiveViewHolder(View view) {
        super(view);
        view.setClickable(true);
        view.setOnClickListener(this);
    }

    @Override
    public void setViewData(final Context context, Object... viewData) {
        this.context = context;

        // viewData[0] must be a ChatDetailListBean or null; any other type throws
        // ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException.
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) viewData[0];
        this.context = context;
        if (timeGroupListBean != null) {
            // The avatar comes from the portrait URL when present. Title, tag, content, link text
            // and icon are filled from the content whenever it is present.
            if (!TextUtils.isEmpty(timeGroupListBean.getAnotherUserPortrait())) {
                MyImageLoader.loadCircleImg(timeGroupListBean.getAnotherUserPortrait(), avatarIv);

            } else {
                // Without a portrait, the icon follows the sex field: "男" gives the man icon, "女"
                // the woman icon, and any other value, or no content at all, gives the unknown
                // icon.
                if (timeGroupListBean.getContent() != null) {
                    ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
                    String userSex = contentBean.getSex();
                    if ("男".equals(userSex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                    } else if ("女".equals(userSex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                    } else {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                    }
                } else {
                    Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                }
            }
            if (timeGroupListBean.getContent() != null) {
                ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
                tvTitle.setText(contentBean.getCardTitle());
                // The tag line is hidden when the sub-tips text is null or empty, and shown with
                // that text otherwise.
                if (contentBean.getDocCardSubTips() == null || contentBean.getDocCardSubTips().isEmpty()) {
                    tvETag.setVisibility(View.GONE);
                } else {
                    tvETag.setVisibility(View.VISIBLE);
                    tvETag.setText(contentBean.getDocCardSubTips());
                }
                tvContent.setText(contentBean.getCardContent());
                // clientShow 1 selects the doctor link text, and the same value makes onClick skip
                // navigation. Any other value, for example 0, shows the card link text and leaves
                // the card tappable.
                if (contentBean.getClientShow() == 1) {
                    tvDesc.setText(contentBean.getDoctorCardLinkText());
                } else {
                    tvDesc.setText(contentBean.getCardLinkText());
                }
                MyImageLoader.loadNormalImg(contentBean.getCardIcon(), ivPrescription);
            }

            // Visibility is set on both branches, so a recycled view never keeps the time row from
            // an earlier message.
            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);

            }

        }

    }


    @Override
    public void onClick(View view) {
        // Navigation needs the stored bean, its content and the card extension all to be non-null,
        // and clientShow not to be 1. In every other case only the click is tracked.
        if (timeGroupListBean != null) {
            if (timeGroupListBean.getContent() != null) {
                ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
                if (contentBean.getClientShow() != 1) {
                    String cardType = contentBean.getCardType();
                    ChatHistoryBean.ChatDetailListBean.ContentBean.CardExtBean cardExt = contentBean.getCardExt();
                    if (cardExt != null) {

                        // cardType "0" opens the goods H5 URL in a web view. isShowTop 1 uses the
                        // two-argument call, and any other value uses the longer overload with 5,
                        // null and false. Card types other than "0", "1" and "2" do nothing.
                        if ("0".equals(cardType)) {
                            if (contentBean.getIsShowTop() == 1) {
                                JumpUtils.showWebViewDetail(context, "", cardExt.getGoodsH5Url());
                            } else {
                                JumpUtils.showWebViewDetail(context, "", cardExt.getGoodsH5Url(), 5, null, false);
                            }
                        } else if ("1".equals(cardType)) {
                            //自定义链接无跳转
                        } else if ("2".equals(cardType)) {
                            // cardType "2" passes the extension's app id and applet path to
                            // WXAuthEngine.oepnWebChatApplet.
                            String appid = cardExt.getAppId();
                            String appletPath = cardExt.getAppletsUrl();
                            WXAuthEngine.getInstance().oepnWebChatApplet(context, appid, appletPath);
                        }
                    }


                }
            }
        }
        // Runs for every tap, whether or not a target was opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
