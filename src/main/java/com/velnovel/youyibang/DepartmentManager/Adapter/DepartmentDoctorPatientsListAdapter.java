/*
 * Shows one row per doctor with the doctor's name and patient-count text, and opens that doctor's
 * patient detail list when a row is tapped. The list given to the constructor is kept as is and
 * read on every bind, count and click, and the data-type string from construction is passed
 * unchanged to each detail screen.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentDoctorPatientDetailListFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentDoctorPatientNumBean;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 科室各医师患者数量统计列表
 */
public class DepartmentDoctorPatientsListAdapter extends RecyclerView.Adapter {

    /**
     * Declared for callers, but getItemViewType never returns the header type, so every row is a
     * normal row.
     */
    public static final int TYPE_HEADER = 0;  //说明是头部
    public static final int TYPE_NORMAL = 1;  //说明是正常内容

    private Context context;
    private List<DepartmentDoctorPatientNumBean.ListBean> datas;
    private BaseBackFragment baseBackFragment;
    private SupportActivity baseActivity;

    private String departmentPatientDataType;

    /**
     * The activity argument is stored but not used here; navigation goes through the context
     * instead.
     */
    public DepartmentDoctorPatientsListAdapter(Context context, SupportActivity mActivity, List<DepartmentDoctorPatientNumBean.ListBean> datas, String departmentPatientDataType) {
        this.context = context;
        this.baseActivity = mActivity;
        this.datas = datas;
        this.departmentPatientDataType = departmentPatientDataType;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every position reports TYPE_NORMAL, so one row layout serves
        // all rows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department_doctor_patients_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final DepartmentDoctorPatientNumBean.ListBean item = datas.get(position);

        viewHolder.tv_name.setText(item.getTruename() + "");
        viewHolder.tv_num.setText(item.getPatientCountText() + "");

        // The click looks up the doctor id with the position captured at bind time, so it reads
        // whatever item is at that index when tapped.
        viewHolder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).start(DepartmentDoctorPatientDetailListFragment.newInstance(departmentPatientDataType, datas.get(position).getDoctorId() + ""));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Only the final row drops its separator: with three doctors, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == (datas.size() - 1)) {
            viewHolder.v_sep.setVisibility(View.GONE);
        } else {
            viewHolder.v_sep.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    /**
     * Looks up the four row views once per inflated row so binds only set text, listeners and
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_num;
        private LinearLayout ll_main;
        private View v_sep;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            ll_main = itemView.findViewById(R.id.ll_main);
            v_sep = itemView.findViewById(R.id.v_sep);
        }
    }
}
