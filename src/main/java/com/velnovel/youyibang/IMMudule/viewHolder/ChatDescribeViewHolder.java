/*
 * Renders a patient's complaint message inside a chat. It shows an avatar, a name, sex and age
 * line, a marker for whether the patient has seen a doctor, the description text, a horizontal
 * strip of images with a count, and an optional send time. Each setViewData call first rebuilds
 * the image list's layout through initLayoutView, then fills the views from the ChatDetailListBean
 * passed in viewData[0]. Tapping the avatar opens PatientinfoDetailActivity for the shared
 * Localstr.Sick_Openid, not for any id taken from the bean. Taps on the whole item are only
 * reported to analytics.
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
import com.dratezo.common.utils.MyImageLoader;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.IMMudule.ChatWindowPatientImgAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.dratezo.im.chat.view.Divider;

import java.util.List;

/**
 * 主诉
 */

public class ChatDescribeViewHolder extends BaseViewHolder implements
        View.OnClickListener {
    /**
     * Reassigned at the start of every setViewData, because initLayoutView needs it to build the
     * layout manager and the adapter.
     */
    Context context;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.tv_patient_ex)
    TextView tvPatientEx;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.msg_content)
    TextView msgContent;
    @BindView(R.id.tv_patient_img_num)
    TextView tvPatientImgNum;
    @BindView(com.dratezo.common.R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_patent_img)
    LinearLayout llPatentImg;
    @BindView(R.id.ll_submit_content)
    LinearLayout llSubmitContent;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    /**
     * Created once for each holder and reused on every rebind, with new image lists pushed in
     * through setList.
     */
    private ChatWindowPatientImgAdapter adapter;
    /**
     * Holds the bean from the most recent setViewData call.
     */
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;

    /**
     * The item-wide listener does nothing except send the click to analytics.
     */
    public ChatDescribeViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(final Context context, Object... viewData) {
        this.context = context;
        // Runs before the bean is read, so that the adapter exists by the time adapter.setList is
        // called below.
        initLayoutView();
        // Throws ClassCastException if viewData[0] is not a ChatDetailListBean, and
        // ArrayIndexOutOfBoundsException if viewData is empty.
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) viewData[0];
        this.context = context;
        if (timeGroupListBean != null) {
            ChatHistoryBean.ChatDetailListBean.ContentBean content = timeGroupListBean.getContent();
            // A non-empty portrait URL takes priority. Otherwise the icon follows
            // content.getSex(): "男" gives the man icon, "女" gives the woman icon, and any other
            // value gives the unknown icon. A null content also falls through to the unknown icon.
            if (!TextUtils.isEmpty(timeGroupListBean.getAnotherUserPortrait())) {
                MyImageLoader.loadCircleImg(timeGroupListBean.getAnotherUserPortrait(), avatarIv);
            } else if (content != null) {
                final String sex = content.getSex();
                if ("男".equals(sex)) {
                    Glide.with(context)
                            .load(R.mipmap.icon_pm_profile_man)
                            .into(avatarIv);
                } else if ("女".equals(sex)) {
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
            if (content != null) {
                StringBuilder builder = new StringBuilder();
                // Each missing part becomes an empty string, but both separators are always added.
                // For example, name "A", an empty sex and age "30" produce "A    30".
                builder.append(TextUtils.isEmpty(content.getName()) ? "" : content.getName())
                        .append("  ")
                        .append(TextUtils.isEmpty(content.getSex()) ? "" : content.getSex())
                        .append("  ")
                        .append(TextUtils.isEmpty(content.getAge()) ? "" : content.getAge());
                tvPatientInfo.setText(builder);
                // Only the exact value 1 shows the marker, and any other value hides it.
                if (content.getIsSeeDoctor() == 1) {
                    tvPatientEx.setVisibility(View.VISIBLE);
                } else {
                    tvPatientEx.setVisibility(View.GONE);
                }

                msgContent.setText(content.getDescribe());
                if (content.getImages() != null) {
                    List<String> list = content.getImages();
                    if (list == null || list.size() <= 0) {
                        llPatentImg.setVisibility(View.GONE);
                    } else {
                        // The badge shows the list size, so three image URLs display as "3".
                        tvPatientImgNum.setText(String.valueOf(list.size()));
                        llPatentImg.setVisibility(View.VISIBLE);
                        // The adapter is null only when recycler was null in initLayoutView. In
                        // that case the count still shows but the images do not.
                        if (adapter != null) {
                            adapter.setList(list);
                        }
                    }
                } else {
                    llPatentImg.setVisibility(View.GONE);
                }
            }

            // The bean's flag decides whether a time label is drawn, and formatTime from
            // BaseViewHolder turns getChatTime into display text.
            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
        }

        // A new listener is set on each bind and replaces the previous one, using the context
        // passed to this call.
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When Sick_Openid is empty, no screen is opened but the tap is still tracked.
                if (!Localstr.Sick_Openid.equals("")) {
                    Intent intent = new Intent(context, PatientinfoDetailActivity.class);
                    intent.putExtra("userOpenId", Localstr.Sick_Openid);
                    context.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Called on every bind, so each step must be safe to repeat on a recycled holder.
     */
    private void initLayoutView() {
        if (recycler != null) {
            recycler.setItemAnimator(new DefaultItemAnimator());
            // A fresh horizontal layout manager replaces any manager left by an earlier bind.
            SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recycler.setLayoutManager(linearLayoutManager);
            // Removes the divider added by the previous bind so that dividers do not pile up. This
            // assumes it is the only decoration at index 0.
            if (recycler.getItemDecorationCount() > 0) {
                recycler.removeItemDecorationAt(0);
            }
            // Adds a 10dp white gap between images, with 10dp left padding.
            recycler.addItemDecoration(Divider.builder()
                    .color(context.getResources().getColor(R.color.white_FFFFFFFF))
                    .width((int)context.getResources().getDimension(R.dimen.dp10))
                    .paddingLeft((int)context.getResources().getDimension(R.dimen.dp10))
                    .build());

            // Builds the adapter only on the first bind, which keeps a single adapter attached to
            // the list.
            if (adapter == null) {
                adapter = new ChatWindowPatientImgAdapter(context);
                if (recycler != null) {
                    recycler.setAdapter(adapter);
                }
            }
        }
    }


}
