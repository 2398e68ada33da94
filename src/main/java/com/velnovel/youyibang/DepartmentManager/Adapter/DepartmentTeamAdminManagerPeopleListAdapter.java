/*
 * Shows department team members as a read-only RecyclerView list, one row per DepMemberListBean,
 * with a round head image, a name and a position. The row layout also carries a check area and a
 * delete label, and the adapter hides both on every bind. The list is stored as passed, so the
 * caller edits it and notifies the adapter itself.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTeamListBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Read-only list of the department's administrators on the team management page: photo, name,
 * position; no selection or removal.
 */
public class DepartmentTeamAdminManagerPeopleListAdapter extends RecyclerView.Adapter<DepartmentTeamAdminManagerPeopleListAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * Stored by reference, not copied. It may be null, and getItemCount treats null as an empty
     * list.
     */
    private final List<DepartmentTeamListBean.DepMemberListBean> datas;

    public DepartmentTeamAdminManagerPeopleListAdapter(Activity activity, List<DepartmentTeamListBean.DepMemberListBean> datas) {
        this.activity = activity;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_department_team_list, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DepartmentTeamListBean.DepMemberListBean bean = datas.get(position);
        // Hidden on each bind rather than once at creation, so no recycled row ever shows the
        // selection or removal controls that the shared layout carries.
        holder.llCheck.setVisibility(View.GONE);
        holder.tvDelete.setVisibility(View.GONE);
        if (bean.getHeadImage() != null) {
            MyImageLoader.loadNormalImg(bean.getHeadImage(), holder.ivHead);
        } else {
            holder.ivHead.setImageDrawable(null);
        }
        holder.tvName.setText(bean.getName());
        holder.tvPosition.setText(bean.getPosition());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View llCheck;
        final CircleImageView ivHead;
        final TextView tvName;
        final TextView tvPosition;
        final TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            llCheck = itemView.findViewById(R.id.ll_check);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPosition = itemView.findViewById(R.id.tv_position);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
