/*
 * Header row of the patient-manager page: it shows total and current patient counts and opens the
 * feature pages. setViewData fills the two counts. onViewClicked maps each tapped view to a page,
 * started through the hosting BaseActivity, and sends a tracking event for most of them. The
 * search field cannot take focus, so a tap on it acts as a button that opens the search page. The
 * selected tags from the constructor are deep-copied before being handed to the filter page, so
 * changes made there don't affect this list.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.ObjectCopyUtil;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.patientmanager.massassistant.PatientAddFragment;
import com.velnovel.youyibang.patientmanager.massassistant.PatientMassAssistantFragment;
import com.velnovel.youyibang.patientmanager.patientfilter.PatientFilterFragment;
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFragment;
import com.velnovel.youyibang.patientmanager.tagmanager.PatientTagManagerFragment;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.ClearEditText;

import java.io.IOException;
import java.util.List;

/**
 * Header holder whose click handler casts the context to BaseActivity, so the context must be one.
 */
public class PatientManagerHeaderViewHolder extends BaseViewHolder {

    /**
     * Filled from viewData[0] and viewData[1] respectively.
     */
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_cur_num)
    TextView tvCurNum;
    /**
     * Three entry rows; each row and its text open PatientAddFragment with a different argument.
     */
    @BindView(R.id.ll_item0)
    LinearLayout llFilter0;
    @BindView(R.id.ll_item1)
    LinearLayout llFilter1;
    @BindView(R.id.ll_item2)
    LinearLayout llFilter2;
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    /**
     * Made non-focusable in initLayoutData so that a tap opens the search page instead of the
     * keyboard.
     */
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ll_patient_filter)
    LinearLayout llPatientFilter;
    @BindView(R.id.tv_more_item0)
    TextView tvMoreItem0;
    @BindView(R.id.iv_more_item0)
    ImageView ivMoreItem0;

    @BindView(R.id.ll_invite_patient)
    LinearLayout llInvitePatient;
    @BindView(R.id.ll_mass_assistant)
    LinearLayout llMassAssistant;
    @BindView(R.id.ll_tag_manager)
    LinearLayout llTagManager;
    @BindView(R.id.ll_batch_tag)
    LinearLayout llBatchTag;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    private Context context;

    /**
     * Tags currently selected for filtering. It is null when the holder was built without them.
     */
    private List<PatientTagBean> selectTagItems;

    /**
     * Inflated without a parent and without selected tags, so the filter page opens with no
     * preselection.
     */
    public PatientManagerHeaderViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_patient_mananger_header, null));
        this.context = context;
        initLayoutData();
    }

    public PatientManagerHeaderViewHolder(Context context, ViewGroup parent, List<PatientTagBean> selectTagItems) {
        // Inflated against the parent without being attached to it.
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_mananger_header, parent, false));
        this.context = context;
        this.selectTagItems = selectTagItems;
        initLayoutData();
    }

    /**
     * 初始化view数据
     */
    private void initLayoutData() {
        // Turns off both focus modes so that the field only passes clicks on.
        if (etSearch != null) {
            etSearch.setFocusable(false);
            etSearch.setFocusableInTouchMode(false);
        }

    }

    /**
     * Wraps a given view; context is not set and initLayoutData does not run.
     */
    public PatientManagerHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context, Object[] viewData) {
        // Expects exactly two boxed ints, total then current; arrays of any other length are
        // ignored. Values of any other type would throw ClassCastException on unboxing.
        if (viewData != null && viewData.length == 2) {
            int totalCount = (int) viewData[0];
            int curCount = (int) viewData[1];

            // Turned into a String because setText with an int would be read as a resource id.
            tvTotalNum.setText("" + totalCount);
            tvCurNum.setText("" + curCount);

        }
    }


    /**
     * A single handler for all of these ids; onViewClicked tells them apart by id.
     */
    @OnClick({R.id.ll_invite_patient, R.id.ll_mass_assistant, R.id.ll_tag_manager, R.id.ll_item0, R.id.ll_item1, R.id.ll_item2, R.id.tv_more_item0, R.id.iv_more_item0, R.id.ll_batch_tag, R.id.ll_filter, R.id.et_search, R.id.ll_patient_filter, R.id.tv_item0, R.id.tv_item1, R.id.tv_item2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_invite_patient://邀请患者
                SendSensorsDataUtils.getInstance().sendEvent("addPatient", "患者管理");
                // This entry sends its tracking event and then calls JumpUtils instead of starting
                // a fragment.
                JumpUtils.jumpInvistPatientPage(context);
                break;
            case R.id.ll_mass_assistant://群发助手
                SendSensorsDataUtils.getInstance().sendEvent("groupSend ", "患者管理");
                ((BaseActivity) context).start(PatientMassAssistantFragment.newInstance());
                break;
            case R.id.ll_tag_manager://标签管理
                SendSensorsDataUtils.getInstance().sendEvent("tagManage", "患者管理");
                ((BaseActivity) context).start(PatientTagManagerFragment.newInstance(null));
                break;
            // Row 0 passes "3", row 1 passes "2", row 2 passes "1", and the "more" entry passes
            // "0".
            case R.id.ll_item0:
            case R.id.tv_item0:
                ((BaseActivity) context).start(PatientAddFragment.newInstance("3"));
                break;
            case R.id.ll_item1:
            case R.id.tv_item1:
                ((BaseActivity) context).start(PatientAddFragment.newInstance("2"));
                break;
            case R.id.ll_item2:
            case R.id.tv_item2:
                ((BaseActivity) context).start(PatientAddFragment.newInstance("1"));
                break;
            // The "more" text and its icon share this case and pass "0".
            case R.id.tv_more_item0:
            case R.id.iv_more_item0:
                SendSensorsDataUtils.getInstance().sendEvent("groupSend ", "新增患者");
                ((BaseActivity) context).start(PatientAddFragment.newInstance("0"));
                break;
            // Opens batch selection with false.
            case R.id.ll_batch_tag:
                SendSensorsDataUtils.getInstance().sendEvent("batchTag", "患者管理");
                ((BaseActivity) context).start(PatientBatchSelectFragment.newInstance(false));
                break;
            case R.id.ll_filter:
                // deepCopy can throw IOException or ClassNotFoundException, so the start call sits
                // inside the try.
                try {
                    SendSensorsDataUtils.getInstance().sendEvent("screenClick ", "患者管理");
                    // Passes a copy so that edits on the filter page leave selectTagItems as it
                    // is.
                    if (selectTagItems != null) {
                        ((BaseActivity) context).start(PatientFilterFragment.newInstance(1, ObjectCopyUtil.deepCopy(selectTagItems)));
                    } else {
                        ((BaseActivity) context).start(PatientFilterFragment.newInstance(1));
                    }
                } catch (IOException e) {
                    // If copying fails, the stack trace is printed and no page is opened.
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // The search field and the filter bar both open search with an empty string.
            case R.id.et_search:
            case R.id.ll_patient_filter:
                SendSensorsDataUtils.getInstance().sendEvent("searchClick ", "患者管理");
                ((BaseActivity) context).start(PatientSearchFragment.newInstance(""));
                break;

        }
    }
}
