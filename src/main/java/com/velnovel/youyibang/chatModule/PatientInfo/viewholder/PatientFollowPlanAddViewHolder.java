/*
 * Shows the follow-up plan's share switch and an add-time-point button in one list row.
 * Constructors inflate the row, keep the adapter and plan bean, then run initLayoutData, which
 * pads the add button, wires the switch to write isShare into the plan bean and shows or hides the
 * button from the static Localstr.planid. Clicking the button appends a new PlanDetailBean derived
 * from the plan's last entry, bumps the static Localstr.timeNum and redraws the adapter.
 * setViewData is empty, so the row's state is set only at construction and by later user actions.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.chat.PatientFollowFlanItemmBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordBean;
import com.velnovel.youyibang.chatModule.PatientInfo.adapter.PatientFollowFlanAdapter;
import com.velnovel.youyibang.customView.SwitchButton;

import java.util.ArrayList;
import java.util.List;

//新增随访和添加时间点共享
public class PatientFollowPlanAddViewHolder extends BaseViewHolder {

    @BindView(R.id.sep_up)
    View sepUp;
    @BindView(R.id.iv_mark)
    ImageView ivMark;
    @BindView(R.id.sep_down)
    View sepDown;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_follow_num)
    LinearLayout addFollowNum;
    @BindView(R.id.st_share)
    SwitchButton stShare;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    private PatientFollowFlanAdapter patientFollowFlanAdapter;
    private List<PatientFollowFlanItemmBean.PlanDetailBean> items;
    private Context context;
    /**
     * Plan being edited in place; it must be non-null before the switch is toggled or the add
     * button clicked, since neither path checks it.
     */
    private PatientFollowFlanItemmBean patientFollowFlanItemmBean;
    private ConsultationRecordBean consultationRecordBean;

    public PatientFollowPlanAddViewHolder(Context mContext, ViewGroup parent, PatientFollowFlanAdapter patientFollowFlanAdapter, PatientFollowFlanItemmBean patientFollowFlanItemmBean) {
        super(LayoutInflater.from(mContext).inflate(R.layout.item_patient_follow_plan_add_item, parent, false));
        this.context = mContext;
        this.patientFollowFlanAdapter = patientFollowFlanAdapter;
        this.patientFollowFlanItemmBean = patientFollowFlanItemmBean;
        initLayoutData();
    }

    /**
     * Does not call initLayoutData, so no padding, switch listener or visibility setup happens for
     * rows built this way.
     */
    public PatientFollowPlanAddViewHolder(View view) {
        super(view);
    }

    public PatientFollowPlanAddViewHolder(Context mContext, ViewGroup parent, PatientFollowFlanAdapter patientFollowFlanAdapter, List<PatientFollowFlanItemmBean.PlanDetailBean> items, PatientFollowFlanItemmBean patientFollowFlanItemmBean) {
        super(LayoutInflater.from(mContext).inflate(R.layout.item_patient_follow_plan_add_item, parent, false));
        this.context = mContext;
        this.patientFollowFlanAdapter = patientFollowFlanAdapter;
        this.items = items;
        this.patientFollowFlanItemmBean = patientFollowFlanItemmBean;
        initLayoutData();
    }

    /**
     * Inflating with a null root drops the layout root's own layout params; no plan bean or
     * adapter is stored, so the share flag is not synced here.
     */
    public PatientFollowPlanAddViewHolder(Context mcontext) {
        super(View.inflate(mcontext, R.layout.item_patient_follow_plan_add_item, null));
        this.context = mcontext;
        initLayoutData();
    }

    @Override
    public void setViewData(Context context, Object... itemData) {
    }

    /**
     * stShare, sepDown, addFollowNum and context are all dereferenced here. They must be set
     * before this runs. The share flag is only synced when patientFollowFlanItemmBean is set.
     */
    private void initLayoutData() {

        // Applies the same dp15 padding on the left and right only.
        if (addFollowNum != null) {
            int pading = (int) (context.getResources().getDimension(R.dimen.dp15));
            addFollowNum.setPadding(pading, 0, pading, 0);
        }
        stShare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked stores 1 and unchecked stores 0 on the plan bean.
                if (isChecked == true) {
                    patientFollowFlanItemmBean.setIsShare(1);
                } else {
                    patientFollowFlanItemmBean.setIsShare(0);
                }
                // Reports the toggle to Sensors analytics as a view click.
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // Localstr.planid must be non-null here; in "confirmFollowPlan" mode the add button is
        // hidden so no new time points can be added.
        if (Localstr.planid.equals("confirmFollowPlan")) {
            addFollowNum.setVisibility(View.GONE);
        } else {
            addFollowNum.setVisibility(View.VISIBLE);
        }
        if (patientFollowFlanItemmBean != null) {
        // Any isShare other than 1 shows as unchecked, and the write-back below then normalises
        // the bean, e.g. a stored 2 becomes 0.
        if (patientFollowFlanItemmBean.getIsShare() == 1) {
            stShare.setChecked(true);
        } else {
            stShare.setChecked(false);
        }
        if (stShare.isChecked() == true) {
            patientFollowFlanItemmBean.setIsShare(1);
        } else {
            patientFollowFlanItemmBean.setIsShare(0);
        }
        }
        // INVISIBLE keeps the lower separator's space in the layout while hiding it.
        sepDown.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.add_follow_num)
    public void onViewClicked() {
        addItemType();
    }


    /**
     * Derives the new time point from the plan's last entry: last timeValue 3 gives 4 with the
     * same unit, while an empty list gives value 1 and unit 2. getPlanDetail must return a
     * non-null list, because the add below does not check it.
     */
    private void addItemType() {
        PatientFollowFlanItemmBean.PlanDetailBean lastItemDetailBean = null;
        if (patientFollowFlanItemmBean.getPlanDetail() != null && patientFollowFlanItemmBean.getPlanDetail().size() > 0) {
            lastItemDetailBean = patientFollowFlanItemmBean.getPlanDetail().get(patientFollowFlanItemmBean.getPlanDetail().size() - 1);
        }

        // The shared counter is increased on every add, whether or not an earlier entry exists.
        Localstr.timeNum = Localstr.timeNum + 1;
        PatientFollowFlanItemmBean.PlanDetailBean planDetailBean = new PatientFollowFlanItemmBean.PlanDetailBean();
        if (lastItemDetailBean != null) {
            // The previous value is narrowed to int before one is added.
            planDetailBean.setTimeValue((int) lastItemDetailBean.getTimeValue() + 1);
        } else {
            planDetailBean.setTimeValue(1);
        }
        if (lastItemDetailBean != null) {
            planDetailBean.setTimeUnit(lastItemDetailBean.getTimeUnit());
        } else {
            planDetailBean.setTimeUnit(2);
        }

        // Each new time point starts with an empty, non-null type list.
        planDetailBean.setPlanDetailTypeList(new ArrayList<>());
        patientFollowFlanItemmBean.getPlanDetail().add(planDetailBean);
        if (patientFollowFlanAdapter != null) {
            // Without an adapter, as with the single-context constructor, the bean still gains the
            // entry but the list is not redrawn.
            patientFollowFlanAdapter.notifyDataSetChanged();
        }

    }

}
