/*
 * Displays a patient description message that carries a send status. The message shows a header
 * with name, gender and age, a first-visit marker, the description text, a horizontal strip of
 * attached pictures and a sending indicator. setViewData first prepares the picture RecyclerView
 * through initLayoutView. It then parses the message's JSON content into a ChatContent and fills
 * the views from it and from the patient bean passed as the third argument. The adapter is created
 * once per holder, so later binds only swap its list. Finally, the message's send status drives a
 * Lottie animation and a resend icon.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.Utils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.adapter.ChatWindowPatientImgAdapter;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dratezo.im.chat.view.Divider;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ChatDescribeSendViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R2.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    /**
     * Set on each setViewData call before initLayoutView, which needs it for the layout manager
     * and the divider resources.
     */
    Context context;
    @BindView(R2.id.iv_resend)
    ImageView ivResend;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.ll_patent_img)
    LinearLayout llPatentImg;

    @BindView(R2.id.msg_content)
    TextView msgContent;
    @BindView(R2.id.msg_fl)
    FrameLayout msgFl;
    @BindView(R2.id.recycler)
    RecyclerView recycler;

    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R2.id.tv_patient_ex)
    TextView tvPatientEx;
    @BindView(R2.id.tv_patient_img_num)
    TextView tvPatientImgNum;
    @BindView(R2.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R2.id.tv_pic_title)
    TextView tvPicTitle;
    @BindView(R2.id.view_divider)
    View viewDivider;
    @BindView(R2.id.view_empty)
    View viewEmpty;
    /**
     * Created on the first bind that finds recycler bound and kept for the holder's life, so a
     * recycled row reuses one adapter.
     */
    private ChatWindowPatientImgAdapter adapter;
    /**
     * Parsed again on every bind. It keeps the previous row's value when the new message bean is
     * null.
     */
    private ChatContent chatContent;
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;

    /**
     * Registers the row itself as its click listener, so a tap anywhere on the item reaches
     * onClick.
     */
    public ChatDescribeSendViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        this.context = context;
        initLayoutView();
        if (viewData == null || viewData.length != 3 || avatarIv == null) {
            return;
        }
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) viewData[0];
        if (avatarIv == null) {
            return;
        }
        this.context = context;
        if (chatMessageItemBean != null) {
            // When parsing the content string yields null, the method returns before the avatar,
            // text, time and status steps, so the row keeps its prior values.
            chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
            if (chatContent == null) {
                return;
            }
            // Always true at this point, because the length check above has already returned for
            // any other count.
            if(viewData.length == 3){
                FHHomeConsultBean.FHPatientsBean patientsBean = (FHHomeConsultBean.FHPatientsBean) viewData[2];
                if(patientsBean != null) {
                    // A non-empty avatar path loads the remote URL. Otherwise the gender string
                    // picks one of three bundled icons. A null patient bean falls back to the
                    // unknown icon.
                    String imgUrl = Utils.getRemoteUrl(patientsBean.getPatientAvatar());
                    if (!TextUtils.isEmpty(patientsBean.getPatientAvatar())) {
                        MyImageLoader.loadCircleImg(imgUrl, avatarIv);
                    } else {
                        String gender = patientsBean.getPatientGender();
                        if ("男".equals(gender)) {
                            Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                        } else if ("女".equals(gender)) {
                            Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                        } else {
                            Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                        }
                    }
                }else{
                    Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                }
            }
            if (chatContent != null) {
                // Builds text such as "Name  gender  30岁". A null gender is appended as empty
                // text. An empty age still leaves the 岁 suffix, giving "Name  gender  岁".
                StringBuilder name = new StringBuilder(TextUtils.isEmpty(chatContent.getPatientName()) ? "" : chatContent.getPatientName());
                name.append("  ").append(TextUtils.isEmpty(chatContent.getPatientGender()) ? "" : chatContent.getPatientGender()).append("  ").append(TextUtils.isEmpty(chatContent.getPatientAge()) ? "" : chatContent.getPatientAge()).append("岁");
                tvPatientInfo.setText(name);
                // TRUE 首诊 FALSE 复诊
                if ("TRUE".equals(chatContent.getIsFirstDiagnosis())) {
                    tvPatientEx.setVisibility(View.VISIBLE);
                } else {
                    tvPatientEx.setVisibility(View.GONE);
                }
                msgContent.setText(chatContent.getUserDescribe());
                // A list with at least one entry shows its size and hands the list to the adapter;
                // for example, 3 URLs show "3". A null or empty list hides the whole picture
                // block.
                if (chatContent.getPicUrlList() != null) {
                    List<String> list = chatContent.getPicUrlList();
                    if (list != null && list.size() > 0) {
                        tvPatientImgNum.setText(list.size() + "");
                        llPatentImg.setVisibility(View.VISIBLE);
                        if (adapter != null) {
                            adapter.setList(list);
                        }
                    } else {
                        llPatentImg.setVisibility(View.GONE);
                    }
                } else {
                    llPatentImg.setVisibility(View.GONE);
                }
            }
            // The time label appears only on messages flagged to show it, with the text formatted
            // from the message timestamp by formatMillTime.
            if (chatMessageItemBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
            // Titles are replaced only when the content provides them. An empty value keeps the
            // text already in the view, which may be the layout default or an earlier row's title.
            if (!TextUtils.isEmpty(chatContent.getSubTitle())) {
                tvDescTitle.setText(chatContent.getSubTitle());
            }
            if (!TextUtils.isEmpty(chatContent.getPicTitle())) {
                tvPicTitle.setText(chatContent.getPicTitle());
            }
        }
        // Skipped when chatMessageItemBean is null. Any status value other
        // than 0, 1 or 2 leaves the animation and the resend icon as they were, which can carry
        // over from a recycled row.
        if (chatMessageItemBean == null) {
            return;
        }
        int sendStatus = chatMessageItemBean.getSendStatus();
        switch (sendStatus) {
            // sending
            case 1:
                // Status 1 restarts the animation from frame 0 and hides the resend icon.
                animationView.setVisibility(View.VISIBLE);
                animationView.setFrame(0);
                animationView.playAnimation();
                ivResend.setVisibility(View.GONE);
                break;
            // send failed
            case 2:
                // Status 2 stops and rewinds the animation, hides it and shows the resend icon.
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.VISIBLE);
                break;
            // sent
            case 0:
                // Status 0 rewinds and hides the animation and also hides resend, so no indicator
                // remains.
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only reports the click to Sensors Data auto-tracking; no other action runs.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs on every bind, so it reapplies the item animator and a new horizontal
     * SmoothScrollLayoutManager each time. It does nothing when recycler is not bound.
     */
    private void initLayoutView() {
        if (recycler != null) {
            recycler.setItemAnimator(new DefaultItemAnimator());
            SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(context);
            linearLayoutManager.setOrientation(SmoothScrollLayoutManager.HORIZONTAL);
            recycler.setLayoutManager(linearLayoutManager);
            // Removing the existing decoration first keeps repeated binds from stacking dividers.
            // Only index 0 is removed, which covers the single divider this method adds.
            if (recycler.getItemDecorationCount() > 0) {
                recycler.removeItemDecorationAt(0);
            }
            // The divider between pictures is white and dp10 wide with dp10 left padding. Both
            // dimensions are truncated to int pixels.
            recycler.addItemDecoration(Divider.builder()
                    .color(context.getResources().getColor(R.color.white_FFFFFFFF))
                    .width((int) context.getResources().getDimension(R.dimen.dp10))
                    .paddingLeft((int) context.getResources().getDimension(R.dimen.dp10))
                    .build());
            if (adapter == null) {
                adapter = new ChatWindowPatientImgAdapter(context);
                if (recycler != null) {
                    recycler.setAdapter(adapter);
                }
            }
        }
    }
}
