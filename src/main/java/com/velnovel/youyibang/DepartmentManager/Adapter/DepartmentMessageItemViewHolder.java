/*
 * Binds one department news row: it shows the title and creation time, opens the item's URL in a
 * web view when the main area is tapped, and hides the separator on the list's last item.
 * setViewData expects the item bean as its first argument and, for the separator rule, needs the
 * list passed to the three-argument constructor. The holder's own whole-row click and
 * checked-change handlers only report to the Sensors Data tracker.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentMessageBean;
import com.velnovel.youyibang.patientmanager.adapter.FlowTagAdapter;
import com.velnovel.youyibang.utils.JumpUtils;

import java.util.List;

public class DepartmentMessageItemViewHolder extends BaseViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.v_sep)
    View vSep;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    private Context context;

    private FlowTagAdapter adapter;

    private DepartmentMessageBean.NewListBean itemBean;

    private boolean isSupportSelect;//是否支持多选框（默认false）
    List<DepartmentMessageBean.NewListBean> itemsList;

    /**
     * 构造函数
     *
     * @param itemView itemView
     */
    public DepartmentMessageItemViewHolder(View itemView) {
        // Leaves context null and attaches no row listener, unlike the other constructors.
        super(itemView);
    }

    public DepartmentMessageItemViewHolder(Context context) {
        // Inflating with a null parent means the row's root layout parameters from XML are not
        // applied.
        super(View.inflate(context, R.layout.item_department_message_item, null));
        this.context = context;
        // The whole-row listener only tracks the click; opening the item is handled by llMain's
        // listener set in setViewData.
        itemView.setOnClickListener(this);
    }

    /**
     * 构造函数
     *
     * @param context context
     * @param parent  parent
     */
    public DepartmentMessageItemViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_department_message_item, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
        initLayoutData();
    }

    /**
     * 构造函数
     *
     * @param context     context
     * @param parent      parent
     * @param selectItems selectItems
     */
    public DepartmentMessageItemViewHolder(Context context, ViewGroup parent, List<DepartmentMessageBean.NewListBean> selectItems) {
        super(LayoutInflater.from(context).inflate(R.layout.item_department_message_item, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
        // This list is used only to find the last item, which decides whether the separator shows.
        itemsList = selectItems;
        initLayoutData();
    }

    @Override
    public void setViewData(final Context context, Object... viewData) {
        // With null or empty data the row keeps whatever it showed before.
        if (viewData != null && viewData.length > 0) {
            try {
                // The first argument must be a NewListBean, or the cast throws and is caught
                // below.
                itemBean = (DepartmentMessageBean.NewListBean) viewData[0];

                tvContext.setText(itemBean.getTitle());
                tvTime.setText(itemBean.getCreateTime());


                // The listener is replaced on every bind and reads the itemBean field when tapped,
                // so it opens the most recently bound item.
                llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SendSensorsDataUtils.getInstance().sendEvent("newsClick ","新闻点击");
                        JumpUtils.showWebViewDetail(context, itemBean.getTitle(), itemBean.getUrl(), true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Compares ids with the list's last element: for ids [5, 8, 9], binding item 9
                // hides the separator and items 5 and 8 show it. In holders built without a list,
                // or with an empty list, this throws and is caught.
                if (itemsList.get(itemsList.size() - 1).getId()==itemBean.getId()) {
                    vSep.setVisibility(View.GONE);
                }else{
                    vSep.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only tracks the change; no selection state is kept.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    private void initLayoutData() {
    }
}
