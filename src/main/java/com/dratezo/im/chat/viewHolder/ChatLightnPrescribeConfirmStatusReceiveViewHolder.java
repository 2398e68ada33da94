/*
 * Renders an incoming chat card for a prescription confirmation: the patient avatar, a title, a
 * styled total price, a count of drug kinds, a horizontal drug list, a diagnosis line and a status
 * hint about the patient's follow-up form. setViewData first sets up the RecyclerView through
 * initLayoutView. It then parses the message item's JSON content into a ChatContent and fills each
 * view from it. It returns early when the arguments, the bound views or the parsed content are
 * missing. The adapter field outlives each bind, so later binds of the same holder only hand it a
 * new drug list.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.dratezo.im.chat.adapter.FHChatImgTextAdapter;
import com.dratezo.im.chat.message.model.DiseaseInfoModel;
import com.dratezo.im.chat.message.model.DrugModel;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dratezo.im.chat.view.Divider;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Binding is driven entirely by setViewData, and views left untouched by an early return keep
 * whatever a previous bind put there.
 */
public class ChatLightnPrescribeConfirmStatusReceiveViewHolder extends BaseViewHolder implements View.OnClickListener {
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.iv_resend)
    ImageView ivResend;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.ll_price_num)
    LinearLayout llPriceNum;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.tv_diagnosis_content)
    TextView tvDiagnosisContent;
    @BindView(R2.id.tv_hint_msg)
    TextView tvHintMsg;
    @BindView(R2.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R2.id.ll_chat_content)
    LinearLayout llChatContent;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.rl_drug_info)
    RelativeLayout rlDrugInfo;

    /**
     * Created once by initLayoutView and reused on every later bind; it stays null when recycler
     * is not bound, and then the drug list is never filled.
     */
    private FHChatImgTextAdapter adapter;
    Context context;
    /**
     * Both hold the most recent bind's data, with chatContent parsed from chatMessageItemBean's
     * content string.
     */
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    private ChatContent chatContent;

    public ChatLightnPrescribeConfirmStatusReceiveViewHolder(View itemView) {
        super(itemView);
        // Every tap anywhere on the item reaches onClick.
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(Context context, Object... objects) {
        // Must be set before initLayoutView, which reads resources and builds the adapter through
        // this context.
        this.context = context;
        initLayoutView();
        // Expects exactly three arguments: objects[0] is the message item and objects[2] the
        // patient info; any other count leaves the views alone apart from the recycler setup
        // above.
        if (objects == null || objects.length != 3) {
            return;
        }
        // A null avatarIv means the views are not bound, for example after unbind, so nothing can
        // be filled.
        if (avatarIv == null) {
            return;
        }
        this.chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) objects[0];
        if (avatarIv == null) {
            return;
        }
        this.context = context;
        if (chatMessageItemBean != null) {
            // The item's content is a JSON string; if parsing yields null, nothing below is
            // filled.
            this.chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
            if (this.chatContent == null) {
                return;
            }
            if (objects.length == 3) {
                // 加载头像
                FHHomeConsultBean.FHPatientsBean patientsBean = (FHHomeConsultBean.FHPatientsBean) objects[2];
                if (patientsBean != null) {
                    String remoteUrl = Utils.getRemoteUrl(patientsBean.getPatientAvatar());
                    // A non-empty avatar path loads the remote image; otherwise a placeholder
                    // follows the gender text, where "男" gives the male icon, "女" the female icon
                    // and anything else, or no patient at all, the unknown icon.
                    if (!TextUtils.isEmpty(patientsBean.getPatientAvatar())) {
                        MyImageLoader.loadCircleImg(remoteUrl, avatarIv);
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
                } else {
                    Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                }
            }
            if (chatContent != null) {
                tvTitle.setText(chatContent.getTitle());
                //tvPrice:总金额
                if (!TextUtils.isEmpty(chatContent.getTotalGoodsPrice())) {
                    // Traced for a total of "12.50": the text becomes "￥12.50", seven characters
                    // long counting the yen sign.
                    String priceStr = "￥" + chatContent.getTotalGoodsPrice();
                    SpannableStringBuilder spannable = new SpannableStringBuilder(priceStr);
                    AbsoluteSizeSpan iSize = new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.dp14));
                    // 设置需要变换样式的起始位置和结束位置
                    spannable.setSpan(iSize, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    if (chatContent.getTotalGoodsPrice().contains(".")) {
                        // For "12.50" the split gives ["12", "50"], so 1..3 ("12") gets dp18 and
                        // 3..6 (".50") gets dp14; for "12." the split gives only ["12"], so no
                        // decimal span is added.
                        String[] price = chatContent.getTotalGoodsPrice().split("\\.");
                        AbsoluteSizeSpan firstNumberSize = new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.dp18));
                        spannable.setSpan(firstNumberSize, 1, price[0].length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        if (price.length == 2) {
                            AbsoluteSizeSpan lastNumberSize = new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.dp14));
                            spannable.setSpan(lastNumberSize, price[0].length() + 1, price[0].length() + 1 + 1 + price[1].length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    } else {
                        // With no decimal point, as in "30", everything after the sign (1..3) gets
                        // the larger dp18 size.
                        AbsoluteSizeSpan firstNumberSize = new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.dp18));
                        spannable.setSpan(firstNumberSize, 1, priceStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    // Colour and bold cover the whole string, sign included.
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, priceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvPrice.setText(spannable);
                } else {
                    // Cleared so a recycled holder does not keep the previous message's price; the
                    // count and diagnosis are reset the same way.
                    tvPrice.setText("");
                }
                //tvNum
                if (!TextUtils.isEmpty(chatContent.getTotalKindNum())) {
                    // A kind count of "3" shows as "共3种", meaning three kinds in total.
                    tvNum.setText("共" + chatContent.getTotalKindNum() + "种");
                } else {
                    tvNum.setText("");
                }
                //recycler:药品列表
                if (chatContent.getDrugs() != null) {
                    List<DrugModel> chatDrugsBeans = chatContent.getDrugs();
                    if (chatDrugsBeans != null && chatDrugsBeans.size() > 0) {
                        // The drug section is shown for any non-empty list, even when no adapter
                        // exists to display it.
                        rlDrugInfo.setVisibility(View.VISIBLE);
                        if (adapter != null) {
                            adapter.setList(chatDrugsBeans);
                        }
                    } else {
                        rlDrugInfo.setVisibility(View.GONE);
                    }
                } else {
                    rlDrugInfo.setVisibility(View.GONE);
                }
                //"诊断信息："，以“、”号隔开
                if (chatContent.getDiseaseInfos() != null && chatContent.getDiseaseInfos().size() > 0) {
                    tvDiagnosisContent.setVisibility(View.VISIBLE);
                    // The names are joined by resetDiagnoseInfo into a single labelled line.
                    String diagnoseInfo = resetDiagnoseInfo(chatContent.getDiseaseInfos());
                    tvDiagnosisContent.setText(diagnoseInfo);
                } else {
                    tvDiagnosisContent.setVisibility(View.GONE);
                }
            }

            //时间
            if (chatMessageItemBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                // The time line appears only when the item's isShowTimeText flag is set, and is
                // formatted from its millisecond timestamp.
                sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
            // Any non-empty message status counts as filled: grey text saying the patient has
            // filled in the follow-up form; otherwise blue text saying it is waiting for the
            // patient.
            if (!TextUtils.isEmpty(chatMessageItemBean.getMessageStatus())) {
                tvHintMsg.setText("患者已填写复诊信息");
                tvHintMsg.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                tvHintMsg.setText("待患者填写复诊信息");
                tvHintMsg.setTextColor(context.getResources().getColor(R.color.color_blue_2173F9));
            }

        }

    }

    /**
     * 重新设置诊断信息
     */
    private String resetDiagnoseInfo(List<DiseaseInfoModel> diseaseInfos) {
        // Joins disease names with "、" and prefixes the "诊断信息：" label, so ["A", "B"] gives
        // "诊断信息：A、B".
        String diagnoseInfo = "";
        for (int i = 0; i < diseaseInfos.size(); i++) {
            String diseaseName = diseaseInfos.get(i).getDiseaseName();
            // The separator is added only once something is already collected, so leading empty
            // names add no separator.
            if (!TextUtils.isEmpty(diagnoseInfo)) {
                diagnoseInfo += "、" + diseaseName;
            } else {
                diagnoseInfo = diseaseName;
            }
        }
        diagnoseInfo = "诊断信息：" + diagnoseInfo;
        return diagnoseInfo;
    }

    @Override
    public void onClick(View v) {
        // The click is only reported to the Sensors analytics helper; it triggers no other action.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 初始化 RecyclerView布局
     */
    private void initLayoutView() {
        if (recycler != null) {
            // Runs on every bind, each time giving the list a new item animator and a new
            // horizontal layout manager.
            recycler.setItemAnimator(new DefaultItemAnimator());
            SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); // 设置 recyclerview 布局方式为横向布局
            recycler.setLayoutManager(linearLayoutManager);
            // Removing the earlier decoration keeps repeated binds from stacking 8dp gaps between
            // items.
            if (recycler.getItemDecorationCount() > 0) {
                recycler.removeItemDecorationAt(0);
            }
            // A transparent divider acts only as an 8dp horizontal gap between drug items.
            Divider divider = Divider.builder()
                    .color(context.getResources().getColor(R.color.transparent))
                    .width((int) context.getResources().getDimension(R.dimen.dp8))
                    .build();
            recycler.addItemDecoration(divider);  //设置分割线
            // The adapter is built and attached only on the first bind; after that, setViewData
            // only swaps its list.
            if (adapter == null) {
                adapter = new FHChatImgTextAdapter(context);
                if (recycler != null) {
                    recycler.setAdapter(adapter);
                }
            }
        }
    }

}
