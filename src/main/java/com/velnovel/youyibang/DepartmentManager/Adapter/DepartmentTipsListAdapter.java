/*
 * Flattens one DepartmentTipsBean into a single scrolling list of three consecutive bands: new
 * messages first, then notification entries, then ordinary department messages. The sizes of the
 * first two bands are captured in the constructor. getItemViewType, onBindViewHolder and
 * getItemCount all use those sizes as offsets to turn a list position into an index within the
 * right sub-list. Tapping a notification routes on its jump value: the assistant entry goes
 * through getUpdateRead before opening its screen, the quick-receive entry opens directly, and
 * anything else opens a web view. Tapping a message opens its detail fragment, so click paths need
 * the context to be a BaseActivity.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Activity.DepartmentConsultationAssistantActivity;
import com.velnovel.youyibang.DepartmentManager.Activity.DepartmentConsultationReceiveActivity;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentTipsDetailFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionUpdateReadBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTipsBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTipsListBean;
import com.velnovel.youyibang.message.GroupMessageViewHolder;
import com.velnovel.youyibang.message.NewMessageViewHolder;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;

import okhttp3.Call;

/**
 * 问诊通知列表数据
 */
public class DepartmentTipsListAdapter extends RecyclerView.Adapter {

    private Context context;
    private DepartmentTipsBean  departmentTipsBean;
    /**
     * Number of new-message rows at the head of the list; it is also the offset where notification
     * rows begin.
     */
    private int  newMsgNum =0;
    /**
     * Number of notification rows following the new messages; together with newMsgNum it marks
     * where ordinary message rows begin.
     */
    private int  informMsgNum =0;
    /**
     * Passed unchanged to DepartmentTipsDetailFragment when a message row is tapped.
     */
    private String roleCode;
    public static final int TYPE_HEADER = 0;    //通知列表
    public static final int TYPE_NORMAL = 1;    //普通消息
    private static final int TYPE_NEW_MESSAGE = 2;// 新消息
    private static final int TYPE_GROUP_MESSAGE = 3;// 群组消息


    /**
     * Band sizes are read only here, so a null bean or a null sub-list leaves that band at 0 rows.
     * Changing the bean's lists later without building a new adapter would leave these offsets out
     * of step with the data.
     */
    public DepartmentTipsListAdapter(Context context, DepartmentTipsBean  departmentTipsBean,String  roleCode) {
        this.context = context;
        this.departmentTipsBean = departmentTipsBean;
        this.roleCode = roleCode;

        if (departmentTipsBean!=null&&departmentTipsBean.getNewMessageList()!=null ){
            newMsgNum = departmentTipsBean.getNewMessageList().size();
        }
        if (departmentTipsBean!=null&&departmentTipsBean.getInformDtos()!=null ){
            informMsgNum = departmentTipsBean.getInformDtos().size();
        }
    }

    /**
     * Positions are split by cumulative band sizes. With 2 new messages, 3 notifications and 5
     * messages, positions 0–1 are new messages, 2–4 are notifications and 5–9 are ordinary
     * messages.
     */
    @Override
    public int getItemViewType(int position) {
        if (departmentTipsBean!=null && departmentTipsBean.getNewMessageList()!=null  ) {
            if (position < newMsgNum) {
                return TYPE_NEW_MESSAGE;
            }
        }
        if (departmentTipsBean!=null && departmentTipsBean.getInformDtos()!=null  ) {//信息通知
            if (position < informMsgNum+newMsgNum) {
                return TYPE_HEADER;
            }
        }
        return TYPE_NORMAL;
    }

    /**
     * Any view type not matched below, including TYPE_HEADER, falls through to the notification
     * layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 普通消息
        if (viewType == TYPE_NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_center_list, parent, false);
            return new  ViewHolder(view);
        }
        // 新消息
        else if (viewType == TYPE_NEW_MESSAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_list_layout, parent, false);
            return new  NewMessageViewHolder(view);
        }
        // 群组消息
        else if (viewType == TYPE_GROUP_MESSAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_message_center_group, parent, false);
            return new  GroupMessageViewHolder(view);
        }

        // TYPE_HEADER
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_center_header_list, parent, false);
        return new  ViewHeaderHolder(view);
    }

    /**
     * Dispatches on the holder's class rather than on the view type. Each branch subtracts the
     * sizes of the bands before it to index its own sub-list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // 新消息
        if (viewHolder instanceof NewMessageViewHolder) {
            NewMessageViewHolder holder = (NewMessageViewHolder) viewHolder;
            if (departmentTipsBean!=null&&departmentTipsBean.getNewMessageList()!=null  ) {
                holder.setMessageData(departmentTipsBean.getNewMessageList().get(position));
            }
        }

        //通知
        if (viewHolder instanceof ViewHeaderHolder){
            ViewHeaderHolder holder = (ViewHeaderHolder) viewHolder;
            // Index within the notification list; for example, position 3 with 2 new messages
            // reads notification 1.
            final DepartmentTipsBean.InformDtosBean informDtosBean = (DepartmentTipsBean.InformDtosBean)departmentTipsBean.getInformDtos().get(position-newMsgNum);

            //处理首尾通知样式
            if (position-newMsgNum == 0){//第一个位置
                // With a single notification, index 0 takes this branch, so only the top corners
                // get rounded.
                holder.ll_main_container.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_top_left_right_white_4dp));
            }else if (position-newMsgNum == (departmentTipsBean.getInformDtos().size() - 1)){//最后的位置
                holder.ll_main_container.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_bottom_left_right_white_4dp));
            }else {
                holder.ll_main_container.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            holder.tv_title.setText(informDtosBean.getInformName());
            // Without content text, the hint line is hidden and the title is centred vertically so
            // the row does not look top-heavy.
            if (informDtosBean.getInformContent().isEmpty()){
                holder.tv_hint.setVisibility(View.GONE);
                holder.tv_title.setGravity(Gravity.CENTER_VERTICAL);
            }else {
                holder.tv_title.setGravity(Gravity.NO_GRAVITY);
                holder.tv_hint.setVisibility(View.VISIBLE);
                holder.tv_hint.setText(informDtosBean.getInformContent());
            }

            // Loads through the application context, so the image request is not bound to the
            // hosting activity's lifecycle.
            Glide.with(App.getAppContext()).load(informDtosBean.getIconUrl()).into(holder.iv_logo);
            // Reminder type 2 shows a bare dot with no number. Other types show the count capped
            // at two digits, e.g. 42 shows "42" and 150 shows "99+".
            if (informDtosBean.getInformNum()>0){
                holder.tv_red_dots.setVisibility(View.VISIBLE);
                if (informDtosBean.getReminderType() == 2) {
                    holder.tv_red_dots.setText("");
                }else {
                    holder.tv_red_dots.setText(informDtosBean.getInformNum()>99?"99+":String.valueOf(informDtosBean.getInformNum()));
                }
            }else {
                holder.tv_red_dots.setVisibility(View.GONE);
            }


            holder.ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //接诊助手
                    if ("wenzhenzhushou".equals(informDtosBean.getJumpUrl())){
                        // This path does not navigate right away; the assistant screen opens only
                        // after the read-update request succeeds.
                        getUpdateRead(informDtosBean.getInformName());
                    }
                    //快速接诊
                    else if ("jiezhenzixun".equals(informDtosBean.getJumpUrl())){
                        Intent intent = new Intent();
                        intent.setClass(context, DepartmentConsultationReceiveActivity.class);
                        intent.putExtra("nav_title",informDtosBean.getInformName());
                        ((BaseActivity)context).startActivity(intent);

                    }
                    //其他跳转网页
                    else {
                        // Any jump value other than the two handled above is treated as a web
                        // address and opened in a web view.
                        JumpUtils.showWebViewDetail(context,"",informDtosBean.getJumpUrl(),5,null,false);

                    }
                    // Reached after every branch, so each tap is reported to analytics whichever
                    // screen it opens.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }


        if (viewHolder instanceof  ViewHolder) {
            ViewHolder holder = (ViewHolder ) viewHolder;
            // Index past both leading bands; with 2 new messages and 3 notifications, position 5
            // reads message 0.
            final DepartmentTipsListBean listBean=departmentTipsBean.getData().get(position - newMsgNum -informMsgNum);

            holder.tv_context.setText(String.valueOf(listBean.getContent()));
            holder.tv_date.setText(String.valueOf(listBean.getSendDate()));
            holder.tv_name.setText(String.valueOf(listBean.getTitle()));

            holder.ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the click event, then pushes the detail fragment keyed by the
                    // message id turned into a string.
                    SendSensorsDataUtils.getInstance().sendEvent("messageClick ","消息点击");

                    ((BaseActivity)context).start(DepartmentTipsDetailFragment.newInstance(listBean.getDepMsgId()+"",roleCode));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * Reads the current user id from shared preferences, defaulting to "0", and posts the read
     * update. On a successful response it opens the assistant activity with the returned URL and
     * the notification name as its title. Both transport errors and non-success responses show the
     * same network-error toast, and nothing is opened.
     */
    private void getUpdateRead(final String informName) {
        String mUserID = (String) SharePreferenceUtils.get(context, Localstr.mUserID, "0");
        HttpRequestUtils.getInstance().getUpdateRead(context, mUserID, new BaseCallback<DeparmentMessageConsultantionUpdateReadBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(context, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<DeparmentMessageConsultantionUpdateReadBean> response, int id) {
                if (response.isSuccess()) {
                    DeparmentMessageConsultantionUpdateReadBean dataParse = response.getDataParse(DeparmentMessageConsultantionUpdateReadBean.class);
                    Intent intent = new Intent();
                    intent.setClass(context, DepartmentConsultationAssistantActivity.class);
                    intent.putExtra("url", dataParse.getUrl());
                    intent.putExtra("nav_title", informName);
                    ((BaseActivity) context).startActivity(intent);
                } else {
                    ToastUtil.show(context, "网络错误");
                }
            }
        });
    }
    @Override
    public int getItemCount() {
       // Only the message band is measured live here; the other two counts are the values fixed in
       // the constructor, so all three methods agree on the same offsets.
       int size = 0;
        if (departmentTipsBean != null&&departmentTipsBean.getData()!=null) {
            size=size+departmentTipsBean.getData().size();
        }
        return  size + newMsgNum + informMsgNum;
    }

    /**
     * Row for an ordinary department message: content, send date and title, with the whole row as
     * the tap target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_context;
        private TextView tv_date;
        private TextView tv_name;
        private LinearLayout ll_main;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_date=itemView.findViewById(R.id.tv_date);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_context=itemView.findViewById(R.id.tv_context);
            ll_main=itemView.findViewById(R.id.ll_main);
        }
    }
    /**
     * Row for a notification entry: icon, title, optional hint, unread badge, and a container
     * whose background is chosen by its place in the band.
     */
    public class ViewHeaderHolder extends RecyclerView.ViewHolder {
        private ImageView iv_logo;
        private TextView tv_red_dots;
        private TextView tv_hint;
        private TextView tv_title;
        private LinearLayout ll_main;
        private LinearLayout ll_main_container;


        public ViewHeaderHolder(View itemView) {
            super(itemView);
            tv_hint=itemView.findViewById(R.id.tv_hint);
            tv_red_dots=itemView.findViewById(R.id.tv_red_dots);
            // The title id is taken from the io.rong.imkit resource class, unlike the other views
            // here, which use the app's own R.
            tv_title=itemView.findViewById(io.rong.imkit.R.id.tv_title);
            ll_main_container=itemView.findViewById(R.id.ll_main_container);
            ll_main=itemView.findViewById(R.id.ll_main);
            iv_logo=itemView.findViewById(R.id.iv_logo);
        }
    }

}
