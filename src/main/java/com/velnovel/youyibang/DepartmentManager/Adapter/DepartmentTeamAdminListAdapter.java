/*
 * Shows a department's admin list in rows that reuse the team-member layout, filling head image,
 * name and position from each bean. The check area and delete button are hidden in every row,
 * though the checkbox image still follows the bean's checked flag. An extra label appears only for
 * beans whose isArchiater flag is 1. No listeners are attached, so the rows are read-only.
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
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTeamBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DepartmentTeamAdminListAdapter extends RecyclerView.Adapter {



    /**
     * Held by reference from the constructor; bind calls getters on each entry without a check, so
     * entries must not be null.
     */
    private List<DepartmentTeamBean.AdminListBean> datas;

    private Context context;

    public final static int TYPE_HEADER = 0;
    public final static int TYPE_NORMAL = 1;
    private Object LayoutInflater;
    private BaseActivity baseActivity;
    private BaseBackFragment baseBackFragment;


    public DepartmentTeamAdminListAdapter(Context context, List<DepartmentTeamBean.AdminListBean> datas) {
        this.context = context;
        this.datas = datas;

    }

    public DepartmentTeamAdminListAdapter(BaseActivity mActivity, BaseBackFragment baseBackFragment, List<DepartmentTeamBean.AdminListBean> datas) {
        this.context = context;
        this.baseActivity = mActivity;
        this.baseBackFragment = baseBackFragment;
        this.datas = datas;


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout serves other team lists, so the views not wanted here are hidden in bind
        // instead of in the XML.
        View view = View.inflate(parent.getContext(), R.layout.item_department_team_list,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewholder = (ViewHolder) holder;

        DepartmentTeamBean.AdminListBean bean = datas.get(position);

        ////是否选择：：：：选择才可以移除
        viewholder.llCheck.setVisibility(View.GONE);
        // Both are set to GONE on every bind, so no row ever shows the check area or the delete
        // button, whatever the layout declares.
        viewholder.tv_delete.setVisibility(View.GONE);
        // Any checked value other than 0 counts as selected, e.g. 1 or 2 both show the selected
        // image; the image is set as the background, not the source.
        if (bean.getChecked()==0){////未选中
            viewholder.iv_check.setBackgroundResource(R.mipmap.checkbox_unselected);
        }else {
            viewholder.iv_check.setBackgroundResource(R.mipmap.checkbox_selected);
        }


        ///是否科室长专家
        if (bean.getIsArchiater()==1){
            // Only exactly 1 shows the label; 0 or any other value hides it, and this else branch
            // also resets recycled rows.
            viewholder.tv_archiater.setVisibility(View.VISIBLE);/////科室长专家
        }else {
            viewholder.tv_archiater.setVisibility(View.GONE);
        }



        // The head image url goes to the loader without a null check here.
        MyImageLoader.loadNormalImg(bean.getHeadImage(), viewholder.iv_head);///头像
        viewholder.tv_name.setText(bean.getName());//////名字
        viewholder.tv_position.setText(bean.getPosition());//////////////职位


    }

    @Override
    public int getItemCount() {
        // One row per admin entry; an empty list shows nothing.
        return datas.size();
    }



    /**
     * Looks up the row's views once; every id must exist in item_department_team_list, because
     * bind uses each of these fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private  LinearLayout llCheck;
        private  CircleImageView iv_head;
        private  TextView tv_name;
        private  TextView tv_position;
        private  TextView tv_delete;
        private  TextView tv_archiater;
        private ImageView iv_check;

        public ViewHolder(View itemView) {
            super(itemView);

            llCheck = itemView.findViewById(R.id.ll_check);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_position = itemView.findViewById(R.id.tv_position);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            tv_archiater = itemView.findViewById(R.id.tv_archiater);
            iv_check = itemView.findViewById(R.id.iv_check);


        }


    }



}
