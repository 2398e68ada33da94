/*
 * Binds one sent chat message that carries a title, a total price, a kind count, a drug list and
 * diagnosis names into its item view. setViewData parses the message's JSON body into a
 * ChatContent, loads the patient avatar, builds a mixed-size price string, feeds the drugs to a
 * horizontal RecyclerView and joins the diagnosis names into one line. The parsed ChatContent is
 * kept in a field so that jumpToTarget can open its jump URL in a web view. jumpToTarget is
 * reached from a click on the container or on any drug item. initLayoutView runs at the start of
 * every bind and needs context to be assigned first.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.graphics.Color;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.utils.BaseJumpUtils;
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

public class ChatLightnPrescribeSummarySendViewHolder extends BaseViewHolder implements View.OnClickListener {
    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_detail)
    TextView tvDetail;
    @BindView(R2.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.iv_resend)
    ImageView ivResend;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.view_empty)
    View viewEmpty;
    //药滴信息
    @BindView(R2.id.rl_drug_info)
    RelativeLayout rlDrugInfo;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    //问诊诊断信息
    @BindView(R2.id.ll_chat_content)
    LinearLayout llChatContent;
    @BindView(R2.id.tv_diagnosis_content)
    TextView tvDiagnosisContent;//诊断信息
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.ll_price_num)
    LinearLayout llPriceNum;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.animation_view)
    LottieAnimationView animationView;

    /**
     * Set at the top of every setViewData call and used later by initLayoutView, the avatar
     * loaders and jumpToTarget when it opens the web view.
     */
    Context context;
    /**
     * Created once in initLayoutView and reused across binds; setViewData only replaces its list,
     * so drugs appear only once this adapter exists.
     */
    private FHChatImgTextAdapter adapter;
    /**
     * Last parsed content of a bound message; jumpToTarget reads it at click time, so clicks act
     * on the message most recently bound to this holder.
     */
    private ChatContent chatContent;
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;

    /**
     * A click on the whole item view is only reported to analytics; navigation is wired separately
     * on llContainer and on the drug items.
     */
    public ChatLightnPrescribeSummarySendViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    /**
     * data must hold exactly three elements: data[0] is the message item and data[2] the patient,
     * which may be null; data[1] is not read here. Any early return leaves the views as a previous
     * bind set them and skips attaching the container click listener.
     */
    @Override
    public void setViewData(Context context, Object... data) {
        this.context = context;
        // Runs before the argument checks, so the RecyclerView is configured even when the bind
        // then stops early; it relies on context having been assigned on the line above.
        initLayoutView();//初始化布局
        if (data == null || data.length != 3 || avatarIv == null) {
            return;
        }

        ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) data[0];
        this.chatMessageItemBean = chatMessageItemBean;
        if (avatarIv == null) {
            return;
        }
        this.context = context;

        if (chatMessageItemBean != null) {

            // The message body is a JSON string; if parsing yields null the field is left null,
            // the bind stops here, and later clicks do nothing because jumpToTarget checks for
            // null.
            chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
            if (chatContent == null) {
                return;
            }

            if (data.length == 3) {
                FHHomeConsultBean.FHPatientsBean patientsBean = (FHHomeConsultBean.FHPatientsBean) data[2];
                if (patientsBean != null) {
                    // With a non-empty avatar path the remote URL is loaded; otherwise the gender
                    // text selects one of three bundled default images. Anything other than the
                    // two matched values, including null, falls to the unknown image.
                    String imgUri = Utils.getRemoteUrl(patientsBean.getPatientAvatar());
                    if (!TextUtils.isEmpty(patientsBean.getPatientAvatar())) {
                        MyImageLoader.loadCircleImg(imgUri, avatarIv);
                    } else {
                        String gender = patientsBean.getPatientGender();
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
                    }
                } else {
                    Glide.with(context)
                            .load(R.mipmap.icon_pm_profile_unknow)
                            .into(avatarIv);
                }
            }

            if (chatContent != null) {

                //标题
                tvTitle.setText(chatContent.getTitle());


                //价格
                if (!TextUtils.isEmpty(chatContent.getTotalGoodsPrice())) {
                    // Example: a total of "12.50" gives a six-character string. The sign at index
                    // 0 is drawn at dp14, the digits "12" (indices 1 to 3) at dp18 and ".50"
                    // (indices 3 to 6) at dp14, and then the whole string is coloured and made
                    // bold.
                    String priceStr = "\uffe5" + chatContent.getTotalGoodsPrice();
                    SpannableStringBuilder priceBuilder = new SpannableStringBuilder(priceStr);
                    priceBuilder.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.dp14)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    if (chatContent.getTotalGoodsPrice().contains(".")) {
                        // split drops trailing empty parts, so "12." yields one element and only
                        // the integer span is set, leaving the dot at the default size; ".5"
                        // yields an empty first part, which makes the dp18 span empty.
                        String array[] = chatContent.getTotalGoodsPrice().split("\\.");
                        priceBuilder.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.dp18)), Integer.valueOf(1), Integer.valueOf(array[0].length() + 1), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        if (array.length == 2) {
                            priceBuilder.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.dp14)), Integer.valueOf(array[0].length() + 1), Integer.valueOf(array[0].length() + 1 + 1 + array[1].length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    } else {
                        // Without a decimal point every character after the sign uses the larger
                        // size; for example, "15" is covered from index 1 to 3.
                        priceBuilder.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.dp18)), Integer.valueOf(1), Integer.valueOf(priceStr.length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }

                    priceBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, priceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    priceBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    //设置文本
                    tvPrice.setText(priceBuilder);
                } else {
                    tvPrice.setText("");
                }
                //种类
                if (!TextUtils.isEmpty(chatContent.getTotalKindNum())) {
                    // The count is wrapped in a fixed prefix and suffix; an empty count clears the
                    // text so that a reused view does not show a previous message's value.
                    tvNum.setText("共" + chatContent.getTotalKindNum() + "种");
                } else {
                    tvNum.setText("");
                }
                //药物列表
                if (chatContent.getDrugs() != null) {
                    List<DrugModel> drugsList = chatContent.getDrugs();
                    // A missing or empty list hides the whole drug block. The adapter is updated
                    // only if initLayoutView created it, which happens whenever the recycler view
                    // is bound.
                    if (drugsList != null && drugsList.size() > 0) {
                        rlDrugInfo.setVisibility(View.VISIBLE);
                        if (adapter != null) {
                            adapter.setList(drugsList);
                            // A new listener is attached on every bind. Any drug item click leads
                            // to the same jumpToTarget as a container click, not to a per-drug
                            // target.
                            adapter.setOnItemClickListener(new FHChatImgTextAdapter.ItemClickListener() {
                                @Override
                                public void onClick(int clickLocation) {
                                    jumpToTarget();
                                }
                            });
                        }

                    } else {
                        rlDrugInfo.setVisibility(View.GONE);
                    }
                } else {
                    rlDrugInfo.setVisibility(View.GONE);
                }

                //诊断信息
                if (chatContent.getDiseaseInfos() != null && chatContent.getDiseaseInfos().size() > 0) {
                    tvDiagnosisContent.setVisibility(View.VISIBLE);
                    //拼接诊断信息
                    String text = resetDiagnoseInfo(chatContent.getDiseaseInfos());
                    tvDiagnosisContent.setText(text);
                } else {
                    tvDiagnosisContent.setVisibility(View.GONE);
                }
            }

            // Whether the time label shows is decided per item by the bean; hidden labels take no
            // space because GONE is used.
            if (chatMessageItemBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
        }
        // Set on every bind that is not stopped by an earlier return; the click runs jumpToTarget
        // first and then reports to analytics.
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToTarget();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Adds type=1 with "?" or "&", depending on whether the URL already has a query: "page?id=7"
     * becomes "page?id=7&type=1" and "page" becomes "page?type=1". It does nothing when no content
     * is held or its URL is empty, and it opens the web view with an empty title.
     */
    private void jumpToTarget() {
        if (chatContent != null && !TextUtils.isEmpty(chatContent.getJumpUrl())) {
            String url = chatContent.getJumpUrl();
            url += url.contains("?") ? "&" : "?";
            url = url + "type=" + 1;
            BaseJumpUtils.showWebViewDetail(context, "", url);
        }
    }

    //拼接展示的诊断信息
    private String resetDiagnoseInfo(List<DiseaseInfoModel> diseaseInfos) {
        String disease = "";
        for (int i = 0; i < diseaseInfos.size(); i++) {
            String name = diseaseInfos.get(i).getDiseaseName();
            if (!TextUtils.isEmpty(disease)) {
                disease = disease + "、" + name;
            } else {
                disease = name;
            }
        }
        return "诊断信息：" + disease;
    }

    /**
     * Only reports the item-view click to analytics.
     */
    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Called on every bind. It installs a new horizontal SmoothScrollLayoutManager and removes the
     * first existing decoration before adding a transparent 8dp divider, so repeated binds keep
     * one divider instead of stacking gaps.
     */
    private void initLayoutView() {
        if (recycler != null) {
            recycler.setItemAnimator(new DefaultItemAnimator());
            SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recycler.setLayoutManager(linearLayoutManager);
            if (recycler.getItemDecorationCount() > 0) {
                recycler.removeItemDecorationAt(0);
            }
            recycler.addItemDecoration(Divider.builder()
                    .color(context.getResources().getColor(R.color.transparent))
                    .width((int) context.getResources().getDimension(R.dimen.dp8))
                    .build());

            // The adapter is built and attached only once per holder; later binds reuse it through
            // setList.
            if (adapter == null) {
                adapter = new FHChatImgTextAdapter(context);
                if (recycler != null) {
                    recycler.setAdapter(adapter);
                }
            }
        }
    }
}
