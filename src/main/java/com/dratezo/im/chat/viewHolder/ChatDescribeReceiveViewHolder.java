/*
 * Fills a received chat item that shows a patient's submitted description: the patient line, a
 * first-visit marker, the description text, a horizontal strip of pictures and the send time.
 * setViewData first prepares the picture list through initLayoutView. It then takes the message
 * item and the patient bean from its arguments, parses the message content and fills the views.
 * For one consult source, handleFeverClinicDesc replaces the plain text with a title and up to
 * five rows that turn red on marked keywords. In group channels the sender's avatar and name are
 * shown, and a click on the avatar may post an event on the default EventBus.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 患者描述
 */
public class ChatDescribeReceiveViewHolder extends BaseViewHolder implements View.OnClickListener {

    /**
     * Replaced on each setViewData call; initLayoutView and the Glide loads read it.
     */
    Context context;
    /**
     * The avatar stays non-null only when the layout holds this id, and setViewData uses that as
     * its sign that the views are bound.
     */
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_submit_content)
    LinearLayout llSubmitContent;
    @BindView(R2.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R2.id.msg_content)
    TextView msgContent;
    @BindView(R2.id.tv_pic_title)
    TextView tvPicTitle;
    @BindView(R2.id.ll_patent_img)
    LinearLayout llPatentImg;
    @BindView(R2.id.tv_patient_img_num)
    TextView tvPatientImgNum;
    @BindView(R2.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R2.id.tv_patient_ex)
    TextView tvPatientEx;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.view_divider)
    View viewDivider;
    @BindView(R2.id.feverClinicTitleTextView)
    TextView feverClinicTitleTextView;
    @BindView(R2.id.feverClinicSource1TextView)
    TextView feverClinicSource1TextView;
    @BindView(R2.id.feverClinicSource2TextView)
    TextView feverClinicSource2TextView;
    @BindView(R2.id.feverClinicSource3TextView)
    TextView feverClinicSource3TextView;
    @BindView(R2.id.feverClinicSource4TextView)
    TextView feverClinicSource4TextView;
    @BindView(R2.id.feverClinicSource5TextView)
    TextView feverClinicSource5TextView;
    @BindView(R2.id.noImageTitleTextView)
    TextView noImageTitleTextView;
    @BindView(R2.id.feverClinicDescLL)
    LinearLayout feverClinicDescLL;
    /**
     * Created once per holder by initLayoutView and reused; each bind only swaps its list.
     */
    private ChatWindowPatientImgAdapter adapter;
    /**
     * Parsed from the message item's content string on each bind; a null result stops the bind
     * early.
     */
    private ChatContent chatContent;
    /**
     * Kept in a field because the avatar click listener reads it when the click happens, not when
     * the listener is created.
     */
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    /**
     * Original text colours of rows 1 to 4, filled on the first fever-clinic bind.
     */
    private ColorStateList[] feverClinicSourceColors;
    /**
     * Consult source value that selects the line-by-line description layout.
     */
    final String kFeverClinicSource = "ec00081";

    /**
     * A click on the whole item is only reported to analytics, through onClick below.
     */
    public ChatDescribeReceiveViewHolder(View view) {
        super(view);
        view.setOnClickListener(this);
    }


    /**
     * Expects args of length 3: args[0] is the message item and args[2] the patient bean, while
     * args[1] is not read. A wrong type in either slot throws ClassCastException. With null args
     * only the picture list is set up.
     */
    @Override public void setViewData(Context context, Object... args) {
        this.context = context;
        initLayoutView();
        if (args == null) {
            return;
        }
        if (args.length == 3 && avatarIv != null) {
            ChatMessageHistoryBean.ChatMessageItemBean messageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) args[0];
            chatMessageItemBean = messageItemBean;
            if (avatarIv != null) {
                this.context = context;
                if (messageItemBean != null) {
                    // A null parse result returns before the patient line, time, group name or
                    // avatar listener are touched, so these views keep their previous state.
                    chatContent = GsonTools.changeGsonToBean(messageItemBean.getContent(), ChatContent.class);
                    if (chatContent == null) {
                        return;
                    }
                    if (args.length == 3 ) {
                        FHHomeConsultBean.FHPatientsBean bean = (FHHomeConsultBean.FHPatientsBean) args[2];
                        if(bean != null)
                        {
                            // The remote URL is built before the emptiness check, but it is loaded
                            // only when the raw avatar value is non-empty.
                            String pictureUrl = Utils.getRemoteUrl(bean.getPatientAvatar());
                            if (!TextUtils.isEmpty(bean.getPatientAvatar())) {
                                MyImageLoader.loadCircleImg(pictureUrl, avatarIv);
                            } else {
                                String patientGender = bean.getPatientGender();
                                // With no avatar, the bean's gender string picks the man or woman
                                // icon; any other value, null included, gets the unknown icon.
                                if ("男".equals(patientGender)){
                                    Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                                }else if ("女".equals(patientGender)){
                                    Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                                }else {
                                    Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                                }
                            }

                            String consultSource = bean.getConsultSource();
                            // Patients whose consult source matches kFeverClinicSource get the
                            // structured line-by-line description instead of the plain message
                            // text. A null consult source counts as no match.
                            if (kFeverClinicSource.equals(consultSource))
                            {
                                feverClinicDescLL.setVisibility(View.VISIBLE);
                                msgContent.setVisibility(View.GONE);

                                // An empty picture list counts as no image, the same as a null
                                // list.
                                boolean isHaveImage = (chatContent.getPicUrlList() != null && chatContent.getPicUrlList().size() > 0);
                                handleFeverClinicDesc(chatContent.getUserDescribe(),isHaveImage);
                            }else
                            {
                                feverClinicDescLL.setVisibility(View.GONE);
                                msgContent.setVisibility(View.VISIBLE);
                            }


                        }else {
                            // Without a patient bean the avatar falls back to the unknown icon and
                            // the plain message text is shown.
                            Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                            feverClinicDescLL.setVisibility(View.GONE);
                            msgContent.setVisibility(View.VISIBLE);
                        }
                    }

                    if (chatContent != null) {
                        // The name, gender and age fall back to empty text. Example:
                        // name "A", gender "M", age "30" gives "A  M  30岁".
                        StringBuilder stringBuilder = new StringBuilder(TextUtils.isEmpty(chatContent.getPatientName()) ? "" : chatContent.getPatientName());
                        stringBuilder.append("  ")
                                .append(TextUtils.isEmpty(chatContent.getPatientGender()) ? "" : chatContent.getPatientGender())
                                .append("  ")
                                .append(TextUtils.isEmpty(chatContent.getPatientAge()) ? "" : chatContent.getPatientAge())
                                .append("岁");
                        tvPatientInfo.setText(stringBuilder);
                        // The comparison is exact and case-sensitive, so only "TRUE" shows the
                        // marker; "true" or null hides it.
                        if ("TRUE".equals(chatContent.getIsFirstDiagnosis())) {
                            tvPatientEx.setVisibility(View.VISIBLE);
                        } else {
                            tvPatientEx.setVisibility(View.GONE);
                        }
                        // The text is set even when the fever-clinic layout has hidden this view.
                        msgContent.setText(chatContent.getUserDescribe());

                        if (chatContent.getPicUrlList() != null) {
                            List<String> list = chatContent.getPicUrlList();
                            if (list != null && list.size() > 0) {
                                // The count is shown as text, so three pictures show "3".
                                tvPatientImgNum.setText("" + list.size());
                                llPatentImg.setVisibility(View.VISIBLE);
                                // The adapter is null only when the recycler is missing from the
                                // layout; the count and section then still appear with no
                                // pictures.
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
                    // The message item decides whether this entry shows a time label;
                    // formatMillTime turns its timestamp value into the shown text.
                    if (chatMessageItemBean.isShowTimeText())
                    {
                        sendTimeTxt.setVisibility(View.VISIBLE);
                        sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));

                    }else {
                        sendTimeTxt.setVisibility(View.GONE);
                    }
                    // Both titles are replaced only when the content has a non-empty value;
                    // otherwise the text already in the view stays.
                    if (!TextUtils.isEmpty(chatContent.getSubTitle())) {
                        tvDescTitle.setText(chatContent.getSubTitle());
                    }
                    if (!TextUtils.isEmpty(chatContent.getPicTitle())) {
                        tvPicTitle.setText(chatContent.getPicTitle());
                    }
                }
            }

            // This runs after the patient avatar load, so in group channels the sender's avatar
            // request is the last one made for this view.
            if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
                MyImageLoader.loadCircleImg(chatMessageItemBean.getUserAvatar(), avatarIv);
                displayNameTv.setVisibility(View.VISIBLE);
                displayNameTv.setText(chatMessageItemBean.getUserShowContent());
            } else {
                displayNameTv.setVisibility(View.GONE);
            }

            // A new listener is set on each bind, replacing the previous one on the same view.
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In group channels only members whose role is USER_COMMON open the patient
                    // data page; for other roles the click is only reported to analytics.
                    if ("GROUP".equals(chatMessageItemBean.getChannelType())){
                        if (!"USER_COMMON".equals(chatMessageItemBean.getMemberRole())) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    }
                    // Posts the jump request on the default EventBus; whichever subscriber handles
                    // typeJumpToIMPatientDataPage does the navigation.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * The whole item does nothing beyond reporting the click to the Sensors analytics helper.
     */
    @Override public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void handleFeverClinicDesc(String desc,boolean isHaveImage){
        if (desc == null){
            return;
        }

        // Captured only on the first call, before this method has turned any row red, so the saved
        // colours are the layout's own.
        if (feverClinicSourceColors == null) {
            feverClinicSourceColors = new ColorStateList[]{feverClinicSource1TextView.getTextColors(),
                    feverClinicSource2TextView.getTextColors(), feverClinicSource3TextView.getTextColors(),
                    feverClinicSource4TextView.getTextColors()};
        }
        // String.split drops trailing empty strings, so a desc made only of newlines gives length
        // 0 and hides the title below.
        String[] list = desc.split("\n");
        if (list.length > 0){
            feverClinicTitleTextView.setVisibility(View.VISIBLE);
            // Entries from split are never null; an empty first line just shows an empty title.
            feverClinicTitleTextView.setText(TextUtils.isEmpty(list[0]) ? "" : list[0]);
        }else {
            feverClinicTitleTextView.setVisibility(View.GONE);
        }

        if (list.length > 1){
            feverClinicSource1TextView.setVisibility(View.VISIBLE);
            feverClinicSource1TextView.setText(list[1]);
            // Rows turn red only when their text holds the marked keywords, and row 5 always turns
            // red. Rows 1 to 4 first get back the colours they had before any were turned red.
            feverClinicSource1TextView.setTextColor(feverClinicSourceColors[0]);
            if (list[1].contains("是")){
                feverClinicSource1TextView.setTextColor(Color.parseColor("#ff0000"));
            }
        }else {
            feverClinicSource1TextView.setVisibility(View.GONE);
        }

        if (list.length > 2){
            feverClinicSource2TextView.setVisibility(View.VISIBLE);
            feverClinicSource2TextView.setText(list[2]);
            feverClinicSource2TextView.setTextColor(feverClinicSourceColors[1]);
            if (list[2].contains("中重度")){
                feverClinicSource2TextView.setTextColor(Color.parseColor("#ff0000"));
            }
        }else {
            feverClinicSource2TextView.setVisibility(View.GONE);
        }

        if (list.length > 3){
            feverClinicSource3TextView.setVisibility(View.VISIBLE);
            feverClinicSource3TextView.setText(list[3]);
            feverClinicSource3TextView.setTextColor(feverClinicSourceColors[2]);
            if (list[3].contains("不稳定") || list[3].contains("严重")){
                feverClinicSource3TextView.setTextColor(Color.parseColor("#ff0000"));
            }
        }else {
            feverClinicSource3TextView.setVisibility(View.GONE);
        }

        if (list.length > 4){
            feverClinicSource4TextView.setVisibility(View.VISIBLE);
            feverClinicSource4TextView.setText(list[4]);
            feverClinicSource4TextView.setTextColor(feverClinicSourceColors[3]);
            if (list[4].contains("是")){
                feverClinicSource4TextView.setTextColor(Color.parseColor("#ff0000"));
            }
        }else {
            feverClinicSource4TextView.setVisibility(View.GONE);
        }

        // Row 5 has no saved colour to restore, since it is red whenever it is shown.
        if (list.length > 5){
            feverClinicSource5TextView.setVisibility(View.VISIBLE);
            feverClinicSource5TextView.setText(list[5]);
            feverClinicSource5TextView.setTextColor(Color.parseColor("#ff0000"));
        }else {
            feverClinicSource5TextView.setVisibility(View.GONE);
        }

        // The no-image title shows only when the content has no pictures.
        boolean show = (isHaveImage ? false : true);
        noImageTitleTextView.setVisibility( show ? View.VISIBLE : View.GONE);
    }
    /**
     * Runs on every bind and only when the recycler is bound. It sets a fresh item animator and a
     * horizontal layout manager each time.
     */
    private void initLayoutView() {
        if (recycler != null) {
            recycler.setItemAnimator(new DefaultItemAnimator());
            SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recycler.setLayoutManager(layoutManager);
            // Only the decoration at index 0 is removed before one is added, which keeps the count
            // at one across repeated binds as long as nothing else adds decorations.
            if (recycler.getItemDecorationCount() > 0) {
                recycler.removeItemDecorationAt(0);
            }
            // The divider is white and 10dp wide, with 10dp of left padding, all read from the
            // item's resources.
            recycler.addItemDecoration(Divider.builder()
                .color(context.getResources().getColor(R.color.white_FFFFFFFF))
                .width((int) context.getResources().getDimension(R.dimen.dp10))
                .paddingLeft((int) context.getResources().getDimension(R.dimen.dp10)).build());
            // The adapter is built and attached once, so later binds keep the same adapter and
            // setViewData only replaces its list.
            if (adapter == null) {

                adapter = new ChatWindowPatientImgAdapter(context);
                if (recycler != null) {
                    recycler.setAdapter(adapter);
                }
            }
        }
    }
}
