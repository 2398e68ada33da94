/*
 * Shows one patient tag (name and patient count) with a select toggle, for picking which tags a
 * mass message goes to. The adapter passes in a list of selected tags that all rows share.
 * setViewData ticks the toggle when the bound tag's id is in that list. A tap flips the toggle,
 * adds the tag to the list or removes it from the list, and posts a tag-select EventBus event so
 * other components can react. Since the list is changed in place, the adapter and any event
 * subscribers see the same current selection.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：群发助手标签选择子项的viewholder
 */

public class PatientMassAssistantTagSelectItemViewHolder extends BaseViewHolder implements View.OnClickListener {
    //标签名称
    @BindView(R.id.tv_tag_name)
    TextView tvTagName;
    //标签数量
    @BindView(R.id.tv_tag_num)
    TextView tvTagNum;
    @BindView(R.id.cb_select)
    TextView cbSelect;
    @BindView(R.id.v_sep)
    View vSep;

    private PatientTagBean patientTagBean;

    private Context context;

    /**
     * Shared by reference with the adapter, not copied. Only the three-argument constructor sets
     * it. With the other constructors it stays null, so taps flip the toggle on screen but record
     * nothing.
     */
    private List<PatientTagBean> selectItems;

    public PatientMassAssistantTagSelectItemViewHolder(View itemView) {
        super(itemView);
    }

    public PatientMassAssistantTagSelectItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_patient_mass_assistant_tag_select_item, null));
        this.context=context;
        itemView.setOnClickListener(this);
    }

    public PatientMassAssistantTagSelectItemViewHolder(Context context, ViewGroup parent, List<PatientTagBean> selectItems) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_mass_assistant_tag_select_item, parent, false));
        this.context=context;
        this.selectItems=selectItems;
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        if (viewData != null && viewData.length > 0) {
            patientTagBean =(PatientTagBean) viewData[0];
            if (patientTagBean !=null){
                tvTagName.setText(patientTagBean.getTagName());
                tvTagNum.setText(patientTagBean.getSickCount()+"");
                // Selection is recomputed from the shared list on every bind. A recycled row
                // therefore shows the state of its new tag, not the state of the tag it showed
                // before.
                if (isContainItem(patientTagBean,selectItems)>=0){
                    cbSelect.setSelected(true);
                }else {
                    cbSelect.setSelected(false);
                }
            }
        }
    }

    /**
     * Returns the index of the first entry whose id matches the item, or -1 if none does. A null
     * item, a null list and an empty list also give -1. Example: for ids [5, 9, 12] and an item
     * with id 9, the loop stops at i = 1 and returns 1.
     */
    private int isContainItem(PatientTagBean itemBean,List<PatientTagBean> compareItems){
        if (itemBean ==null||compareItems==null||compareItems.size()<=0){
            return -1;
        }
        for (int i=0;i<compareItems.size();i++){
            PatientTagBean compareItemBean=compareItems.get(i);
            if (itemBean.getId() == compareItemBean.getId()){
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        // A tap on the row passes the toggle view in, so tapping the row and tapping the toggle
        // itself flip the same state.
        resetViewSelect(cbSelect);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void resetViewSelect(View v) {
        if (patientTagBean !=null){
            // The tag-name event is only sent when a tag is bound. The toggle below still flips
            // either way.
            SendSensorsDataUtils.getInstance().sendEvent("selectTag ","群发标签","tagName",patientTagBean.getTagName());

        }
        // The new state is the opposite of the view's current state. Example: an unticked toggle
        // becomes ticked, so the tag is added.
        boolean isSelect=!v.isSelected();
        //按钮选择状态切换
        cbSelect.setSelected(isSelect);
        if (isSelect){
            //选中将当前标签加到已选择标签集合中
            if (selectItems!=null && isContainItem(patientTagBean,selectItems)==-1){
                selectItems.add(patientTagBean);
            }
        }else {
            //将当前标签从已选择标签集合中移除
            int index = isContainItem(patientTagBean, selectItems);
            if (index>=0){
                selectItems.remove(index);
            }

        }
        // Posted on every toggle and carries no tag data. Subscribers have to read the shared list
        // to learn the new selection.
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientTagMassSelect));
    }

    /**
     * ButterKnife's generated binding connects this to taps on the toggle view.
     */
    @OnClick(R.id.cb_select)
    public void onViewClicked(View view) {
        resetViewSelect(view);
    }
}
