/*
 * Renders a received chat card that asks a doctor to confirm a follow-up prescription, and sends
 * that confirmation to the server. setViewData parses the message's JSON content into a
 * ChatContent and fills in the patient details. It also picks an avatar, shows or hides the action
 * row according to the message status, and installs the click listeners. Those listeners read the
 * chatContent and chatMessageItemBean fields that setViewData stores, so a bind must happen before
 * any button works. The confirm button calls lightnPrescribeConfirmRequest, which posts a JSON
 * body through HttpEngine and reports the result with toasts, while three helpers join the
 * diagnosis, taboo and allergy lists into display strings.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.net.BaseDto;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.dratezo.common.utils.Utils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.apiservice.IMApiService;
import com.dratezo.im.chat.adapter.FHChatImgTextAdapter;
import com.dratezo.im.chat.message.model.AllergicInfoModel;
import com.dratezo.im.chat.message.model.DiseaseInfoModel;
import com.dratezo.im.chat.message.model.TaBooInfoModel;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.model.ConsultPatientExtInfo;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.dratezo.model_network.CommonObserver;
import com.dratezo.model_network.HttpEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Des : 复诊确认信息ViewHolder
 */
public class ChatLightnPrescribeConfirmResultReceiveViewHolder extends BaseViewHolder implements View.OnClickListener {
    /**
     * These views are injected by the matching _ViewBinding class; they are null before binding
     * and again after unbind, which is why setViewData checks avatarIv before touching any view.
     */
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.view_divider)
    View viewDivider;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_sex_age)
    TextView tvSexAge;
    @BindView(R2.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R2.id.tv_diagnosis)
    TextView tvDiagnosis;
    @BindView(R2.id.tv_taboo)
    TextView tvTaboo;
    @BindView(R2.id.tv_allergic)
    TextView tvAllergic;
    @BindView(R2.id.ll_patent_info)
    LinearLayout llPatentInfo;
    @BindView(R2.id.view_divider1)
    View viewDivider1;
    @BindView(R2.id.tv_reply_drug)
    TextView tvReplyDrug;
    @BindView(R2.id.tv_confirm_drug)
    TextView tvConfirmDrug;
    @BindView(R2.id.tv_confirm_hint)
    TextView tvConfirmHint;
    @BindView(R2.id.ll_submit_content)
    LinearLayout llSubmitContent;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.ll_operate)
    LinearLayout llOperate;

    private FHChatImgTextAdapter adapter;
    /**
     * Stored on each bind and reused by the click listeners for preferences, page jumps and as the
     * Activity handed to the network request.
     */
    Context context;
    /**
     * Parsed body of the current message; the reply button reads its jump URL later, so it must
     * reflect the most recent bind.
     */
    private ChatContent chatContent;
    /**
     * Message item from the most recent bind; it supplies the message id, diagnose id, status and
     * channel type to the listeners and the request.
     */
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;

    public ChatLightnPrescribeConfirmResultReceiveViewHolder(View itemView) {
        super(itemView);
        // The whole item is clickable, but onClick below only records the click for analytics.
        itemView.setOnClickListener(this);
    }


    /**
     * Expects exactly three arguments: index 0 is the message item and index 2 the patient bean,
     * either of which may be null. Index 1 is not read here, and any other argument count returns
     * without changing the views.
     */
    @Override
    public void setViewData(final Context context, Object... viewData) {
        this.context = context;
        if (!(viewData != null && viewData.length == 3)) {
            return;
        }
        if (avatarIv == null) {
            return;
        }
        ChatMessageHistoryBean.ChatMessageItemBean tempBean = (ChatMessageHistoryBean.ChatMessageItemBean) viewData[0];
        this.chatMessageItemBean = tempBean;
        if (avatarIv == null) {
            return;
        }
        this.context = context;
        if (tempBean != null) {
            // The message content is a JSON string; if it cannot be turned into a ChatContent, the
            // method returns and the card keeps whatever a previous bind left on it.
            chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
            if (chatContent == null) {
                return;
            }
            if (viewData.length == 3) {
                // Avatar choice: a non-empty patient avatar path is resolved through
                // Utils.getRemoteUrl and loaded as a circle. Otherwise a built-in icon is chosen
                // from the gender text ("男" male, "女" female, anything else unknown). A null
                // patient bean also gets the unknown icon.
                FHHomeConsultBean.FHPatientsBean bean = (FHHomeConsultBean.FHPatientsBean) viewData[2];
                if (bean != null) {
                    String url = Utils.getRemoteUrl(bean.getPatientAvatar());
                    if (!TextUtils.isEmpty(bean.getPatientAvatar())) {
                        MyImageLoader.loadCircleImg(url, avatarIv);
                    } else {
                        String sex = bean.getPatientGender();
                        if ("男".equals(sex)) {
                            Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                        } else if ("女".equals(sex)) {
                            Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                        } else {
                            Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                        }
                    }
                } else {
                    Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                }

            }


            if (chatContent != null) {

                tvTitle.setText(chatContent.getTitle());

                tvName.setText(chatContent.getName());

                // Sex and age are merged into one line. "female" or "male" in any letter case
                // becomes 女 or 男, and other values are shown as they are. The age gets a "岁"
                // suffix unless it already has one, and three spaces separate the two parts.
                // Example: sex "MALE" with age "35" gives "男   35岁". Empty sex with age "2岁" gives
                // "2岁", and both empty gives an empty line.
                String sexAge = "";
                if (!TextUtils.isEmpty(chatContent.getSex())) {
                    if ("female".equals(chatContent.getSex().toLowerCase())) {
                        sexAge = "女";
                    } else if ("male".equals(chatContent.getSex().toLowerCase())) {
                        sexAge = "男";
                    } else {
                        sexAge = chatContent.getSex();
                    }
                }

                if (!TextUtils.isEmpty(chatContent.getAge())) {
                    String age = chatContent.getAge();
                    if (!age.contains("岁")) {
                        age = age + "岁";
                    }
                    if (!TextUtils.isEmpty(sexAge)) {
                        sexAge = sexAge + "   " + age;
                    } else {
                        sexAge = age;
                    }
                }


                tvSexAge.setText(sexAge);
                tvCardNo.setText(chatContent.getCardNo());

                // Each of the three lists falls back to "无" when it is null or empty; otherwise
                // the helper below joins its names with "、".
                if (chatContent.getDiseaseInfos() != null && chatContent.getDiseaseInfos().size() > 0) {
                    String diseaseNames = resetDiseaseInfo(chatContent.getDiseaseInfos());
                    tvDiagnosis.setText(diseaseNames);
                } else {
                    tvDiagnosis.setText("无");
                }

                if (chatContent.getTabooInfos() != null && chatContent.getTabooInfos().size() > 0) {
                    String tabooNames = resetTaBooInfo(chatContent.getTabooInfos());
                    tvTaboo.setText(tabooNames);
                } else {
                    tvTaboo.setText("无");
                }

                if (chatContent.getAllergicInfos() != null && chatContent.getAllergicInfos().size() > 0) {
                    String allergicNames = resetAllergicInfo(chatContent.getAllergicInfos());
                    tvAllergic.setText(allergicNames);
                } else {
                    tvAllergic.setText("无");
                }
            }
            // The timestamp row appears only when the item is flagged to show it; formatMillTime
            // comes from the base holder.
            if (chatMessageItemBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }

            // MESSAGE_CONFIRMED and MESSAGE_EXPIRED both hide the buttons and show a hint text
            // that differs by status. Any other status, null included, shows the buttons and hides
            // the hint. Every branch sets both views because a recycled holder may still carry the
            // previous card's state.
            String status = chatMessageItemBean.getMessageStatus();
            if ("MESSAGE_CONFIRMED".equals(status)) {
                llOperate.setVisibility(View.GONE);
                tvConfirmHint.setVisibility(View.VISIBLE);
                tvConfirmHint.setText("已完成二次确认");
            } else if ("MESSAGE_EXPIRED".equals(status)) {
                llOperate.setVisibility(View.GONE);
                tvConfirmHint.setVisibility(View.VISIBLE);
                tvConfirmHint.setText("已重新开药");
            } else {
                llOperate.setVisibility(View.VISIBLE);
                tvConfirmHint.setVisibility(View.GONE);
            }
        }
        // In group channels the sender's avatar overrides the patient avatar chosen above and the
        // sender's name is shown; other channel types hide the name row.
        if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
            MyImageLoader.loadCircleImg(chatMessageItemBean.getUserAvatar(), avatarIv);
            displayNameTv.setVisibility(View.VISIBLE);
            displayNameTv.setText(chatMessageItemBean.getUserShowContent());
        } else {
            displayNameTv.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind so they act on the current message. In a group
        // channel only a member role of USER_COMMON posts the jump-to-patient-data event, and
        // other roles are only tracked. Outside groups every click posts the event.
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
                    if (!"USER_COMMON".equals(chatMessageItemBean.getMemberRole())) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tvReplyDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The doctor id comes from shared preferences, with an empty default, and is
                // attached to the analytics event.
                String doctorId = SharePreferenceUtils.getString(context, BaseLocalstr.mUserID, "");
                SendSensorsDataUtils.getInstance().sendEvent("click", "复星健康医生端APP_IM详情页_复诊确认卡片_重新开药按钮_点击", "track_id", "20_002_001_003_01", "track_name", "复星健康医生端APP_IM详情页_复诊确认卡片_重新开药按钮_点击"
                        , "doctor_id", doctorId);
                // Appends msgId using "&" when the URL already has a query and "?" otherwise.
                // Example: "page?a=1" with id 42 becomes "page?a=1&msgId=42", and "page" becomes
                // "page?msgId=42". Without a jump URL the click is only tracked.
                if (chatContent != null && !TextUtils.isEmpty(chatContent.getJumpUrl())) {
                    String jumpUrl = chatContent.getJumpUrl();
                    String newUrl = jumpUrl + (jumpUrl.contains("?") ? "&" : "?") + "msgId=" + chatMessageItemBean.getMsgUid();
                    BaseJumpUtils.showWebViewDetail(context, "", newUrl, 5);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        tvConfirmDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String doctorId = SharePreferenceUtils.getString(context, BaseLocalstr.mUserID, "");
                SendSensorsDataUtils.getInstance().sendEvent("click", "复星健康医生端APP_IM详情页_复诊确认卡片_确认开药按钮_点击", "track_id", "20_002_001_004_01", "track_name", "复星健康医生端APP_IM详情页_复诊确认卡片_确认开药按钮_点击"
                        , "doctor_id", doctorId);
                // The success handler only shows a toast and leaves the card's views as they are;
                // the buttons change only when the item is bound again with a new status.
                lightnPrescribeConfirmRequest();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Requires a bound item with a non-empty diagnose id; otherwise it toasts and sends nothing.
     * The body carries the diagnose id as consultOrderId, a fixed reqSystem, a fresh random UUID
     * as traceId on every call (so each tap gets its own id) and the message id. The stored
     * context must be an AppCompatActivity, or the cast below throws ClassCastException.
     */
    private void lightnPrescribeConfirmRequest() {
        if (chatMessageItemBean == null || TextUtils.isEmpty(chatMessageItemBean.getDiagnoseId())) {
            ToastHelper.show("数据异常");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("consultOrderId", chatMessageItemBean.getDiagnoseId());
            jsonObject.put("reqSystem", "DrateZoDoctor");
            jsonObject.put("traceId", UUID.randomUUID().toString());
            jsonObject.put("msgId", chatMessageItemBean.getMsgUid());
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Observable observable = HttpEngine.getEngineInstance().getApiService(IMApiService.class).twoConfirmSendMedicineSuggestInLightning(body);
            HttpEngine.getEngineInstance().sendRequest((AppCompatActivity) context, observable, new CommonObserver<BaseDto<ConsultPatientExtInfo>>() {

                @Override
                public void onResponse(BaseDto<ConsultPatientExtInfo> response) {
                    // On a failed response the server's error message is shown, or a generic retry
                    // text when the response itself is null.
                    if (response != null && response.isSuccess()) {
                        ToastHelper.show("确认成功");
                    } else {
                        ToastHelper.show(response != null ? response.getErrorMsg() : "请求异常，请重试");
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    // Transport-level failures all get the same network-error toast, whatever the
                    // exception.
                    ToastHelper.show("网络异常");
                }
            });
        } catch (JSONException e) {
            // If building the JSON fails, the request is never sent and no toast is shown.
            e.printStackTrace();
        }
    }

    /**
     * 组装过敏史
     */
    private String resetAllergicInfo(List<AllergicInfoModel> diagnoseInfos) {
        // Joins names in list order with "、", letting the first name start the string. Example:
        // [A, B, C] gives "A、B、C". Because the test is on the running result, empty names before
        // the first non-empty one leave nothing behind. An empty list returns "".
        String result = "";
        for (int i = 0; i < diagnoseInfos.size(); i++) {

            String name = diagnoseInfos.get(i).getAllergicName();
            if (!TextUtils.isEmpty(result)) {
                result = result + "、" + name;
            } else {
                result = name;
            }
        }

        return result;
    }


    /**
     * 组装禁忌药物
     */
    private String resetTaBooInfo(List<TaBooInfoModel> diagnoseInfos) {
        // Same joining rule as the allergy helper, applied to taboo names, so [X, Y] becomes
        // "X、Y".
        String result = "";
        for (int i = 0; i < diagnoseInfos.size(); i++) {

            String name = diagnoseInfos.get(i).getTabooName();
            if (!TextUtils.isEmpty(result)) {
                result = result + "、" + name;
            } else {
                result = name;
            }
        }

        return result;
    }

    /**
     * 组装诊断
     */
    private String resetDiseaseInfo(List<DiseaseInfoModel> diagnoseInfos) {
        // Same joining rule applied to disease names; setViewData calls it only with a non-empty
        // list.
        String result = "";
        for (int i = 0; i < diagnoseInfos.size(); i++) {

            String name = diagnoseInfos.get(i).getDiseaseName();
            if (!TextUtils.isEmpty(result)) {
                result = result + "、" + name;
            } else {
                result = name;
            }
        }

        return result;
    }

    @Override
    public void onClick(View v) {
        // Clicks on the item root are recorded for analytics and trigger nothing else.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
