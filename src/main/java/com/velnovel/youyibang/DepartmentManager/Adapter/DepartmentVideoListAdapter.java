/*
 * Shows a list of video entries as cover thumbnails with a duration label. Tapping a cover opens
 * the player activity with the video's url, cover path and id, or shows a "still generating" toast
 * when there is no url yet. Every position uses the same view type and layout. setDateResource
 * replaces the whole list and redraws it.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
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
import com.velnovel.youyibang.beans.departmentmanager.DepartmentVideoListBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 视频专辑
 */
public class DepartmentVideoListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Must be non-null, since getItemCount calls size() on it. Individual entries may be null, and
     * binding handles that case.
     */
    private List<DepartmentVideoListBean.MediaListBean> datas;

    private SupportActivity  baseActivity;
    private BaseBackFragment baseBackFragment;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;    //视频列表


    /**
     * Takes the context and the activity as separate arguments. The other constructor uses one
     * BaseActivity for both and also keeps a fragment.
     */
    public DepartmentVideoListAdapter(Context context, SupportActivity mActivity, List<DepartmentVideoListBean.MediaListBean> datas) {
        this.context = context;
        this.baseActivity = mActivity;
        this.datas = datas;
    }
    public DepartmentVideoListAdapter(BaseActivity mActivity, BaseBackFragment baseBackFragment,List<DepartmentVideoListBean.MediaListBean> datas) {
        this.context = mActivity;
        this.baseActivity = mActivity;
        this.baseBackFragment=baseBackFragment;
        this.datas = datas;
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws every row because no
     * finer change information is given.
     */
    public void setDateResource(List<DepartmentVideoListBean.MediaListBean> List) {
        this.datas = List;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department_video_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null entry skips setting the cover and the length text, but the click listener is
        // still attached, so tapping it shows the toast.
        final   DepartmentVideoListBean.MediaListBean videoConsultationBean = datas.get(position);
        if (videoConsultationBean != null) {
            // The corner radius comes from the dp6 dimension, converted to whole pixels by the int
            // cast.
            MyImageLoader.loadNormalCropImg(videoConsultationBean.getVideoImg(), ((int) context.getResources().getDimension(R.dimen.dp6)),holder.ivVideoCover);
            holder.tvVideoLength.setText(videoConsultationBean.getVideoOften());
        }
        holder.flVideoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendSensorsDataUtils.getInstance().sendEvent("videoClick ","视频点击");
                // A null entry, or a non-null entry with an empty or null url, shows the
                // "still generating" toast.
                if (videoConsultationBean != null) {
                    String url = videoConsultationBean.getUrl();
                    if (url != null && !url.equals("")) {
                        Intent intent = new Intent(context, DepartmentVideoPlayActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("path",videoConsultationBean.getVideoImg());
                        // The numeric id is appended to an empty string so it travels as a String
                        // extra.
                        intent.putExtra("depMediaOptionId",videoConsultationBean.getId()+"");
                        context.startActivity(intent);
                    } else {
                        ToastHelper.show("视频生成中，请稍后...");
                    }
                } else {
                    ToastHelper.show("视频生成中，请稍后...");
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list element, null entries included.
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the video layout, matching the single layout created in
        // onCreateViewHolder.
        return TYPE_NORMAL;
    }

    /**
     * Holds the cover image, the duration text and the frame that receives taps.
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
