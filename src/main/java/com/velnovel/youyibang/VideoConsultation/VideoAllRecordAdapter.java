/*
 * Displays a list of video consultation records and lets each row open the recorded video, the
 * prescription image or the consultation photos. The list given to the constructor is kept by
 * reference, so the owner refills that same list and calls notifyDataSetChanged instead of
 * building a new adapter. Row actions start screens through the stored BaseActivity, and the
 * fragment argument of the second constructor is accepted but not stored.
 */
package com.velnovel.youyibang.VideoConsultation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.utils.TimeUtil;
import com.dratezo.common.utils.ToastHelper;
import com.dratezo.common.utils.picture.CustomPreviewFragment;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.picture.UIStyleTheme;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationBean;
import com.velnovel.youyibang.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public  class VideoAllRecordAdapter extends RecyclerView.Adapter {

    /**
     * Context used to start the player, open the prescription view and host the image preview.
     */
    private BaseActivity baseActivity;

    private List<VideoConsultationBean> datas;

    //头布局标识 0
    public static final int TYPE_HEADER = 0;
    //正常条目布局标识为 1
    public static final int TYPE_NORMAL = 1;

    public VideoAllRecordAdapter(Context context, List<VideoConsultationBean> datas) {
        this.datas = datas;
    }

    public VideoAllRecordAdapter(BaseActivity mActivity, BaseBackFragment baseBackFragment, List<VideoConsultationBean> datas) {
        this.baseActivity = mActivity;
        this.datas = datas;
    }


    /**
     * Looks up the row's child views once per inflated row, so binding doesn't repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvSex, tvAge, tvTime, tvVideoLength, tvSeePrescription,tvImgPreview;
        private LinearLayout llPlayVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSex = itemView.findViewById(R.id.tv_sex);
            tvAge = itemView.findViewById(R.id.tv_age);
            tvTime = itemView.findViewById(R.id.tv_time);
            llPlayVideo = itemView.findViewById(R.id.ll_play_video);
            tvVideoLength = itemView.findViewById(R.id.tv_video_length);
            tvSeePrescription = itemView.findViewById(R.id.tv_see_prescription);
            tvImgPreview = itemView.findViewById(R.id.tv_img_preview);

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses this one layout whatever viewType is. Inflating with a null parent means
        // the parent applies none of the root element's layout params.
        View view = View.inflate(parent.getContext(), R.layout.item_video_consulation, null);
        //实例化VH
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The click listeners below capture this bean, so each acts on the record bound at this
        // position; rebinding a recycled holder replaces the listeners with ones for the new
        // record.
        VideoConsultationBean videoConsultationBean = datas.get(position);
        viewHolder.tvName.setText(videoConsultationBean.getPatientName());
        viewHolder.tvSex.setText(videoConsultationBean.getPatientSex());
        viewHolder.tvAge.setText(videoConsultationBean.getPatientAge());
        // Multiplying by a long 1000 makes the product long, so a value such as 1,700,000,000
        // becomes 1,700,000,000,000 without overflowing an int.
        viewHolder.tvTime.setText(TimeUtil.getStringDate(videoConsultationBean.getStartTime() * 1000l));
        viewHolder.tvVideoLength.setText(TimeUtil.change((int) videoConsultationBean.getVideoTime()));

        // Whole-row clicks are only reported to analytics; no screen opens.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Both visibility checks set a value in each branch because a recycled holder still
        // carries the previous row's state. The prescription link needs a prescription image URL,
        // and the photo link needs a non-empty diagnoseImgs.
        if(!TextUtils.isEmpty(videoConsultationBean.getRpImgUrl())){
            viewHolder.tvSeePrescription.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvSeePrescription.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(videoConsultationBean.getDiagnoseImgs())){
            viewHolder.tvImgPreview.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvImgPreview.setVisibility(View.GONE);
        }

        //播放视频
        viewHolder.llPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A video time of zero or less is treated as a video that is still being
                // generated, so a toast appears instead of the player.
                if (videoConsultationBean != null && videoConsultationBean.getVideoTime() > 0) {
                    Intent intent = new Intent(baseActivity, VideoConsultationPlayActivity.class);
                    intent.putExtra("VideoUrl", videoConsultationBean.getVideoUrl());
                    intent.putExtra("ImageUrl", videoConsultationBean.getRpImgUrl());
                    intent.putExtra("VideoTime", videoConsultationBean.getVideoTime());
                    baseActivity.startActivity(intent);
                } else {
                    ToastHelper.show("视频生成中，请稍后...");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //查看处方
        viewHolder.tvSeePrescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is checked again at click time rather than relying on the visibility set
                // during binding.
                if(videoConsultationBean != null && !TextUtils.isEmpty(videoConsultationBean.getRpImgUrl())){
                    JumpUtils.showPrescribingVideoDetail(baseActivity, videoConsultationBean.getRpImgUrl(), true);
                }else{
                    ToastHelper.show("暂未开具电子处方");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //查看问诊相关图片
        viewHolder.tvImgPreview.setOnClickListener(view -> {
            startPreviewImgs(videoConsultationBean.getDiagnoseImgs());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    /**
     * 图片预览
     *
     * @param diagnoseImgs 逗号分隔的图片地址
     */
    private void startPreviewImgs(String diagnoseImgs) {
        // Builds remote media entries from comma-separated URLs: "a.jpg,b.jpg" yields two entries,
        // "a.jpg" one, and "a.jpg," also one because split drops trailing empty parts. An empty or
        // null string yields none, and the preview still opens with an empty list.
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (!TextUtils.isEmpty(diagnoseImgs)) {
            if (diagnoseImgs.contains(",")) {
                String[] diagnoseImgsArr = diagnoseImgs.split(",");
                for (int i = 0; i < diagnoseImgsArr.length; i++) {
                    result.add(LocalMedia.generateHttpAsLocalMedia(diagnoseImgsArr[i]));
                }
            } else {
                result.add(LocalMedia.generateHttpAsLocalMedia(diagnoseImgs));
            }
        }
        // Opens the picture library's preview with Glide loading the images and the app's UI
        // style. The lifecycle callbacks add no behaviour, the layout listener swaps in a custom
        // preview layout, and the injected fragment replaces the default preview page.
        PictureSelector.create(baseActivity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(baseActivity))//初始化样式
                .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                    @Override
                    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onDestroy(Fragment fragment) {
                    }
                })
                .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                    @Override
                    public int getLayoutResourceId(Context context, int resourceSource) {
                        // 2: 预览页布局
                        return resourceSource == 2 ?
                                R.layout.ps_custom_fragment_preview : 0;
                    }
                })
                .setInjectActivityPreviewFragment(new OnInjectActivityPreviewListener() {
                    @Override
                    public PictureSelectorPreviewFragment onInjectPreviewFragment() {
                        return CustomPreviewFragment.newInstance();
                    }
                })
                .startActivityPreview(0, false, result);
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so the owner's changes appear once it calls
        // notifyDataSetChanged.
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_NORMAL, so this adapter produces no header row.
        return TYPE_NORMAL;
    }

}
