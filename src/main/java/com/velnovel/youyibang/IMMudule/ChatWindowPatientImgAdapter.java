/*
 * Shows a list of image URLs as rounded, center-cropped thumbnails in a RecyclerView and opens a
 * full-screen preview of all of them when one is tapped. setList swaps the backing list and
 * redraws every row; a list that was never set counts as empty. The shared RequestOptions are
 * built on the first onCreateViewHolder and reused by each bind, which RecyclerView always calls
 * after creating a holder. A tap turns every URL into a LocalMedia and starts the PictureSelector
 * preview at the tapped position, using a custom preview fragment and layout.
 */
package com.velnovel.youyibang.IMMudule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dratezo.common.utils.DeviceUtils;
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
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.dratezo.im.chat.view.CenterCropRoundCornerTransform;

import java.util.ArrayList;
import java.util.List;

public class ChatWindowPatientImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ItemClickListener itemClickListener;
    private String item;
    private Context context;
    private List<String> list;
    /**
     * Built once, lazily, and shared by all rows: one default image serves as both placeholder and
     * error image, with a 5 dp corner radius converted through DeviceUtils.dip2px.
     */
    private RequestOptions requestOptionsRetangle;

    public ChatWindowPatientImgAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is kept by reference, so later changes the caller makes to it only show
     * after another notify call.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's own context, which is also the context the preview
        // is started from.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_chat_receive_patient_img_item, parent, false);

        if (requestOptionsRetangle == null) {
            //没有配置请求参数 引导图片
            requestOptionsRetangle = new RequestOptions();
            //设置图片标签的显示效果
            requestOptionsRetangle.placeholder(R.mipmap.icon_home_user_default_small_img);
            requestOptionsRetangle.error(R.mipmap.icon_home_user_default_small_img);
            requestOptionsRetangle.transform(new CenterCropRoundCornerTransform(DeviceUtils.dip2px(App.getAppContext(), 5))); //圆角
        }
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TextViewHolder) {
            item = list.get(position);
            // Null URLs load nothing, and a recycled view is cleared of the image it showed before.
            if (item != null) {
                // apply merges the shared options after the inline ones, so a setting both define,
                // such as the placeholder, takes the shared value.
                Glide.with(holder.itemView.getContext())
                        .load(item)
                        .centerCrop()
                        .placeholder(R.color.gray)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(requestOptionsRetangle)
                        .into(((TextViewHolder) holder).ivLiving);
            } else {
                Glide.with(holder.itemView.getContext()).clear(((TextViewHolder) holder).ivLiving);
                ((TextViewHolder) holder).ivLiving.setImageDrawable(null);
            }

        }

    }

    @Override
    public int getItemCount() {
        // A list never set gives zero rows, so onBindViewHolder is never reached while list is
        // null.
        return list == null ? 0 : list.size();
    }


    /**
     * Converts every URL, in order, so the index passed in points at the same image inside the
     * preview as in this list.
     */
    private void startPreviewImg(int position) {
        ArrayList<LocalMedia> previewList = new ArrayList<>();
        for (int ii = 0; ii < list.size(); ii++) {
            previewList.add(LocalMedia.generateHttpAsLocalMedia(list.get(ii)));
        }
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(context))
                .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                    @Override
                    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                        //可以绑定view的生命周期
                    }

                    @Override
                    public void onDestroy(Fragment fragment) {
                        //fragment销毁
                    }
                })
                .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                    @Override
                    public int getLayoutResourceId(Context context, int resourceSource) {
                        // 外部预览界面布局ID
                        if (resourceSource == 2) {
                            //这里的布局，请参考PictureSelector库中的ps_custom_fragment_preview.xml，如需自定义UI，可以参照这个xml布局文件中的style和id来做本地修改
                            return R.layout.ps_custom_fragment_preview;
                        }
                        return 0;
                    }
                })
                .setInjectActivityPreviewFragment(new OnInjectActivityPreviewListener() {
                    @Override
                    public PictureSelectorPreviewFragment onInjectPreviewFragment() {
                        //Fragment的类型必须是PictureSelectorPreviewFragment或其派生子类
                        return CustomPreviewFragment.newInstance();
                    }
                })
                .startActivityPreview(position, false, previewList);
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    interface ItemClickListener {
        void onClick(int type);
    }

    class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout rlContent;
        ImageView ivLiving;

        public TextViewHolder(View itemView) {
            super(itemView);
            rlContent = itemView.findViewById(R.id.rl_content);
            ivLiving = itemView.findViewById(R.id.iv_living);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return NO_POSITION (-1) while a layout change is pending; the
            // check below bounds both ends.
            int position = getAdapterPosition();

            // The bounds check also covers a list swapped by setList to a shorter one before the
            // click is handled.
            if (list != null && position != RecyclerView.NO_POSITION && position < list.size()) {
                startPreviewImg(position);
            }
            // The click is passed to the analytics helper after the check, so it is tracked even
            // when no preview opens.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
