/*
 * Shows department team members as selectable rows and collects the chosen user ids. Tapping a
 * row's check area flips the bean's checked flag and redraws the list. Bind picks the checkbox
 * image from that flag, so the selection lives in the beans themselves. getdepTeamMembers reads
 * those flags and returns the checked user ids joined by commas.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTeamListBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DepartmentTeamsetPeopleListAdapter extends RecyclerView.Adapter {



    /**
     * The beans' checked fields are the selection state, and this adapter writes them directly.
     */
    private List<DepartmentTeamListBean.DepMemberListBean> datas;


    private Context context;

    public final static int TYPE_HEADER = 0;
    public final static int TYPE_NORMAL = 1;
    private Object LayoutInflater;
    private BaseActivity baseActivity;
    private BaseBackFragment baseBackFragment;


    public DepartmentTeamsetPeopleListAdapter(Context context, List<DepartmentTeamListBean.DepMemberListBean> datas) {
        this.context = context;
        this.datas = datas;

    }

    /**
     * Swaps the list reference and redraws; the selection then follows whatever checked values the
     * new beans carry.
     */
    public void updateDataSource(List<DepartmentTeamListBean.DepMemberListBean> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_department_team_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewholder = (ViewHolder) holder;

        final DepartmentTeamListBean.DepMemberListBean bean = datas.get(position);

        ////是否选择：：：：选择才可以移除
        viewholder.tv_delete.setVisibility(View.GONE);
        // Any non-zero value counts as selected, which matches the non-zero test in
        // getdepTeamMembers.
        if (bean.getChecked() == 0) {////未选中
            viewholder.iv_check.setBackgroundResource(R.mipmap.checkbox_unselected);
        } else {
            viewholder.iv_check.setBackgroundResource(R.mipmap.checkbox_selected);
        }
        // The loader is only called with a non-null url.
        if (bean.getHeadImage() != null) {
            MyImageLoader.loadNormalImg(bean.getHeadImage(), viewholder.iv_head);///头像
        }
        viewholder.tv_name.setText(bean.getName());//////名字
        viewholder.tv_position.setText(bean.getPosition());//////////////职位



        // A fresh listener is set on each bind; it reaches the bean through datas and the captured
        // position, so it uses whichever list the adapter holds at tap time.
        viewholder.llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Toggles 0 to 1 and any non-zero value to 0, e.g. a value of 2 becomes 0.
                if (datas.get(position).getChecked() == 0) {////未选中
                    datas.get(position).setChecked(1);
                } else {
                    datas.get(position).setChecked(0);
                }

                // Redraws every row rather than one, which also rebinds this row with the updated
                // checkbox image and a new listener.
                notifyDataSetChanged();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llCheck;
        private CircleImageView iv_head;
        private TextView tv_name;
        private TextView tv_position;
        private TextView tv_delete;
        private ImageView iv_check;

        public ViewHolder(View itemView) {
            super(itemView);

            llCheck = itemView.findViewById(R.id.ll_check);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_position = itemView.findViewById(R.id.tv_position);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            iv_check = itemView.findViewById(R.id.iv_check);


        }


    }

    /**
     * 获取选中成员的id，以逗号分隔
     */
    public String getdepTeamMembers() {
        String depTeamMembers = "";
        // A null or empty list skips the loop and yields no ids.
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getChecked() != 0) {////选中
                    // Ids are appended in list order, each followed by a comma.
                    depTeamMembers += datas.get(i).getUserId() + ",";
                }
            }
        }

        // Drops the trailing comma, e.g. checked ids 12 and 30 build "12,30," and return "12,30";
        // with nothing checked, nothing was appended and the method returns an empty string.
        if (depTeamMembers.length() > 0) {
            return depTeamMembers.substring(0, depTeamMembers.length() - 1);
        }

        return "";
    }

}
