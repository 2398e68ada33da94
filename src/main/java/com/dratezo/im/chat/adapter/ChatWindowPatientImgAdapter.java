/*
 * Shows a row of patient image thumbnails from a list of path strings and opens a full-screen
 * swipeable preview when one is tapped. setList swaps in the list and refreshes.
 * onCreateViewHolder builds the shared rounded-corner Glide options once, and onBindViewHolder
 * loads each remote URL with them. A tap goes through the holder's position check to
 * startPreviewImg. That method rebuilds every path as media and starts the PictureSelector preview
 * at the tapped index, with a custom preview layout and fragment injected.
 */
package com.dratezo.im.chat.adapter;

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
import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.utils.DeviceUtils;
import com.dratezo.common.utils.Utils;
import com.dratezo.common.utils.picture.CustomPreviewFragment;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.picture.UIStyleTheme;
import com.dratezo.im.R;
import com.dratezo.im.chat.view.CenterCropRoundCornerTransform;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ChatWindowPatientImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference as passed to setList, not copied; null is allowed and counts as no items.
     */
    private List<String> list;
    /**
     * Scratch field overwritten on every bind; it holds the path of the most recently bound row.
     */
    private String item;
    private Context context;
    /**
     * Built lazily on the first onCreateViewHolder call and then shared by every bind, so the
     * transform object is created once per adapter.
     */
    private RequestOptions requestOptionsRetangle;

    ItemClickListener itemClickListener;

    public ChatWindowPatientImgAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Later changes the caller makes to the same list show up on the next bind, but only
     * notifyDataSetChanged here redraws all rows.
     */
    public void setList(List<String> temps) {
        this.list = temps;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.im_item_chat_receive_patient_img_item, parent, false);
        if (requestOptionsRetangle == null) {
            requestOptionsRetangle = new RequestOptions();
            requestOptionsRetangle.placeholder(R.mipmap.icon_home_user_default_small_img);
            requestOptionsRetangle.error(R.mipmap.icon_home_user_default_small_img);
            // Corner radius is 5dp, converted to pixels by DeviceUtils against the application
            // context.
            requestOptionsRetangle.transform(new CenterCropRoundCornerTransform(DeviceUtils.dip2px(BaseApplication.getInstance(), 5)));
        }
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof TextViewHolder) {
            item = list.get(position);
            // A null path skips the Glide load entirely for that row.
            if (item != null) {
                String url = Utils.getRemoteUrl(item);


                // The shared options are applied last in the chain, so their placeholder, error
                // image and rounded-corner transform are layered onto this request. All disk
                // caching is enabled, so a thumbnail fetched once can come from cache on later
                // binds.
                Glide.with(holder.itemView.getContext() )
                        .load(url)
                        .centerCrop()
                        .placeholder(R.color.gray)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(requestOptionsRetangle)
                        .into(((TextViewHolder) holder).ivLiving);
            }
        }
    }


    @Override
    public int getItemCount() {
        // Null-safe count, so the adapter shows zero rows before setList is called or after
        // setList(null).
        return (list == null) ? 0 : list.size();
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
            int position = getAdapterPosition();
            // Guards against NO_POSITION during layout changes and against a stale index after the
            // list shrank. For example, with 3 paths a holder still reporting position 3 is
            // ignored.
            if (list != null && position != RecyclerView.NO_POSITION && position < list.size()) {
                startPreviewImg(position);
            }
            // Click tracking runs on every tap, including taps ignored by the guard above.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Precondition: list is non-null and position is a valid index, which the caller's guard
     * ensures.
     */
    private void startPreviewImg(int position){

        ArrayList<LocalMedia> previewMediaList = new ArrayList<>();
        // Every path is converted, not just the tapped one, so the preview can swipe across all
        // images; position keeps the same index in both lists.
        for (int i = 0; i < list.size(); i++) {
            previewMediaList.add(LocalMedia.generateLocalMedia(context, com.dratezo.common.utils.Utils.getRemoteUrl(list.get(i))));
        }

        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(context))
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
                        // Resource source 2 gets the custom preview layout; every other source
                        // returns 0.
                        return resourceSource == 2
                                ? R.layout.ps_custom_fragment_preview // 预览页注入自定义布局
                                : 0;
                    }
                })
                .setInjectActivityPreviewFragment(new OnInjectActivityPreviewListener() {
                    @Override
                    public PictureSelectorPreviewFragment onInjectPreviewFragment() {
                        return CustomPreviewFragment.newInstance();
                    }
                })
                .startActivityPreview(position, false, previewMediaList);
    }
    public void setOnItemClickListener(ChatWindowPatientImgAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * Package-private callback taking the tapped row index.
     */
    interface ItemClickListener {
        void onClick(int position);
    }

}
