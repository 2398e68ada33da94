/*
 * Edits the text of a care reminder and schedules it for the users in Localstr.batchUserIds on one
 * or more chosen dates. With a positive contentId in the arguments, it loads the stored content
 * from the server into etContent, and confirming schedules that content. Otherwise it shows the
 * text passed in, and confirming creates new content whose title is the typed text. Dates are
 * picked in CalendarSelectFragment and come back as a typePatientSelectedDates event, which sets
 * selectedDates and the date label. A successful request of either kind pops back to
 * PatientMassAssistantFragment and posts a typePatientMassList event.
 */
package com.velnovel.youyibang.patientmanager.massassistant.careremind.carereminddetail;

import android.os.Bundle;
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
import com.dratezo.common.utils.TimeUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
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

public class MassAssistantCareRemindDetailFragment extends BaseBackFragment {

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(com.dratezo.im.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    /**
     * A value above zero selects the load-and-schedule mode. Zero, which is also what getLong
     * returns when the key is missing, selects the create mode.
     */
    private long contentId;
    private String content;
    /**
     * Holds the loaded content in schedule mode and a local copy of the passed text in create
     * mode; only schedule mode reads it back when sending.
     */
    private MassSendItemBean massSendItemBean;
    private List<PatientManagerBean> items = new ArrayList<>();
    private PatientMassAssistantReviewVistAdapter adapter;
    /**
     * Null means no dates were chosen. It is set only by resetSelectDates and is read by
     * getTaskDate and when the picker is reopened.
     */
    private List<String> selectedDates;

    public static MassAssistantCareRemindDetailFragment newInstance(long contentId, String content) {
        Bundle bundle = new Bundle();
        MassAssistantCareRemindDetailFragment fragment = new MassAssistantCareRemindDetailFragment();
        bundle.putLong("contentId", contentId);
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_mass_assisitant_care_remind_detail;
    }

    @Override
    public void initView(View view) {
        if (toolbar != null)
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
    }

    @Override
    public void initData() {
        if(getArguments() != null){
            contentId = getArguments().getLong("contentId");
            content = getArguments().getString("content");
        }
        // Create mode makes no request: the passed text is shown at once and mirrored into a new
        // MassSendItemBean.
        if(contentId>0){
            getMassContent();
        }else{
            massSendItemBean = new MassSendItemBean();
            massSendItemBean.setContentTxt(content);
            etContent.setText(content);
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
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate lets the dates posted by CalendarSelectFragment reach this
        // fragment while it sits beneath the picker.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 选择时间回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean eventData) {
        int eventType = eventData.getEventType();


        if (eventType == EventTypeConstant.typePatientSelectedDates) {
            resetSelectDates(eventData);
        }
    }

    /**
     * Maps the payload to the date label. An empty list, a null event or a null payload shows the
     * send-now label; one date shows that date; two or more show a count, so three dates give the
     * label with 3 in it. A null payload also resets selectedDates to null, so sending then falls
     * back to the current date.
     */
    private void resetSelectDates(BaseEventBean eventData) {
        if (eventData != null && eventData.eventDetail != null) {
            selectedDates = (List<String>) eventData.eventDetail;
            if(selectedDates.size() == 0){
                tvSendDate.setText("立即发送");
            }else if(selectedDates.size() == 1){
                tvSendDate.setText(selectedDates.get(0));
            }else if(selectedDates.size() > 1){
                tvSendDate.setText("已选择"+selectedDates.size()+"个时间");
            }
        }else{
            selectedDates = null;
            tvSendDate.setText("立即发送");
        }

    }


    @OnClick({R.id.ll_select_date, com.dratezo.im.R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The current selection goes to the picker so it opens with those dates preset; the
            // host activity must be a BaseActivity for this cast.
            case R.id.ll_select_date:
                ((BaseActivity) getActivity()).start(CalendarSelectFragment.newInstance(selectedDates));
                break;
            // contentId picks the request: scheduling the loaded content when positive, creating
            // new content otherwise.
            case com.dratezo.im.R.id.tv_confirm:
                if(contentId>0){
                    startBatchSend();
                }else{
                    startBatchArticleMessage();
                }

                break;
        }
    }

    /**
     * diagnosType is 1 when Localstr.isInDM is set and 2 otherwise, the same mapping both send
     * requests use. A transport error only shows a toast. A failed response shows the server
     * message and leaves massSendItemBean null, so confirm in schedule mode still does nothing.
     */
    public void getMassContent() {
        int diagnosType = Localstr.isInDM ? 1 : 2;
        HttpRequestUtils.getInstance().getMassContent(_mActivity, diagnosType, contentId, new BaseCallback<MassSendItemBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<MassSendItemBean> response, int id) {
                if (response.isSuccess()) {
                    massSendItemBean = response.getDataParse(MassSendItemBean.class);
                    resetLayoutData();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Only the text is copied into the editor; startBatchSend sends the loaded bean's contentId
     * and does not read etContent.
     */
    private void resetLayoutData() {
        if(massSendItemBean != null){
            etContent.setText(massSendItemBean.getContentTxt());
        }
    }


    private void startBatchSend() {
        int diagnosType = Localstr.isInDM ? 1 : 2;
        // massSendItemBean is null until getMassContent succeeds, so confirming before that does nothing.
        if (massSendItemBean == null) {
            return;
        }
        // This local contentId comes from the loaded bean and hides the field with the same name.
        long contentId = massSendItemBean.getContentId();
        String taskDate = getTaskDate();
        String batchUserIds = Localstr.batchUserIds;

        // On success it shows a toast, pops back to PatientMassAssistantFragment and then posts
        // typePatientMassList; on failure it shows the server message and stays on this screen.
        HttpRequestUtils.getInstance().massContentAddSchedule(_mActivity, diagnosType, contentId, taskDate, batchUserIds, 3, 0, new BaseCallback<Object>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<Object> response, int id) {
                if (response.isSuccess()) {
                    showToast("发送成功");
                    popTo(PatientMassAssistantFragment.class,false);
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientMassList));
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    private void startBatchArticleMessage() {
        int diagnosType = Localstr.isInDM ? 1 : 2;
        // The text the user typed into etContent is sent as the title.
        String title = etContent.getText().toString();
        // Link and picture are always sent as empty strings, so only the typed text and the dates
        // vary between requests.
        String linkUrl = "";
        String pic = "";

        String taskDate = getTaskDate();
        String batchUserIds = Localstr.batchUserIds;

        HttpRequestUtils.getInstance().massContentAddContent(_mActivity, 3, diagnosType, title, linkUrl, pic, 0, taskDate, batchUserIds, new BaseCallback<Object>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<Object> response, int id) {
                if (response.isSuccess()) {
                    showToast("发送成功");
                    popTo(PatientMassAssistantFragment.class,false);
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientMassList));
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * A null selectedDates gives the current date formatted by TimeUtil.format4Date. A non-null
     * list, even an empty one, is joined by listToString, so an empty list gives an empty string.
     */
    private String getTaskDate(){
        String taskDate = "";
        if(selectedDates != null){
            taskDate = listToString(selectedDates);
        }else{
            taskDate = TimeUtil.format4Date(new Date());
        }

        return taskDate;
    }

    /**
     * Joins the items with semicolons and no trailing separator: [a, b, c] gives "a;b;c", [a]
     * gives "a", and null or empty input gives an empty string. The check against the last index
     * decides where the separators go.
     */
    public String listToString(List<String> mList) {
        String mResult = "";
        if (mList != null && mList.size() > 0) {
            String[] mStringArray = new String[mList.size()];
            mStringArray = mList.toArray(mStringArray);
            for (int i = 0; i < mStringArray.length; i++) {
                if (i < mStringArray.length - 1) {
                    mResult += mStringArray[i] + ";";
                } else {
                    mResult += mStringArray[i];
                }
            }
        }
        return mResult;
    }
}
