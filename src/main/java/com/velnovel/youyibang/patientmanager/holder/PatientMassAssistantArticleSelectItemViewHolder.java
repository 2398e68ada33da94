/*
 * Shows one patient-education article row in a pickable list: title, view count and creation time.
 * The checkbox state comes from a caller-owned selectItems list matched by article id; tapping the
 * checkbox flips it, edits that list in place and posts typePatientArticleSelect carrying the
 * article, or null when unticked. Tapping elsewhere on the row records an analytics event and
 * opens the article URL in a web view.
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
import com.velnovel.youyibang.beans.patientmanager.MassArticleBean;
import com.velnovel.youyibang.utils.JumpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 患教文章列表
 */
public class PatientMassAssistantArticleSelectItemViewHolder extends BaseViewHolder implements View.OnClickListener {

    private Context context;


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.v_sep)
    View vSep;
    @BindView(R.id.cb_select)
    TextView cbSelect;


    private MassArticleBean itemBean;
    /**
     * Shared with the caller rather than copied; only the three-argument constructor sets it.
     */
    private List<MassArticleBean> selectItems;

    public PatientMassAssistantArticleSelectItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_patient_mass_assistant_article_select_item, null));
        this.context = context;
        itemView.setOnClickListener(this);
    }

    public PatientMassAssistantArticleSelectItemViewHolder(Context context, ViewGroup parent, List<MassArticleBean> selectItems) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_mass_assistant_article_select_item, parent, false));
        this.context = context;
        this.selectItems = selectItems;
        itemView.setOnClickListener(this);
        initLayout();
    }

    public PatientMassAssistantArticleSelectItemViewHolder(View itemView) {
        super(itemView);
    }

    private void initLayout() {

    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        // A null or empty array leaves the row unchanged; only index 0 is read.
        if (viewData != null && viewData.length > 0) {
            this.itemBean = (MassArticleBean) viewData[0];
            if (itemBean != null) {
                tvName.setText(this.itemBean.getTitle());
                // Appending "" converts the view count to text whatever its type.
                tvReadCount.setText(this.itemBean.getViewNum() + "");
                tvDate.setText(this.itemBean.getCreateTime());

                // When selectItems is null, isContainItem returns -1, so the row shows unticked.
                if (isContainItem(this.itemBean, this.selectItems) >= 0) {
                    cbSelect.setSelected(true);
                } else {
                    cbSelect.setSelected(false);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        if (itemBean != null) {
            SendSensorsDataUtils.getInstance().sendEvent("ViewClick", "患教文章列表");
            JumpUtils.showWebViewDetail(context, "群发助手",
                    itemBean.getUrl(), false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @OnClick(R.id.cb_select)
    public void onViewClicked(View view) {
        resetViewSelect(view);
    }


    /**
     * 重新设置view的选中状态
     */
    private void resetViewSelect(View view) {
        // The new state is the inverse of the clicked view's state; the list edits below write
        // into selectItems directly, so it must be non-null when the checkbox is used.
        boolean selected = !view.isSelected();
        cbSelect.setSelected(selected);
        if (selected) {
            if (isContainItem(itemBean, this.selectItems) == -1) {
                this.selectItems.add(itemBean);
            }
        } else {
            int index = isContainItem(itemBean, this.selectItems);
            if (index >= 0) {
                this.selectItems.remove(index);
            }
        }
        // Listeners get the article when it becomes selected and null when it is deselected, so
        // the payload alone does not say which article was removed.
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientArticleSelect, selected ? itemBean : null));
    }


    /**
     * 判断选择的列表中是否包含该对象，返回其下标，不包含时返回-1
     */
    private int isContainItem(MassArticleBean itemBean, List<MassArticleBean> compareItems) {
        // Matches on getId with == and returns the first matching index; null or empty input
        // yields -1.
        if (itemBean != null && compareItems != null && compareItems.size() > 0) {
            for (int index = 0; index < compareItems.size(); index++) {
                MassArticleBean item = compareItems.get(index);
                if (itemBean.getId() == item.getId()) {
                    return index;
                }
            }
        }
        return -1;
    }
}
