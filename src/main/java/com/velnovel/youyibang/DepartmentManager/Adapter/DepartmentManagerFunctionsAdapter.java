/*
 * Shows department tool buttons, each with an icon and name from the function bean list, and opens
 * the matching screen when one is tapped. onBindViewHolder stores each row's position as its view
 * tag, and the adapter itself, set as the one click listener for every row, reads that tag back to
 * find the bean. jumpTo dispatches on the bean's code string; three of the four codes open their
 * screen only when the stored department role is archiater or admin, and otherwise show a
 * no-permission toast. Every click path, including the early returns, reports the click to the
 * Sensors Data tracker.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.customView.customDialog.ConfirmDialog;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentTeamFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentManagerBean;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.patientmanager.massassistant.PatientMassAssistantFragment;
import com.velnovel.youyibang.patientmanager.tagmanager.PatientTagManagerFragment;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.util.List;

import q.rorbin.badgeview.Badge;

/**
 * 科室管理工具
 */
public class DepartmentManagerFunctionsAdapter extends RecyclerView.Adapter<DepartmentManagerFunctionsAdapter.ViewHolder> implements View.OnClickListener{
    /**
     * Must be a BaseActivity, because jumpTo casts it to start fragments.
     */
    Context context;
    ConfirmDialog assistantDialog;
    //小圆点
    private Badge badge;
    //需要显示的数据
    private List<DepartmentManagerBean.FunctionButtonToolbarBean> functionButtonToolbarBeanList;

    public DepartmentManagerFunctionsAdapter(Context context, List<DepartmentManagerBean.FunctionButtonToolbarBean> functionButtonToolbarBeanList) {
        this.context = context;
        this.functionButtonToolbarBeanList = functionButtonToolbarBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department_manager_function, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // All rows share this adapter as their listener, so onClick tells rows apart only by the
        // view tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions past the end of the list hide the icon and title instead of binding data.
        if(position<functionButtonToolbarBeanList.size()) {
            MyImageLoader.loadNormalImg(functionButtonToolbarBeanList.get(position).getIcon(), holder.ivItem);
            holder.tvTitle.setText(functionButtonToolbarBeanList.get(position).getName());
        }else {
            holder.ivItem.setVisibility(View.GONE);
            holder.tvTitle.setVisibility(View.GONE);
        }
        // The tag is rewritten on every bind, so a recycled row always carries the position it
        // currently shows.
        holder.itemView.setTag(position);
    }


    @Override
    public void onClick(View v) {
        // While the home page root is null a tap is only tracked and opens nothing.
        if (HomeFragment.homePageRoot == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Unboxes the Integer tag written in onBindViewHolder; a row must have been bound before
        // it can be clicked.
        int position = (int) v.getTag();
        // The bound is checked against this adapter's list, from which the item is read.
        if (position >= functionButtonToolbarBeanList.size()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        DepartmentManagerBean.FunctionButtonToolbarBean clickbtnbean = functionButtonToolbarBeanList.get(position);
        jumpTo(clickbtnbean);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so bind and click never see it.
        return functionButtonToolbarBeanList!=null?functionButtonToolbarBeanList.size():0;
    }

    /**
     * Fields are filled by ButterKnife in the constructor through the matching view-binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(io.rong.imkit.R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.layout_home_second_line)
        LinearLayout layoutHomeSecondLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 根据btncode 跳转
     */
    private void jumpTo(DepartmentManagerBean.FunctionButtonToolbarBean clickbtnbean) {
        // Switching on a String needs a non-null code, and a null code throws
        // NullPointerException; codes matching no case do nothing.
        String btnCode = clickbtnbean.getCode();
        switch (btnCode) {
            case "btnDepTeam":
                // The department id comes from shared preferences under depDetailId, defaulting to
                // an empty string when it is absent.
                String depId = SharePreferenceUtils.getString(App.getAppContext(), "depDetailId", "");
                //科室团队
                SendSensorsDataUtils.getInstance().sendEvent("teamClick ","科室团队");
                ((BaseActivity) context).start(DepartmentTeamFragment.newInstance(depId));
                break;
            case "btnTagManage":
                //标签管理
                SendSensorsDataUtils.getInstance().sendEvent("tagManage ","标签管理");
                String role = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
                // Only the roles archiater and admin pass; any other stored value, or no stored
                // role at all, shows the toast.
                if (role.equals("archiater") || role.equals("admin")) {
                    ((BaseActivity) context).start(PatientTagManagerFragment.newInstance(null));
                } else {
                    Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case "btnBroadcastMessages":
                //群发助手
                SendSensorsDataUtils.getInstance().sendEvent("groupSend ","群发助手");
                String role1 = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
                // Same role rule as tag management, here guarding the mass-message assistant.
                if (role1.equals("archiater") || role1.equals("admin")) {
                    ((BaseActivity) context).start(PatientMassAssistantFragment.newInstance());
                } else {
                    Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case "btnBatchTag":
                //批量标签
                SendSensorsDataUtils.getInstance().sendEvent("batchTag ","批量标签");
                String role12 = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
                // Same role rule again, guarding batch tag selection.
                if (role12.equals("archiater") || role12.equals("admin")) {
                    ((BaseActivity) context).start(PatientBatchSelectFragment.newInstance(false));
                } else {
                    Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
