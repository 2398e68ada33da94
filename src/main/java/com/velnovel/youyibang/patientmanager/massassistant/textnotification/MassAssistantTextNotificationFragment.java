/*
 * Lets the user write a text notice, or reuse an earlier one, and send it in bulk to the patients
 * in Localstr.batchUserIds. A watcher set up in initView counts the text typed into etInput and
 * caps it at mMaxNum characters. Tapping the history row opens
 * MassAssistantTextNotificationHistoryFragment; a typePatientSendHistoryText event arriving over
 * EventBus then fills the input and keeps the chosen MassSendItemBean. On confirm, unchanged
 * history text is rescheduled by its content id and any other text is submitted as new content.
 * Either success returns to PatientMassAssistantFragment and posts typePatientMassList.
 */
package com.velnovel.youyibang.patientmanager.massassistant.textnotification;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.AndroidBug5497Workaround;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.TimeUtil;
import com.dratezo.common.utils.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.patientmanager.MassSendItemBean;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantReviewVistAdapter;
import com.velnovel.youyibang.patientmanager.massassistant.PatientMassAssistantFragment;
import com.velnovel.youyibang.patientmanager.massassistant.textnotification.history.MassAssistantTextNotificationHistoryFragment;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MassAssistantTextNotificationFragment extends BaseBackFragment {

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_select_msg)
    LinearLayout llSelectMsg;
    @BindView(com.dratezo.im.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    private List<PatientManagerBean> items = new ArrayList<>();
    private PatientMassAssistantReviewVistAdapter adapter;

    private int selectionEnd;
    /**
     * Latest full text captured in onTextChanged; afterTextChanged checks its length against
     * mMaxNum to decide whether to trim.
     */
    private CharSequence wordNum;
    /**
     * Added to the live text length for the counter; nothing in this class changes it, so the
     * counter shows the plain text length.
     */
    private int num = 0;

    /**
     * Character cap, used both as the counter's denominator and as the trim limit.
     */
    public int mMaxNum = 5000;
    private int selectionStart;

    /**
     * History item chosen last; null until a history event arrives, and it decides which send path
     * confirm takes.
     */
    private MassSendItemBean massSendItemBean;

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(_mActivity);
    }


    //fragment 结束时销毁状态栏设置
    @Override
    public void onDestroyView() {
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard so it does not stay open over whatever screen covers this one.
        hideSoftInput();
    }

    public static MassAssistantTextNotificationFragment newInstance() {
        Bundle args = new Bundle();
        MassAssistantTextNotificationFragment fragment = new MassAssistantTextNotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_mass_assisitant_text_notification;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy rather than per visibility, so the history event
        // still arrives while the history screen is on top of this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so onDestroy only unregisters a subscriber that is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean eventBean) {
        // Events of every other type are ignored here.
        if (eventBean.getEventType() == EventTypeConstant.typePatientSendHistoryText) {
            resetSelectDates(eventBean);
        }
    }

    /**
     * 用选中的历史消息填充输入框
     */
    private void resetSelectDates(BaseEventBean eventBean) {
        // The cast assumes eventDetail is a MassSendItemBean; a detail of any other type would
        // throw ClassCastException.
        if (eventBean != null && eventBean.eventDetail != null) {
            massSendItemBean = (MassSendItemBean) eventBean.eventDetail;
            if (massSendItemBean != null) {
                // setText fires the text watcher, so the counter and the cap also apply to text
                // taken from history.
                etInput.setText(massSendItemBean.getContentTxt());
            }
        }
    }

    @Override
    public void initView(View view) {
        if (toolbar != null) {
            // The toolbar's back arrow logs a back-click analytics event, then behaves like the
            // system back key.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ", "文字通知");
                    _mActivity.onBackPressed();
                }
            });
        }

        if (etInput != null) {
            etInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    /** 得到输入框的内容 */
                        wordNum = s;
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    /** 显示当前字数 */
                    int count = num + s.length();
                    // With num at 0, typing 120 characters shows "120/5000"; an overlong paste
                    // briefly shows, for example, "5003/5000" before the trim below.
                    tvNum.setText(count + "/"+mMaxNum);

                    selectionStart = etInput.getSelectionStart();
                    selectionEnd = etInput.getSelectionEnd();
                    /** 判断字的个数是否超过限制 */

                    if (wordNum.length() > mMaxNum) {
                        // The excess is removed just before the cursor, or from the end when the
                        // cursor sits too near the start.
                        ShowCommonDialogUtil.cutToMax(s, mMaxNum, selectionEnd);
                        int tempSelection = selectionEnd;
                        // Setting the text re-enters this watcher, which updates the counter for
                        // the trimmed text.
                        etInput.setText(s);
                        ToastUtil.show(_mActivity, "最多输入" + mMaxNum + "字");
                        // setText leaves the cursor at the start, so it is moved back to the end
                        // of the trimmed text.
                        etInput.setSelection(s.length());

                    }

                }
            });
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    @OnClick({R.id.ll_select_msg, com.dratezo.im.R.id.tv_confirm})
    public void onViewClicked(View view) {
        // The keyboard is closed first for both buttons, before navigating or sending.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.ll_select_msg:
                //选择历史消息通知
                SendSensorsDataUtils.getInstance().sendEvent("useHistory ", "文字通知");
                ((BaseActivity) getActivity()).start(MassAssistantTextNotificationHistoryFragment.newInstance());
                break;
            case com.dratezo.im.R.id.tv_confirm:
                SendSensorsDataUtils.getInstance().sendEvent("confirmClick ", "文字通知");
                String inputTxt = etInput.getText().toString();
                // Empty input stops here with a toast, and nothing is sent.
                if (TextUtils.isEmpty(inputTxt)) {
                    showToast("请输入通知提醒内容");
                    return;
                }
                //已经存在历史数据，内容未被修改
                if (massSendItemBean != null && inputTxt.equals(massSendItemBean.getContentTxt())) {
                    startBatchSend();
                }
                //不存在历史数据，新内容
                else {
                    startBatchArticleMessage();
                }
                break;
        }
    }


    /**
     * 按已有历史内容群发
     */
    private void startBatchSend() {
        // contentType is 1 when Localstr.isInDM is set and 2 otherwise; the same rule is used for
        // new content.
        int contentType = 1;
        if (Localstr.isInDM) {
            contentType = 1;
        } else {
            contentType = 2;
        }
        // Reuses the stored item's id and visit-place value, so only the schedule, not the
        // content, is created on the server.
        long contentId = massSendItemBean.getContentId();
        String taskDate = getTaskDate();
        String patientIds = Localstr.batchUserIds;
        int visitPlaceType = massSendItemBean.getVisitPlaces();
        // Flag 4 is sent by both send paths.
        int systemFlag = 4;

        HttpRequestUtils.getInstance().massContentAddSchedule(_mActivity, contentType, contentId, taskDate, patientIds, systemFlag, visitPlaceType, new BaseCallback<Object>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<Object> response, int id) {
                if (response.isSuccess()) {
                    showToast("发送成功");

                    // Pops the fragments above PatientMassAssistantFragment; passing false keeps
                    // that fragment itself on the stack.
                    popTo(PatientMassAssistantFragment.class, false);

                    // Posted after the pop so the mass-send list can reload to show this send.
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientMassList));
                } else {
                    showToast(response.getMsg());
                }
            }
        });

    }

    /**
     * 以输入的新内容群发
     */
    private void startBatchArticleMessage() {
        // Checks for empty input again so the method stays correct when called on its own.
        if (!TextUtils.isEmpty(etInput.getText().toString())) {
            int contentType = 1;
            if (Localstr.isInDM) {
                contentType = 1;
            } else {
                contentType = 2;
            }
            // The whole input becomes the title; image link, content link and content id are
            // passed empty or 0 because this is text-only new content.
            String title = etInput.getText().toString();
            String imgUrl = "";
            String contentUrl = "";
            int contentId = 0;
            String taskDate = getTaskDate();
            String patientIds = Localstr.batchUserIds;
            int systemFlag = 4;

            HttpRequestUtils.getInstance().massContentAddContent(_mActivity, systemFlag, contentType, title, imgUrl, contentUrl, contentId, taskDate, patientIds, new BaseCallback<Object>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showToast("网络错误");
                }

                @Override
                public void onResponse(BaseResponseBean<Object> response, int id) {
                    if (response.isSuccess()) {
                        showToast("发送成功");

                        popTo(PatientMassAssistantFragment.class, false);

                        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientMassList));
                    } else {
                        showToast(response.getMsg());
                    }
                }
            });
        } else {
            showToast("请输入通知提醒内容");
        }
    }


    /**
     * The task is dated at the moment of sending, formatted by TimeUtil.format4Date.
     */
    private String getTaskDate() {
        Date taskDate = new Date();
        return TimeUtil.format4Date(taskDate);
    }
}
