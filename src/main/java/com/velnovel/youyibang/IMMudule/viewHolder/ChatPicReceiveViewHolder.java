/*
 * Shows one incoming image message in the chat list. setViewData takes the message bean from
 * obj[0], fills the avatar, the image thumbnail and the optional time label, and attaches an
 * avatar tap that opens the patient detail screen. A tap on the image goes through onViewClicked,
 * which passes the image view, its on-screen rectangle and the bean's picture index to the
 * OnPicClickListener set with setOnPicClickListener. The bean from the latest setViewData call is
 * kept, so later clicks act on the row that is currently bound.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseViewHolder;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.IMMudule.OnPicClickListener;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.velnovel.youyibang.utils.MyImageLoader;

public class ChatPicReceiveViewHolder extends BaseViewHolder {

    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R.id.pic_iv)
    ImageView picIv;
    @BindView(R.id.msg_contents)
    FrameLayout msgContents;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;

    /**
     * Bean from the most recent setViewData; onViewClicked reads its picture index at click time,
     * so an image tap before any bind finds this null.
     */
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;
    Context context;
    protected OnPicClickListener onPicClickListener;

    public ChatPicReceiveViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(final Context context, Object... obj) {
        this.context = context;
        // Only obj[0] is used; a first argument of another type throws ClassCastException, and an
        // empty array throws ArrayIndexOutOfBoundsException.
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) obj[0];

        if (timeGroupListBean != null) {
            String anotherUserPortrait = timeGroupListBean.getAnotherUserPortrait();
            ChatHistoryBean.ChatDetailListBean.ContentBean content = timeGroupListBean.getContent();
            // A non-empty portrait URL wins. Otherwise the sex in content picks a bundled icon,
            // and the unknown icon is used when content is null or the sex matches neither of the
            // two checked values.
            if (!TextUtils.isEmpty(anotherUserPortrait)) {
                MyImageLoader.loadCircleImg(anotherUserPortrait,avatarIv);
            } else {
                if (content != null) {
                    String sex = content.getSex();
                    if ("男".equals(sex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                    } else if ("女".equals(sex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                    } else {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                    }
                } else {
                    Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                }
            }
            if (content != null) {
                // With content missing, picIv is not touched by this call; otherwise the small
                // default image is passed as the fallback resource.
                MyImageLoader.loadCircleRectangleHeadCropImg(content.getImagePath(), R.mipmap.icon_home_user_default_small_img, 3, picIv);
            }
            // Visibility is set on both branches because holders are reused for other rows, and a
            // label shown for one message must be hidden for the next.
            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
            // A new listener is attached on every bind and replaces the one from the previous
            // bind.
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The target comes from the static Localstr.Sick_Openid and not from this
                    // message's bean, so every incoming row opens the same patient. Nothing starts
                    // when that value is an empty string, but the analytics call below still runs.
                    if (!Localstr.Sick_Openid.equals("")) {
                        Intent intent = new Intent(context, PatientinfoDetailActivity.class);
                        intent.putExtra("userOpenId", Localstr.Sick_Openid);
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @OnClick(R.id.pic_iv)
    public void onViewClicked(View view) {
        // Only pic_iv is routed here by the binding, so the switch has one real case.
        switch (view.getId()) {
            case R.id.pic_iv:
                if (onPicClickListener != null) {
                    Rect r = new Rect();
                    ImageView imageView = (ImageView) view;
                    // getGlobalVisibleRect fills r with the visible part of the image in window
                    // coordinates, so the listener knows where the image sits on screen.
                    imageView.getGlobalVisibleRect(r);
                    onPicClickListener.onPicClick(imageView, timeGroupListBean.getPicIndex(), r);
                }
                break;
            default:
        }
    }

    /**
     * With no listener set, image taps are ignored.
     */
    public void setOnPicClickListener(OnPicClickListener onPicClickListener) {
        this.onPicClickListener = onPicClickListener;
    }
}
