/*
 * Feeds a RecyclerView whose position 0 is always a header row, followed by one row per
 * VideoConsultationBean. The header shows the on/off label from isVideoInquiry, an empty
 * placeholder when datas has no items, and opens the settings fragment through baseActivity. Each
 * row shows patient fields, start time and video length. Its play button starts
 * VideoConsultationPlayActivity, and its prescription link either shows a toast or jumps to the
 * prescription detail. The caller owns datas and isVideoInquiry and must call notifyDataSetChanged
 * after changing either.
 */
package com.velnovel.youyibang.VideoConsultation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.utils.TimeUtil;
import com.dratezo.common.utils.ToastHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationBean;
import com.velnovel.youyibang.meModule.VideoConsultSettingFragment;
import com.velnovel.youyibang.utils.JumpUtils;

import java.util.List;

public class VideoConsultationAdapter extends RecyclerView.Adapter {
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 1;  //说明是不带有header和footer的
    private Context context;
    private List<VideoConsultationBean> datas;
    private BaseBackFragment baseBackFragment;
    /**
     * A value of 1 selects the first header label, and any other value, including the default 0,
     * selects the second.
     */
    private int isVideoInquiry;

    private Object LayoutInflater;

    public VideoConsultationAdapter(Context context, List<VideoConsultationBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    private BaseActivity baseActivity;

    /**
     * datas is stored by reference, so clear/addAll on the caller's list shows up after a notify
     * without a new adapter.
     */
    public VideoConsultationAdapter(BaseActivity mActivity, BaseBackFragment baseBackFragment, List<VideoConsultationBean> datas) {
        this.context = context;
        this.baseActivity = mActivity;
        this.baseBackFragment = baseBackFragment;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header uses a separate layout and holder type, chosen by getItemViewType, which
        // returns TYPE_HEADER only for position 0.
        if (viewType == TYPE_HEADER) {
            View view = View.inflate(parent.getContext(), R.layout.item_header_video_consulation, null);
            return new HeaderViewHolder(view);
        }


        View view = View.inflate(parent.getContext(), R.layout.item_video_consulation, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            if (isVideoInquiry == 1) {
                headerViewHolder.tvVideoConsulationSwitch.setText("开启");
            } else {
                headerViewHolder.tvVideoConsulationSwitch.setText("关闭");
            }


            // The header always exists, because getItemCount adds one, so the empty state is drawn
            // inside it rather than as its own row.
            if (datas != null && datas.size() > 0) {
                headerViewHolder.llEmpty.setVisibility(View.GONE);
            } else {
                headerViewHolder.llEmpty.setVisibility(View.VISIBLE);
            }

            // Listeners are set again on every bind, replacing the ones left from an earlier bind
            // of a recycled holder.
            headerViewHolder.llVideoConsulationSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseActivity.start(VideoConsultSettingFragment.newInstance());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // The header takes index 0, so adapter position n maps to datas[n - 1]. For example,
            // position 1 reads datas[0].
            final VideoConsultationBean videoConsultationBean = datas.get(position - 1);
            viewHolder.tvName.setText(videoConsultationBean.getPatientName());
            viewHolder.tvSex.setText(videoConsultationBean.getPatientSex());
            viewHolder.tvAge.setText(videoConsultationBean.getPatientAge());
            // Start time is multiplied by 1000L, so the product is a long in milliseconds. A value
            // such as 1,700,000,000 would overflow int at ×1000.
            viewHolder.tvTime.setText(TimeUtil.getStringDate(videoConsultationBean.getStartTime() * 1000L));
            viewHolder.tvVideoLength.setText(TimeUtil.change((int) videoConsultationBean.getVideoTime()));

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The play button is hidden when there is no URL, so its click handler below only runs
            // for rows that have a video.
            if (!TextUtils.isEmpty(videoConsultationBean.getVideoUrl())) {
                viewHolder.llPlayVideo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llPlayVideo.setVisibility(View.GONE);
            }

            viewHolder.llPlayVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL, preview image and length are passed as extras under the keys
                    // VideoUrl, ImageUrl and VideoTime.
                    Intent intent = new Intent(baseActivity, VideoConsultationPlayActivity.class);
                    intent.putExtra("VideoUrl", videoConsultationBean.getVideoUrl());
                    intent.putExtra("ImageUrl", videoConsultationBean.getRpImgUrl());
                    intent.putExtra("VideoTime", videoConsultationBean.getVideoTime());
                    baseActivity.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            viewHolder.tvSeePrescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or missing prescription number shows a toast instead of navigating.
                    if (videoConsultationBean == null || TextUtils.isEmpty(videoConsultationBean.getRpNo())) {
                        ToastHelper.show("暂未开具电子处方");
                    } else {
                        JumpUtils.startPrescribingDetailActionExt(baseActivity, videoConsultationBean.getRpNo() + "");
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row. datas must be non-null here, while onBindViewHolder
        // also accepts null.
        return datas.size() + 1;
    }

    /**
     * Looks up the row's child views once, when the holder is created, so binding only sets
     * values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvSex;
        private TextView tvAge;
        private TextView tvTime;
        private LinearLayout llPlayVideo;
        private TextView tvVideoLength;
        private TextView tvSeePrescription;

        public ViewHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvSex = (TextView) itemView.findViewById(R.id.tv_sex);
            tvAge = (TextView) itemView.findViewById(R.id.tv_age);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            llPlayVideo = (LinearLayout) itemView.findViewById(R.id.ll_play_video);
            tvVideoLength = (TextView) itemView.findViewById(R.id.tv_video_length);
            tvSeePrescription = (TextView) itemView.findViewById(R.id.tv_see_prescription);
        }
    }

    /**
     * Looks up the header's switch label and empty-state views once, when the holder is created.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llVideoConsulationSetting;
        private TextView tvVideoConsulationSwitch;
        private TextView tvEmpty;
        private LinearLayout llEmpty;

        public HeaderViewHolder(View view) {
            super(view);
            llVideoConsulationSetting = (LinearLayout) view.findViewById(R.id.ll_video_consulation_setting);
            tvVideoConsulationSwitch = (TextView) view.findViewById(R.id.tv_video_consulation_switch);
            tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
            llEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so an empty list still yields one header item.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }

    public int getIsVideoInquiry() {
        return isVideoInquiry;
    }

    /**
     * Takes effect at the next header bind, so the caller notifies after setting it.
     */
    public void setIsVideoInquiry(int isVideoInquiry) {
        this.isVideoInquiry = isVideoInquiry;
    }
}
