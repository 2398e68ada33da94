/*
 * Binds a list of department video entries to identical rows, each showing a cover image and a
 * length text taken from its bean. A tap on a row's cover frame sends an analytics event. When the
 * entry has a non-empty url, the tap starts DepartmentVideoPlayActivity with the url, cover path
 * and id as extras; otherwise it shows a toast. The list passed in is kept by reference, so
 * counting and binding read whatever it holds at that moment.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DepartmentManager.Activity.DepartmentVideoPlayActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentMessageBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.util.List;

public class DepartmentMessageVideoAdapter extends RecyclerView.Adapter {
    
    
    /**
     * Held by reference, not copied, so changes the caller makes to this list show only after the
     * adapter is notified.
     */
    private List<DepartmentMessageBean.VideoListBean> datas;
    
    
    private Context context;
    
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_NORMAL = 1;
    private Object LayoutInflater;
    private BaseActivity baseActivity;
    private BaseBackFragment baseBackFragment;
    
    
    public DepartmentMessageVideoAdapter(Context context, List<DepartmentMessageBean.VideoListBean> datas) {
        this.context = context;
        this.datas = datas;
        
    }

    /**
     * Stores the activity both as the context used to start playback and as baseActivity; the
     * fragment is only kept in a field.
     */
    public DepartmentMessageVideoAdapter(BaseActivity mActivity, BaseBackFragment baseBackFragment, List<DepartmentMessageBean.VideoListBean> datas) {
        this.context = mActivity;
        this.baseActivity = mActivity;
        this.baseBackFragment = baseBackFragment;
        this.datas = datas;


    }
    
    /**
     * Every row uses the same layout, so this returns TYPE_NORMAL for all positions and
     * TYPE_HEADER is never produced here.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }
    
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the layout params declared on the row's root in XML are
        // not resolved against the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.item_horizontallistview_video, null);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewholder = (ViewHolder) holder;
        
        // A null entry is allowed: its row shows no cover and no length.
        DepartmentMessageBean.VideoListBean videoListBean = datas.get(position);
        
        if (videoListBean != null) {
            
            ////视频封面图
            MyImageLoader.loadNormalCropImg(videoListBean.getVideoImg(), 6, viewholder.ivVideoCover);


            ///视频时长
            viewholder.tvVideoLength.setText(videoListBean.getVideoOften());

        } else {
            // Clearing both views matters because holders are recycled: without it a null entry
            // would keep the cover and length of an earlier row.
            viewholder.ivVideoCover.setImageDrawable(null);
            viewholder.tvVideoLength.setText("");
        }
        
        
        ///视频点击
        viewholder.flVideoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics event is sent on every tap, including taps that show the toast.
                SendSensorsDataUtils.getInstance().sendEvent("videoClick ", "视频点击");
                // A null bean, or an empty or null url, shows the "video being generated" toast.
                if (videoListBean != null) {
                    
                    if (videoListBean.getUrl() != null && !videoListBean.getUrl().equals("")) {///发起视频播放
                        // The id is concatenated with an empty string, so the player reads
                        // depMediaOptionId as a String extra rather than a number.
                        Intent intent = new Intent(context, DepartmentVideoPlayActivity.class);
                        intent.putExtra("url", videoListBean.getUrl());
                        intent.putExtra("path", videoListBean.getVideoImg());
                        intent.putExtra("depMediaOptionId", videoListBean.getId() + "");
                        context.startActivity(intent);
                    } else {
                        ToastHelper.show("视频生成中，请稍后...");
                    }
                } else {////toast 视频生成中
                    
                    ToastHelper.show("视频生成中，请稍后...");
                    
                }
                // Reports the click to the Sensors auto-track helper after the handling above,
                // whichever branch ran.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
    
    @Override
    public int getItemCount() {
        // Counts all entries, null ones included, since each gets its own row.
        return datas.size();
    }
    
    
    /**
     * Looks up the three views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivVideoCover;
        private TextView tvVideoLength;
        private FrameLayout flVideoCover;
        
        public ViewHolder(View itemView) {
            super(itemView);
            
            
            ivVideoCover = itemView.findViewById(R.id.ivVideoCover);
            tvVideoLength = itemView.findViewById(R.id.tvVideoLength);
            flVideoCover = itemView.findViewById(R.id.flVideoCover);
            
            
        }
        
        
    }
    
    
}
