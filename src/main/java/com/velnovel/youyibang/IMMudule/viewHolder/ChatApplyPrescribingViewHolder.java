/*
 * Binds one chat message that shows a patient's prescribing request: an avatar, the description
 * text, a count of attached images with a horizontal strip of thumbnails, and an optional time
 * label. setViewData takes a ChatDetailListBean as its first argument. It first sets up the image
 * RecyclerView, creating its adapter only once per holder, and then fills the views from the
 * bean's content. A tap on the avatar opens PatientinfoDetailActivity for the openid held in
 * Localstr. Taps on the avatar and on the whole item are reported to the Sensors Data tracker.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.IMMudule.ChatWindowPatientImgAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.util.List;

public class ChatApplyPrescribingViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.display_name_tv)
    TextView displayNameTv;

    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.view_empty)
    View viewEmpty;

    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.msg_content)
    TextView msgContent;
    @BindView(R.id.tv_patient_img_num)
    TextView tvPatientImgNum;
    /**
     * Assigned on every setViewData call and read by initLayoutView and by the avatar click
     * handler.
     */
    Context context;
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;
    @BindView(com.dratezo.common.R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_patent_img)
    LinearLayout llPatentImg;
    /**
     * Created on the first bind and kept across rebinds, so the image strip reuses one adapter.
     */
    private ChatWindowPatientImgAdapter adapter;
    @BindView(R.id.ll_submit_content)
    LinearLayout llSubmitContent;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;

    public ChatApplyPrescribingViewHolder(View itemView) {
        super(itemView);
        // The item-level listener only records the click for analytics.
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(final Context context, Object... viewData) {

        this.context = context;
        // initLayoutView reads this.context, so the assignment above has to come first.
        initLayoutView();
        // viewData needs at least one element. When the first element is null, the views are not
        // filled, but the avatar listener is still set.
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) viewData[0];
        this.context = context;
        if (timeGroupListBean != null) {

            String anotherUserPortrait = timeGroupListBean.getAnotherUserPortrait();
            ChatHistoryBean.ChatDetailListBean.ContentBean content = timeGroupListBean.getContent();
            // Avatar choice: a non-empty portrait URL wins. Otherwise the sex field selects the
            // man, woman or unknown placeholder, and content that is null also falls back to the
            // unknown placeholder.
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
                msgContent.setText(content.getDescribe());
                //获取图片列表
                List<String> images = content.getImages();
                // Example: three image URLs set the count text to "3", show the strip and hand the
                // list to the adapter. An empty or null list hides the strip.
                if (images != null && images.size() > 0) {
                    tvPatientImgNum.setText(String.valueOf(images == null ? 0 : images.size()));
                    llPatentImg.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        adapter.setList(images);
                    }
                } else {
                    llPatentImg.setVisibility(View.GONE);
                }
            } else {
                // Clearing the text and hiding the strip stops a recycled holder from showing the
                // previous message's content.
                msgContent.setText("");
                llPatentImg.setVisibility(View.GONE);
            }
            // Each message's isShowTimeText flag decides whether the time label is shown.
            // formatTime is inherited from the base class.
            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
            } else
                sendTimeTxt.setVisibility(View.GONE);
        }
        // Each bind replaces the previous listener, so the handler always uses the context from
        // the latest call.
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen only when the openid is non-empty. The click is tracked
                // in either case.
                if (!Localstr.Sick_Openid.equals("")) {
                    Intent sicklist = new Intent(context, PatientinfoDetailActivity.class);
                    sicklist.putExtra("userOpenId", Localstr.Sick_Openid);
                    context.startActivity(sicklist);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initLayoutView() {
        // Does nothing while recycler is null. In that case no adapter is created, and setList is
        // skipped later.
        if (recycler != null) {
            recycler.setItemAnimator(new DefaultItemAnimator());
            SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recycler.setLayoutManager(layoutManager);
            // Removing the existing first decoration before adding a new one stops the spacing
            // from stacking up on every rebind, as long as only this method adds decorations.
            if (recycler.getItemDecorationCount() > 0) {
                recycler.removeItemDecorationAt(0);
            }
            // The gap between thumbnails is the dp10 dimension, which getDimension returns in
            // pixels and which is then truncated to an int.
            RecyclerView.ItemDecoration divider = Divider.builder()
                    .color(context.getResources().getColor(R.color.white_FFFFFFFF))
                    .width((int) context.getResources().getDimension(R.dimen.dp10))
                    .build();
            recycler.addItemDecoration(divider);
            if (adapter == null) {
                adapter = new ChatWindowPatientImgAdapter(context);
                if (recycler != null) {
                    recycler.setAdapter(adapter);
                }
            }
        }
    }
}
