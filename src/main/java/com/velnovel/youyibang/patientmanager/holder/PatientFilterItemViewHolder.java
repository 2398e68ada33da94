/*
 * Filter row for one patient tag, showing its name and patient count and a check mark when it is
 * selected. Selection state lives in the selectItems list, which the caller passes in and shares
 * across all rows. A tap adds the tag to that list or removes it, matched by tag id, and then
 * posts a typePatientFilterSelect event on the default EventBus. setViewData reads the same list
 * to draw the checked state, so a tap shows up on the next bind.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 患者筛选 item的holder
 */
public class PatientFilterItemViewHolder extends BaseViewHolder {

    @BindView(R.id.rl_main_bg)
    RelativeLayout rlMainBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_checked)
    ImageView ivChecked;

    /**
     * Stored by the context-taking constructors and not read in this class.
     */
    private Context context;
    /**
     * Tag from the last bind, used by the click handler.
     */
    private PatientTagBean patientTagBean;
    /**
     * Caller-owned selection list that this holder changes in place. It is null when one of the
     * other two constructors was used.
     */
    private List<PatientTagBean> selectItems;


    /**
     * Inflated without a parent and without a selection list.
     */
    public PatientFilterItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_patient_filter_item, null));
        this.context = context;
    }

    public PatientFilterItemViewHolder(Context context, ViewGroup parent, List<PatientTagBean> selectItems) {
        // Inflated against the parent without being attached to it, and kept with the shared
        // selection list.
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_filter_item, parent, false));
        this.context = context;
        this.selectItems = selectItems;
    }

    public PatientFilterItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context, Object[] viewData) {
        // Expects the tag at index 0. A null or empty array leaves the row as it was.
        if (viewData != null && viewData.length > 0) {
            patientTagBean = (PatientTagBean) viewData[0];
            if (patientTagBean != null) {
                tvName.setText(patientTagBean.getTagName());
                // Turned into a String first, because setText with a plain int would be read as a
                // resource id.
                tvNum.setText("" + patientTagBean.getSickCount());

                // A row counts as selected when some entry in selectItems has the same tag id.
                if (isContainItem(patientTagBean) >= 0) {
                    rlMainBg.setSelected(true);
                    ivChecked.setVisibility(View.VISIBLE);
                } else {
                    rlMainBg.setSelected(false);
                    ivChecked.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 返回该item在已选列表中的下标，不存在时返回-1
     */
    private int isContainItem(PatientTagBean itemBean) {
        // Returns -1 for a null tag or a missing or empty list. Otherwise it returns the index of
        // the first entry with the same id.
        if (itemBean != null && selectItems != null && selectItems.size() > 0) {
            for (int index = 0; index < selectItems.size(); index++) {
                PatientTagBean bean = selectItems.get(index);
                if (itemBean.getTagId() == bean.getTagId()) {
                    return index;
                }
            }
        }
        return -1;
    }

    @OnClick(R.id.rl_main_bg)
    public void onViewClicked(View view) {
        if (patientTagBean != null) {
            SendSensorsDataUtils.getInstance().sendEvent("selectTag ", "筛选患者", "tagName", patientTagBean.getTagName());
        }
        // The new state is the opposite of what the background currently shows. The view itself is
        // not changed here; setViewData sets it again from selectItems.
        boolean isSelected = view.isSelected() ? false : true;

        int index = isContainItem(patientTagBean);
        if (isSelected) {
            // Adds the tag only if it is absent, so there are no duplicates.
            if (index < 0) {
                selectItems.add(patientTagBean);
            }
        } else {
            if (index > -1) {
                // Removes the entry by index, which removes the matched entry even if it is a
                // different object from this tag.
                selectItems.remove(index);
            }
        }

        // Tells listeners that the filter selection changed.
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientFilterSelect));
    }
}
