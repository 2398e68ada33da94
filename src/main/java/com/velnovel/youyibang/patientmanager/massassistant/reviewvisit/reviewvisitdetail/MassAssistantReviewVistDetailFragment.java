/*
 * Lets the user pick send times and a visit place for a mass review-visit message, then submits
 * it. A positive contentId argument selects edit mode: the item is loaded from the server, and
 * confirm schedules it with massContentAddSchedule. Otherwise a MassSendItemBean is built locally
 * from the content argument, and confirm posts a new article with massContentAddContent. Dates
 * chosen in CalendarSelectFragment come back over EventBus into selectedDates. getTaskDate turns
 * them into one string, or into the current time when none were picked. After a successful send,
 * both paths show a toast, pop back to PatientMassAssistantFragment and post a list-refresh event.
 */
package com.velnovel.youyibang.patientmanager.massassistant.reviewvisit.reviewvisitdetail;

import android.os.Bundle;
import android.view.View;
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
import com.dratezo.common.utils.TimeUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.patientmanager.MassSendItemBean;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantReviewVistAdapter;
import com.velnovel.youyibang.patientmanager.massassistant.PatientMassAssistantFragment;
import com.velnovel.youyibang.patientmanager.massassistant.calendarselect.CalendarSelectFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 发送回访详情页面
 */
public class MassAssistantReviewVistDetailFragment extends BaseBackFragment {

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.tv_my_clinic)
    TextView tvMyClinic;
    @BindView(R.id.tv_any_hispital)
    TextView tvAnyHispital;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;

    private List<PatientManagerBean> items = new ArrayList<>();
    private PatientMassAssistantReviewVistAdapter adapter;
    /**
     * Null means no dates chosen and send now. It is set only by resetSelectDates and is handed to
     * CalendarSelectFragment so the calendar opens with the current choice.
     */
    private List<String> selectedDates;

    /**
     * Zero, which is also the value when no arguments are set, selects the new-message path; a
     * positive value selects the edit path.
     */
    private long contentId;
    private String content;

    /**
     * Built locally or loaded from the server in initData. The click handlers skip their use of it
     * while it is null.
     */
    private MassSendItemBean massSendItemBean;

    /**
     * The arguments are read back in initData, not in onCreate.
     */
    public static MassAssistantReviewVistDetailFragment newInstance(long contentId, String content) {

        Bundle args = new Bundle();

        MassAssistantReviewVistDetailFragment fragment = new MassAssistantReviewVistDetailFragment();
        args.putLong("contentId", contentId);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_mass_assisitant_review_vist_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the fragment's whole life rather than its view, so a date event
        // posted while CalendarSelectFragment is in front is still delivered.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean eventBean) {
        // Every event type other than typePatientSelectedDates is ignored.
        switch (eventBean.getEventType()) {
            case EventTypeConstant.typePatientSelectedDates://重新设置日历
                resetSelectDates(eventBean);
                break;
        }
    }


    private void resetSelectDates(BaseEventBean eventBean) {

        // A missing payload resets the label to "send now" and clears the previous selectedDates.
        if (eventBean == null || eventBean.eventDetail == null) {
            selectedDates = null;
            tvSendDate.setText("立即发送");
            return;
        }

        // The payload must be a List<String>, or this cast fails. Example: three dates give a
        // count label, one date shows that date itself, and an empty list shows the send-now text.
        // An empty list still leaves selectedDates non-null, so getTaskDate then returns "" rather
        // than the current time.
        selectedDates = (List<String>) eventBean.eventDetail;
        if (selectedDates.size() == 0) {
            tvSendDate.setText("立即发送");
        } else if (selectedDates.size() == 1) {
            tvSendDate.setText(selectedDates.get(0));
        } else if (selectedDates.size() > 1) {
            tvSendDate.setText("已选择" + selectedDates.size() + "个时间");
        }
    }

    @Override
    public void initView(View rootView) {

        if (null != toolbar) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _mActivity.onBackPressed();
                }
            });
        }

        // This default highlight matches visitPlaces 1, which initData sets for a new message; in
        // edit mode resetLayoutData overrides it once the item loads.
        tvMyClinic.setSelected(true);

    }

    @Override
    public void initData() {

        // Without arguments, contentId stays 0 and content stays null, which leads to the
        // new-message path.
        if (null != getArguments()) {
            contentId = getArguments().getLong("contentId");
            content = getArguments().getString("content");
        }

        // When editing, massSendItemBean is null until the request succeeds; a failed request
        // leaves it null, and a later confirm or location tap then does not use it.
        if (contentId > 0) {
            getMassContent();
        } else {
            // Place 1 here matches the tab that initView highlights, so the stored choice and the
            // UI agree before any tap.
            massSendItemBean = new MassSendItemBean();
            massSendItemBean.setContentTxt(content);
            massSendItemBean.setVisitPlaces(1);
            tvContent.setText(content);
        }

    }

    @Override
    public void onDestroyView() {
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }


    @OnClick({R.id.ll_select_date, R.id.tv_my_clinic, R.id.tv_any_hispital, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_date:
                ((BaseActivity) getActivity()).start(CalendarSelectFragment.newInstance(selectedDates));
                break;
            case R.id.tv_my_clinic:
                resetSelectLayout(1);
                break;
            case R.id.tv_any_hispital:
                resetSelectLayout(2);
                break;
            case R.id.tv_confirm:
                // The same contentId test that chose the mode in initData also picks which request
                // confirm sends.
                if (contentId > 0)
                    startBatchSend();
                else
                    startBatchArticleMessage();
                break;
        }
    }

    /**
     * 回访地点：1-我的诊所，2-任意医院
     */
    private void resetSelectLayout(int isInHospital) {

        // In edit mode before the item has loaded, the tabs still switch but the choice is not
        // stored. resetLayoutData then resets the tabs from the server value.
        if (massSendItemBean != null)
            massSendItemBean.setVisitPlaces(isInHospital);

        if (isInHospital == 1) {
            tvMyClinic.setSelected(true);
            tvAnyHispital.setSelected(false);
        } else if (isInHospital == 2) {
            tvMyClinic.setSelected(false);
            tvAnyHispital.setSelected(true);
        }

    }


    /**
     * 群发消息-修改-获取详情
     */
    public void getMassContent() {

        // sendTask is 2 unless Localstr.isInDM is set, in which case it is 1; both send methods
        // repeat the same rule.
        int sendTask = 2;

        if (Localstr.isInDM)
            sendTask = 1;

        HttpRequestUtils.getInstance().getMassContent(_mActivity, sendTask, contentId, new BaseCallback<MassSendItemBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<MassSendItemBean> response, int id) {
                if (response.isSuccess()) {
                    // Replaces the bean wholesale, so a place tapped before the response arrived
                    // is dropped, and the tabs are redrawn from the loaded value.
                    massSendItemBean = response.getDataParse(MassSendItemBean.class);
                    resetLayoutData();
                } else {
                    showToast(response.getMsg());
                }

            }
        });

    }


    private void resetLayoutData() {

        if (null == massSendItemBean) {
            return;
        }

        tvContent.setText(massSendItemBean.getContentTxt());

        // A visitPlaces value other than 1 or 2 leaves both tabs as they were.
        if (massSendItemBean.getVisitPlaces() == 1) {
            tvMyClinic.setSelected(true);
            tvAnyHispital.setSelected(false);
        } else if (massSendItemBean.getVisitPlaces() == 2) {
            tvMyClinic.setSelected(false);
            tvAnyHispital.setSelected(true);
        }

    }


    /**
     * 群发消息-发送
     */
    private void startBatchSend() {


        int sendTask = 2;
        if (Localstr.isInDM)
            sendTask = 1;
        // When no item has loaded, the confirm tap does nothing and shows no message.
        if (massSendItemBean == null)
            return;
        // The task id comes from the loaded bean's contentId, not from the argument field.
        long taskId = massSendItemBean.getContentId();
        String dateStr = getTaskDate();
        String userIdStr = Localstr.batchUserIds;
        // sendType is fixed at 2 for this scheduling call.
        int sendType = 2;
        int sourceAddr = massSendItemBean.getVisitPlaces();
        HttpRequestUtils.getInstance().massContentAddSchedule(_mActivity, sendTask, taskId, dateStr, userIdStr, sendType, sourceAddr, new BaseCallback<Object>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<Object> response, int id) {
                if (response.isSuccess()) {
                    showToast("发送成功");
                    // The refresh event is posted after popping, so the list screen reloads its
                    // data once it is in front again.
                    popTo(PatientMassAssistantFragment.class, false);
                    //传递刷新数据事件
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientMassList));
                } else {
                    showToast(response.getMsg());
                }

            }
        });
    }

    /**
     * 群发消息回访-文章发送
     */
    private void startBatchArticleMessage() {


        int sendTask = 2;

        if (Localstr.isInDM)
            sendTask = 1;

        // The text comes from the content argument rather than the bean; the article id and URL
        // are sent as empty strings.
        String contentTxt = content;
        String orgUrl = "";
        String orgArticleId = "";

        // Reflects the last place tab tapped, because resetSelectLayout writes it into this
        // locally built bean.
        int sourceAddr = massSendItemBean.getVisitPlaces();
        String remindTime = getTaskDate();
        String patientIds = Localstr.batchUserIds;

        HttpRequestUtils.getInstance().massContentAddContent(_mActivity,
                2,//文章固定2
                sendTask,
                contentTxt,
                orgArticleId,
                orgUrl,
                sourceAddr,
                remindTime,
                patientIds,
                new BaseCallback<Object>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络错误");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<Object> response, int id) {
                        if (response.isSuccess()) {
                            showToast("发送成功");
                            popTo(PatientMassAssistantFragment.class, false);
                            //传递刷新数据事件
                            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientMassList));
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });

    }

    /**
     * Example: null gives the current time formatted by TimeUtil.format4Date, ["a","b"] gives
     * "a;b", and an empty list gives "".
     */
    private String getTaskDate() {

        if (null == selectedDates) {
            return TimeUtil.format4Date(new Date());
        } else {
            return listToString(selectedDates);
        }

    }

    //list 转化为string
    public String listToString(List<String> mList) {
        // Trace for ["d1","d2","d3"]: i=0 gives "d1;", i=1 gives "d1;d2;", and i=2 appends the
        // last item without a separator, giving "d1;d2;d3". Null or empty input returns "" at
        // once.
        String strDate = "";
        if (mList == null || mList.size() <= 0) {
            return strDate;
        }
        String[] arrData = mList.toArray(new String[mList.size()]);
        for (int i = 0; i < arrData.length; i++) {
            if (i < (arrData.length - 1)) {
                strDate = strDate + arrData[i] + ";";
            } else {
                strDate = strDate + arrData[i];
            }
        }
        return strDate;
    }


}
