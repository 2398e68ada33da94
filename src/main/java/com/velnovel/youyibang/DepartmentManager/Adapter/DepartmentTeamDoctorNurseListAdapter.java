/*
 * Lists a department's doctors and nurses and lets admins and department heads remove them. Bind
 * fills each row and hides the check area. It shows the delete button only when the stored
 * departmentRole is admin or archiater, and it hides the divider on the last row. Delete opens a
 * confirm dialog; confirming reads depDetailId from preferences and sends the remove-member
 * request. On success the owning fragment reloads the page, or the member is dropped from the list
 * and the list is redrawn.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.ConfirmCancelNoTitleDialogNew;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentTeamManagerPeopleFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTeamListBean;
import com.velnovel.youyibang.beans.departmentmanager.UploadVideosBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.MyImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import okhttp3.Call;

public class DepartmentTeamDoctorNurseListAdapter extends RecyclerView.Adapter {



    /**
     * Replaced wholesale by updateDataSource and shrunk in place after a successful removal, so it
     * must be a mutable list.
     */
    private List<DepartmentTeamListBean.DepMemberListBean> datas;

    /**
     * Set only by the first constructor; it is the fragment asked to reload when the last member
     * is removed.
     */
    private DepartmentTeamManagerPeopleFragment departmentTeamManagerPeopleFragment;

    private Context context;

    public final static int TYPE_HEADER = 0;
    public final static int TYPE_NORMAL = 1;
    private Object LayoutInflater;
    private BaseActivity baseActivity;
    private BaseBackFragment baseBackFragment;


    public DepartmentTeamDoctorNurseListAdapter(DepartmentTeamManagerPeopleFragment departmentTeamManagerPeopleFragment,Context context, List<DepartmentTeamListBean.DepMemberListBean> datas) {
        this.context = context;
        this.departmentTeamManagerPeopleFragment = departmentTeamManagerPeopleFragment;
        this.datas = datas;

    }

    /**
     * Replaces the list reference rather than its contents and redraws all rows; later removals
     * then act on this new list.
     */
    public void updateDataSource(List<DepartmentTeamListBean.DepMemberListBean> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * This constructor leaves the fragment null, so removing the only remaining member just
     * empties the list.
     */
    public DepartmentTeamDoctorNurseListAdapter(BaseActivity mActivity, BaseBackFragment baseBackFragment, List<DepartmentTeamListBean.DepMemberListBean> datas) {
        this.context = mActivity;
        this.baseActivity = mActivity;
        this.baseBackFragment = baseBackFragment;
        this.datas = datas;


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_department_team_list,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewholder = (ViewHolder) holder;

        final DepartmentTeamListBean.DepMemberListBean listBean = datas.get(position);

        ////是否选择：：：：选择才可以移除
        viewholder.llCheck.setVisibility(View.GONE);
        // A null head image skips loading and clears the image left by a recycled row.
        if (listBean.getHeadImage() != null) {
            MyImageLoader.loadNormalImg(listBean.getHeadImage(), viewholder.iv_head);///头像
        } else {
            viewholder.iv_head.setImageDrawable(null);
        }
        viewholder.tv_name.setText(listBean.getName());//////名字
        viewholder.tv_position.setText(listBean.getPosition());//////////////职位


        ///判断权限 去否是管理员或者是科室长   否 去掉“移除”按钮
        String departmentRole = SharePreferenceUtils.getString(App.getAppContext(),"departmentRole","");
        // The role is read from preferences on every bind, so a change shows on the next redraw; a
        // missing key yields the default, which hides the button.
        if (departmentRole.equals("admin")||departmentRole.equals("archiater")){///管理员、科室长
            viewholder.tv_delete.setVisibility(View.VISIBLE);
        }else {
            viewholder.tv_delete.setVisibility(View.GONE);
        }
        // Compares against the current size on every bind; after a removal the full redraw reruns
        // this, so the new last row loses its divider.
        if (position == datas.size()-1){////最后一行
            viewholder.view_line.setVisibility(View.GONE);
        }else {
            viewholder.view_line.setVisibility(View.VISIBLE);
        }




        // A new listener is set on each bind, capturing this row's bean and position, so a
        // recycled holder acts on its latest entry.
        viewholder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendSensorsDataUtils.getInstance().sendEvent("deleteClick ", "移除点击");

                // The question includes the member's name, so the user confirms which person will
                // be removed.
                ConfirmCancelNoTitleDialogNew ccntdn = new ConfirmCancelNoTitleDialogNew(context, "", "是否移除团队成员" + listBean.getName() + "？", "确定", "取消");
                ccntdn.setClicklistener(new ConfirmCancelNoTitleDialogNew.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        // depDetailId is read when the user confirms, not when the row is bound,
                        // so it reflects the department stored at that moment.
                        String depDetailId = SharePreferenceUtils.getString(App.getAppContext(),"depDetailId","");

                        // The user id is turned into a string so it can be matched against the
                        // list after the response, by which time positions may have shifted.
                        getDeleteUser(depDetailId,listBean.getUserId()+"",position);

                    }

                    @Override
                    public void doCancel() {
                    }
                });

                ccntdn.show();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * 移除科室团队成员
     */
    private void getDeleteUser(String depDetailId,String id,final  int position) {
        // Copies the id into a final local because the callback's own int parameter is also named
        // id and would shadow it inside onResponse.
        final String userId = id;

        // The request completes later through the callback; the adapter list changes only inside
        // onResponse.
        HttpRequestUtils.getInstance().getremoveDepTeamMember(context, depDetailId,id,new BaseCallback<UploadVideosBean>() {
            @Override
            public void onResponse(BaseResponseBean<UploadVideosBean> response, int id) {
                // Code 0 means success; any other code shows the server's message as a toast and
                // leaves the list as it was.
                if (response.getCode()==0){
                    // When this is the last member and a fragment is set, the fragment reloads
                    // the page instead of leaving an empty list.
                    if (datas.size()==1 && departmentTeamManagerPeopleFragment != null){///最后一个人删除后刷新页面
                        departmentTeamManagerPeopleFragment.reFresh();
                    }else {
                        // This removes the member with the requested user id from the current
                        // list, and the later full refresh rebinds every row with its new position.
                        for (int i = 0; i < datas.size(); i++) {
                            // Compares as strings, e.g. a member whose user id is 57 matches "57";
                            // only the first match is removed.
                            if (userId.equals(datas.get(i).getUserId() + "")) {
                                datas.remove(i);
                                break;
                            }
                        }
                        notifyDataSetChanged();
                    }
                    // The success toast shows on both branches, after either the reload request or
                    // the local removal.
                    Toast.makeText(context,"移除成功",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(context,response.getMsg(),Toast.LENGTH_SHORT).show();
                }                    
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }




    /**
     * Has no archiater label but adds the divider view; all these ids must exist in the shared
     * team layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private  LinearLayout llCheck;
        private  CircleImageView iv_head;
        private  TextView tv_name;
        private  TextView tv_position;
        private  TextView tv_delete;
        private ImageView iv_check;
        private View view_line;

        public ViewHolder(View itemView) {
            super(itemView);

            llCheck = itemView.findViewById(R.id.ll_check);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_position = itemView.findViewById(R.id.tv_position);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            iv_check = itemView.findViewById(R.id.iv_check);
            view_line = itemView.findViewById(R.id.view_line);

        }


    }



}
