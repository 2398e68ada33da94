package com.dratezo.im.chat.fragment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.ScreenUtils;
import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.common.utils.BaseShowCommonDialogUtil;
import com.dratezo.common.utils.ManifestUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.adapter.ChatMessageAdapter;
import com.dratezo.im.chat.adapter.ExpandFunxAdapter;
import com.dratezo.im.chat.model.ChatOtherMessageBean;
import com.dratezo.im.chat.model.GroupDetailResDTO;
import com.dratezo.im.chat.model.enums.ConsultStatus;
import com.dratezo.im.chat.viewModel.IMViewModel;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FHChatWindowFragment extends BaseFragment implements SpringView.OnFreshListener {

    @BindView(R2.id.springView)
    SpringView springView;
    @BindView(R2.id.ll_function_tool)
    LinearLayout llFunctionTool;
    @BindView(R2.id.ll_function_tool_sub)
    LinearLayout llFunctionToolSub;
    @BindView(R2.id.rl_hint_container)
    RelativeLayout rlHintContainer;
    @BindView(R2.id.iv_hint)
    ImageView ivHint;
    @BindView(R2.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R2.id.rv_more_func)
    RecyclerView rvMoreFunc;
    @BindView(R2.id.layout_chat_bottom)
    RelativeLayout layoutChatBottom;
    @BindView(R2.id.tv_waiting_hint)
    TextView tvWaitingHint;
    @BindView(R2.id.ll_chat_status)
    LinearLayout llChatStatus;
    private TextView ecardTextView;
    private String chatType;
    private IMViewModel imViewModel;
    private ChatMessageAdapter chatMessageAdapter;
    GridLayoutManager gridLayoutManager;
    private ChatOtherMessageBean.CommonMenuBean currentCommonMenuBean;
    private ChatOtherMessageBean lastChatOtherMessageBean;
    private boolean searchHistory;
    private FHHomeConsultBean.FHPatientsBean consultBean;
    private Map extraMap;
    /**
     * 是否结束咨询状态
     */
    public boolean chatConsultEnd;

    ExpandFunxAdapter expandFunxAdapter;

    private void initConfig() {
        if (consultBean != null) {
            // Falls back to "APP" when the order carries no app type, so the key is never left
            // empty.
            extraMap.put("appType", !TextUtils.isEmpty(consultBean.getAppType()) ? consultBean.getAppType() : "APP");
            extraMap.put("diagnoseId", consultBean.getDiagnoseId());
            extraMap.put("masterCode", consultBean.getMasterCode());
            extraMap.put("ownerId", consultBean.getOwnerId());
            extraMap.put("patientId", consultBean.getPatientId());
            // Group chats use the group's cloud id as target and the local user id for all three
            // member fields; direct chats use the patient's cloud id and the order's business type
            // as channel.
            if ("GROUP".equals(chatType)) {
                extraMap.put("targetId", consultBean.getRongGroupId());
                extraMap.put("channel", chatType);
                String doctorId = SharePreferenceUtils.getString(getActivity(), BaseLocalstr.mUserID, "");
                extraMap.put("doctorId", doctorId);
                extraMap.put("memberId", doctorId);
                extraMap.put("realMemberId", doctorId);
                extraMap.put("groupId", consultBean.getGroupId());
                extraMap.put("batchDiagnoseId", consultBean.getBatchDiagnoseId());
                extraMap.put("realMemberIds", consultBean.getRealMemberIds());
            } else {
                extraMap.put("targetId", consultBean.getRongCloudUID());
                extraMap.put("channel", consultBean.getBusinessType());
                extraMap.put("doctorId", consultBean.getDoctorId());
            }

            extraMap.put("domainSource", consultBean.getDoctorDomainId());
            extraMap.put("entrance", consultBean.getEntranceSource());
            // A new random trace id is generated every time the config is rebuilt, so each call to
            // initOtherLayoutData gives later requests a fresh trace.
            extraMap.put("traceId", UUID.randomUUID().toString());
            extraMap.put("originDoctorId", consultBean.getOriginDoctorId());
            extraMap.put("originDiagnoseId", consultBean.getOriginDiagnoseId());

            extraMap.put("msgSender", "ARTIFICIAL");
        }
        // Runs even when consultBean is null, so this branch dereferences consultBean without the
        // check used above; the direct-chat branch below guards it and clears the patient ids
        // instead.
        if ("GROUP".equals(chatType)) {
            List<GroupDetailResDTO.GroupMemberDetailResDTO> groupMemberDetailResDTOList = consultBean.getGroupMemberList();
            if (groupMemberDetailResDTOList != null && groupMemberDetailResDTOList.size() > 0) {
                for (int i = 0; i < groupMemberDetailResDTOList.size(); i++) {
                    GroupDetailResDTO.GroupMemberDetailResDTO item = groupMemberDetailResDTOList.get(i);
                    // 取群主的用户信息作为当前患者
                    if (item != null && "TRUE".equals(item.getGroupOwner()) && item.getUserInfoResDTO() != null) {
                        BaseLocalstr.Sick_Openid = item.getUserInfoResDTO().getPatientId();
                        BaseLocalstr.Sick_Ownerid = item.getUserInfoResDTO().getUserId();
                        break;
                    }
                }
            }

        } else {
            if (consultBean != null && !TextUtils.isEmpty(consultBean.getPatientId())) {
                BaseLocalstr.Sick_Openid = consultBean.getPatientId();
                BaseLocalstr.Sick_Ownerid = consultBean.getOwnerId();
            } else {
                BaseLocalstr.Sick_Openid = "";
                BaseLocalstr.Sick_Ownerid = "";
            }
        }
    }

    private void goToSearchHistory() {
        if (consultBean != null) {
            if (chatMessageAdapter != null) {
                chatMessageAdapter.setConsultBean(consultBean);
            }
        }
        // Starts a delayed refresh so the history loads through the refresh listener, after the
        // adapter has been given the current order.
        springView.callFreshDelay();
    }

    private void nextEndConsultEvent(Boolean isDirectConsult) {
        // A null flag is treated as false, so only the single "write summary" option is offered.
        isDirectConsult = isDirectConsult != null ? isDirectConsult : false;
        if (isDirectConsult) {
            BaseShowCommonDialogUtil.showCommonDialog_TwoButton(_mActivity, "提示", "给患者发咨询小结后可结束咨询", "直接结束咨询", v -> {
                endConsultionRequest();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, "写咨询小结", v -> {
                jumpConsultConclusion();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, true, 0.75f);
        } else {
            BaseShowCommonDialogUtil.showCommonDialog_confirm(_mActivity, "提示", "给患者发咨询小结后可结束咨询", "写咨询小结", v -> {
                jumpConsultConclusion();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void jumpConsultConclusion() {
        hideAllBottomExpand();
        if (currentCommonMenuBean != null) {
            if (!TextUtils.isEmpty(currentCommonMenuBean.getBtnJumpUrl())) {
                int style = 5;
                if (!TextUtils.isEmpty(currentCommonMenuBean.getNavType())) {
                    // navType must be a numeric string, or parseInt throws; when it is absent,
                    // style 5 is used.
                    style = Integer.parseInt(currentCommonMenuBean.getNavType());
                }
                if (!TextUtils.isEmpty(currentCommonMenuBean.getBtnJumpUrl())) {
                    String customJumpUrl = "";
                    // Picks "&" or "?" depending on whether the jump URL already has a query, so
                    // the order id and app version are appended as valid parameters.
                    if (currentCommonMenuBean.getBtnJumpUrl().contains("?")) {
                        customJumpUrl = currentCommonMenuBean.getBtnJumpUrl() + "&consultOrderId=" + consultBean.getDiagnoseId() + "&version=" + ManifestUtils.getVersionName(BaseApplication.getInstance());
                    } else {
                        customJumpUrl = currentCommonMenuBean.getBtnJumpUrl() + "?consultOrderId=" + consultBean.getDiagnoseId() + "&version=" + ManifestUtils.getVersionName(BaseApplication.getInstance());
                    }
                    BaseJumpUtils.showWebViewDetail(getActivity(), "", customJumpUrl, style);
                }
            }
        }
    }

    private void initRefuseonsultOrderEvent(Boolean isSuccess) {
        // Refuse and accept share the same follow-up: on success, the consult's chat buttons are
        // queried again by diagnose id so the bar reflects the new state.
        if (isSuccess != null && isSuccess) {
            if (imViewModel != null && consultBean != null) {
                imViewModel.queryConsultWithChatBtnByDiagnoseId(consultBean.getDiagnoseId());
            }
        }
    }

    private void initAcceptConsultOrderEvent(Boolean isSuccess) {
        if (isSuccess != null && isSuccess) {
            if (imViewModel != null && consultBean != null) {
                imViewModel.queryConsultWithChatBtnByDiagnoseId(consultBean.getDiagnoseId());
            }
        }
    }

    private void initOtherLayoutData(ChatOtherMessageBean mLastChatOtherMessageBean) {
        lastChatOtherMessageBean = mLastChatOtherMessageBean;
        // A null message leaves every layout unchanged and only shows the toast.
        if (lastChatOtherMessageBean == null) {
            showToast("数据异常");
            return;
        }
        // The order from the latest message replaces consultBean before initConfig, so the extras
        // and patient ids follow the newest order.
        consultBean = lastChatOtherMessageBean.getConsultOrderResDTO();
        initConfig();
        if (searchHistory) {
            goToSearchHistory();
        }
        if ("GROUP".equals(chatType)) {
            // For group chats consultBean is used without a null check here.
            imViewModel.setGroupStatus(consultBean.getGroupActiveState());
        }
        clearCacheData();
        resetNavTitle();
        resetChatLayout();
        resetOtherData();
        queryConsultSettingsList();
    }

    private void queryConsultSettingsList() {
        imViewModel.queryConsultSettingsList(consultBean).observe(this, new Observer<List<Map>>() {
            @Override
            public void onChanged(List<Map> maps) {
                if (maps == null) {
                    return;
                }
                for (int i = 0; i < maps.size(); i++) {

                    Map map = maps.get(i);
                    if (map != null && consultBean != null && consultBean.getConsultMode() != null) {
                        // Only the first setting whose consultMode equals the order's mode is
                        // used; an empty chargebackTime leaves the existing hint text in place.
                        if (consultBean.getConsultMode().equals(map.get("consultMode"))) {
                            String chargebackTime = (String) map.get("chargebackTime");
                            if (!TextUtils.isEmpty(chargebackTime)) {
                                tvWaitingHint.setText("如果咨询不对症请及时退诊，超过" + chargebackTime + "小时未及时处理订单，系统将自动退诊");
                            }
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 重新布局底部状态容器
     */
    private void resetChatLayout() {
        // Group chats hide the status container and never go through resetStatusLayout; direct
        // chats set it by consult status.
        if ("GROUP".equals(chatType)) {// 群组
            if (llChatStatus != null) {
                llChatStatus.setVisibility(View.GONE);
            }
        } else {// 自己患者
            resetStatusLayout();
        }
        resetFuncToolBar();
        resetMoreToolBar();
    }

    /**
     * 重置功能工具栏
     */
    private void resetFuncToolBar() {
        if (llFunctionTool != null) {
            if (lastChatOtherMessageBean != null && lastChatOtherMessageBean.getAboveButtonList() != null && lastChatOtherMessageBean.getAboveButtonList().size() > 0) {
                llFunctionTool.setVisibility(View.VISIBLE);
                initFuctionToolBar(lastChatOtherMessageBean.getAboveButtonList());
            } else {
                llFunctionTool.setVisibility(View.GONE);
            }
        }
    }

    View.OnClickListener bottomMenuClickListener;

    /**
     * 初始化相关功能按钮
     */
    private void initFuctionToolBar(List<ChatOtherMessageBean.CommonMenuBean> above_input_btn) {
        llFunctionTool.setVisibility(View.VISIBLE);
        llFunctionToolSub.removeAllViews();
        int firstBtnWidth = 0;
        boolean hasFlashPrescription = false;
        for (int i = 0; i < above_input_btn.size(); i++) {
            ChatOtherMessageBean.CommonMenuBean item = above_input_btn.get(i);
            TextView textView = new TextView(getActivity());
            textView.setTextColor(getResources().getColor(com.dratezo.common.R.color.color_blue_2173F9));
            textView.setTextSize(12);
            textView.setBackground(getResources().getDrawable(R.drawable.view_rect_circle_round_border_blue_2173f9_bg_ebf1ff));
            textView.setSingleLine();
            textView.setGravity(Gravity.CENTER);
            textView.setText(item.getBtnName());

            if ("ePatientIdCard".equals(item.getBtnCode())) {
                ecardTextView = textView;
            }

            if ("flashPrescription".equals(item.getBtnCode())) {
                hasFlashPrescription = true;
            }

            textView.setTag(item);
            textView.setOnClickListener(bottomMenuClickListener);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, (int) getResources().getDimension(com.dratezo.common.R.dimen.dp36), 1);

            // Only buttons after the first get the 7dp left gap, matching the (n - 1) gap term in
            // the width sums below.
            if (i != 0) {
                layoutParams.leftMargin = (int) getResources().getDimension(com.dratezo.common.R.dimen.dp7);
            }
            llFunctionToolSub.addView(textView, layoutParams);
        }

        if (llFunctionToolSub != null) {
            if (above_input_btn.size() < 4) {
                // Fewer than 4 buttons: each button gets a quarter of the screen width minus 15dp
                // side padding on both sides and 7dp gaps. For example, 1080px wide, 2 buttons,
                // dp15=45px, dp7=21px gives (1080 - 90 - 21) / 4 = 242px. The row is then shrunk
                // to fit that many buttons, so they are not stretched to fill the screen.
                firstBtnWidth = (ScreenUtils.getScreenWidth() - 2 * (int) getResources().getDimension(com.dratezo.common.R.dimen.dp15) - ((int) getResources().getDimension(com.dratezo.common.R.dimen.dp7)) * (above_input_btn.size() - 1)) / 4;
                llFunctionToolSub.getLayoutParams().width = above_input_btn.size() * firstBtnWidth + 2 * (int) getResources().getDimension(com.dratezo.common.R.dimen.dp15) + ((int) getResources().getDimension(com.dratezo.common.R.dimen.dp7)) * (above_input_btn.size() - 1);
            } else if (above_input_btn.size() > 4) {
                // More than 4 buttons: the side padding term is zero, and the row grows to n
                // quarter-widths plus gaps, wider than the screen. Exactly 4 buttons fill the
                // parent instead, and firstBtnWidth stays 0, so no hint is shown.
                firstBtnWidth = (ScreenUtils.getScreenWidth() - 0 * (int) getResources().getDimension(com.dratezo.common.R.dimen.dp15) - ((int) getResources().getDimension(com.dratezo.common.R.dimen.dp7)) * (above_input_btn.size() - 1)) / 4;
                llFunctionToolSub.getLayoutParams().width = (4 + above_input_btn.size() - 4) * firstBtnWidth + 0 * (int) getResources().getDimension(com.dratezo.common.R.dimen.dp15) + ((int) getResources().getDimension(com.dratezo.common.R.dimen.dp7)) * (above_input_btn.size() - 1);
            } else {
                llFunctionToolSub.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // The hint needs a measured width from the branches above, a flash-prescription
            // button, and a visible bottom bar.
            if (firstBtnWidth > 0 && hasFlashPrescription && layoutChatBottom.getVisibility() == View.VISIBLE) {
                int finalFirstBtnWidth = firstBtnWidth;
                // Delayed so the buttons just added have been laid out before their screen
                // position is read in initHintLayout.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initHintLayout(finalFirstBtnWidth);
                    }
                }, 100);
            }
        }
    }

    private void initHintLayout(int btnWidth) {
        try {
            // The hint is shown only while the "ShowElePrescribe" preference is still false;
            // nothing here sets it, so it stays shown until some other code records it.
            boolean isShowHint = SharePreferenceUtils.getBool(getActivity(), "ShowElePrescribe", false);
            if (!isShowHint) {
                int[] location = new int[2];
                // 获取第二个按钮的屏幕位置
                llFunctionToolSub.getChildAt(1).getLocationOnScreen(location);
                int moveToMiddleY = location[1];
                int moveToMiddleX = location[0];
                int screenHeight = ScreenUtils.getScreenHeight();
                // 按图片缩放比例计算出的图片宽高
                int hintHeight = 50 * btnWidth / 96;

                // Half the amount by which the hint is taller than the 36dp button, used to centre
                // it vertically on the button row.
                int espLeft = (hintHeight - (int) getResources().getDimension(R.dimen.dp36)) / 2;
                // 底部的实际距离计算
                int actualMoveToBottom = (int) getResources().getDimension(R.dimen.dp65) - espLeft - (int) getResources().getDimension(R.dimen.dp6);
                int actualMoveToLeft = (int) (moveToMiddleX - getResources().getDimension(R.dimen.dp5));
                int actualHintWidth = (int) (btnWidth + getResources().getDimension(R.dimen.dp4) * 2);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivHint.getLayoutParams();
                params.bottomMargin = actualMoveToBottom;
                params.leftMargin = actualMoveToLeft;
                params.width = actualHintWidth;
                params.height = hintHeight;
                ivHint.setLayoutParams(params);

                RelativeLayout.LayoutParams arrowlayoutParams = (RelativeLayout.LayoutParams) ivArrow.getLayoutParams();
                // The arrow is placed 75dp in from the hint's right edge, measured from the hint's
                // left margin.
                int arrowMoveToLeft = (int) (actualHintWidth - getResources().getDimension(R.dimen.dp75));
                arrowlayoutParams.leftMargin = actualMoveToLeft + arrowMoveToLeft;
                ivArrow.setLayoutParams(arrowlayoutParams);
                rlHintContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 重置更多功能列表
     */
    private void resetMoreToolBar() {
        if (lastChatOtherMessageBean != null) {
            // The adapter and the 4-column grid are created once; later calls only swap the
            // bottom-button list and refresh it.
            if (expandFunxAdapter == null) {
                if (rvMoreFunc != null) {
                    gridLayoutManager = new GridLayoutManager(getContext(), 4);
                    rvMoreFunc.setLayoutManager(gridLayoutManager);
                    expandFunxAdapter = new ExpandFunxAdapter(getContext(), lastChatOtherMessageBean.getBottomButtonList());
                    expandFunxAdapter.setOnFuncClickListener(onFuncClickListener);
                    rvMoreFunc.setAdapter(expandFunxAdapter);
                }
            } else {
                expandFunxAdapter.setImBottomBtnsBeans(lastChatOtherMessageBean.getBottomButtonList());
                expandFunxAdapter.notifyDataSetChanged();
            }
        }
    }

    ExpandFunxAdapter.OnFuncClickListener onFuncClickListener;

    /**
     * 重置输入框状态
     */
    private void resetStatusLayout() {
        if (lastChatOtherMessageBean != null && lastChatOtherMessageBean.getConsultOrderResDTO() != null) {
            // The timer is stopped before any status layout is rebuilt, so a layout for an earlier
            // status cannot keep running it.
            closeTimer();
            FHHomeConsultBean.FHPatientsBean consultOrderResDTOBean = lastChatOtherMessageBean.getConsultOrderResDTO();
            String consultStatus = String.valueOf(consultOrderResDTOBean.getConsultStatus());
            // Reset before the status switch so that a status this switch does not list leaves the
            // consult marked as not ended.
            this.chatConsultEnd = false;
            switch (ConsultStatus.getType(consultStatus)) {
                case WAITING_TREATMENT:
                    resetWaitingStatusLayout(consultOrderResDTOBean);
                    break;
                case RECEIVING:
                    resetRecevingStatusLayout(consultOrderResDTOBean);
                    break;
                case TIMEOUT_CLOSED:
                case MANUAL_CLOSED:
                case END_DIRECT_CONSULT:
                case END_TRANSFER_CONSULT:
                case TRANSFER_WAIT_CONFIRM:
                case TRANSFER_CLOSED:
                case TRANSFER_INVALID:
                case TRANSFER_SUCCESS:
                case END_CONSULT:
                case REFUSAL_CONSULT:
                    resetClosedStatusLayout(consultOrderResDTOBean);
                    break;
            }
        }
    }
}
