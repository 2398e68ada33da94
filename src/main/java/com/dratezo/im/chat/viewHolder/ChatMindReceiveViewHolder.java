/*
 * Binds one received ChatDetailListBean chat item: it picks the sender avatar, shows the content's
 * heart name and the optional time label. The bean is kept in a field so that the content click
 * can open a MindDialog for the same item. That click is declared with @OnClick and wired by the
 * matching _ViewBinding class. A tap on the avatar does not navigate itself: it posts an EventBus
 * event that asks for the patient data page.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.model.FHChatHistoryBean;
import com.dratezo.im.chat.view.MindDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class ChatMindReceiveViewHolder extends BaseViewHolder {
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R2.id.iv_redpacket)
    ImageView ivRedpacket;
    @BindView(R2.id.tv_mind_name)
    TextView tvMindName;
    @BindView(R2.id.ib_fail_resend)
    ImageButton ibFailResend;
    @BindView(R2.id.rl_mind_content)
    RelativeLayout rlMindContent;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;

    /**
     * Both this field and the bean below are stored by setViewData and read by onViewClicked, so a
     * content click uses the context and item from the last bind.
     */
    Context context;
    private FHChatHistoryBean.ChatDetailListBean timeGroupListBean;

    public ChatMindReceiveViewHolder(View v) {
        super(v);
    }

    /**
     * data[0] must exist and must be a ChatDetailListBean; other elements are ignored. With a null
     * bean nothing is filled in, and only the avatar listener is attached.
     */
    @Override
    public void setViewData(final Context context, Object... data) {
        this.context = context;
        timeGroupListBean = (FHChatHistoryBean.ChatDetailListBean) data[0];
        if (timeGroupListBean != null) {
            FHChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();

            // A non-empty portrait is loaded as given, without getRemoteUrl. Otherwise the
            // content's sex field selects a default image, and a missing content bean falls to the
            // unknown image.
            if (!TextUtils.isEmpty(timeGroupListBean.getAnotherUserPortrait())) {
                MyImageLoader.loadCircleImg(timeGroupListBean.getAnotherUserPortrait(), avatarIv);
            } else {
                if (contentBean != null) {
                    String gender = contentBean.getSex();
                    if ("男".equals(gender)) {
                        Glide.with(context)
                                .load(R.mipmap.icon_pm_profile_man)
                                .into(avatarIv);
                    } else if ("女".equals(gender)) {
                        Glide.with(context)
                                .load(R.mipmap.icon_pm_profile_woman)
                                .into(avatarIv);
                    } else {
                        Glide.with(context)
                                .load(R.mipmap.icon_pm_profile_unknow)
                                .into(avatarIv);
                    }
                } else {
                    Glide.with(context)
                            .load(R.mipmap.icon_pm_profile_unknow)
                            .into(avatarIv);
                }
            }

            // With null content the name view is not touched.
            if (contentBean != null) {
                tvMindName.setText(contentBean.getHeartName());
            }

            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
        }

        // Attached on every bind, even when the bean is null; whoever receives the event does the
        // navigation, and the click is reported to analytics afterwards.
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    /**
     * Reached through a debouncing listener set up by the _ViewBinding class, and the id check
     * repeats the annotation's filter. It depends on setViewData having run, since it passes the
     * stored context and bean to the dialog.
     */
    @OnClick(R2.id.rl_mind_content)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_mind_content) {
            new MindDialog(context, timeGroupListBean).show();
        }
    }
}
