/*
 * Shows drug entries as a horizontal row of image cards, each optionally captioned with its drug
 * name. setList copies the models into the adapter's own list and decides once whether captions
 * are shown: only when there are zero or one entries. onBindViewHolder loads each goods image
 * through shared rounded-corner Glide options and sets outer margins so the first and last cards
 * get extra edge spacing. Taps are forwarded by adapter position to an optional ItemClickListener.
 * startPreviewImg can open a swipeable PictureSelector preview of all goods images.
 */
package com.dratezo.im.chat.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.dratezo.im.chat.message.model.DrugModel;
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

public class FHChatImgTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter and never null; setList refills it in place instead of replacing the
     * reference.
     */
    private List<DrugModel> list = new ArrayList<>();
    private DrugModel item;
    private Context context;
    private RequestOptions requestOptionsRetangle;
    ItemClickListener itemClickListener;
    /**
     * Computed in setList and read in every bind, so captions are all on or all off for the
     * current data.
     */
    private boolean showText = false;

    public FHChatImgTextAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * temps must be non-null, since addAll throws NullPointerException on null. One drug gives
     * showText true and a caption under the image; three drugs give showText false and no
     * captions.
     */
    public void setList(List<DrugModel> temps) {
        this.list.clear();
        this.list.addAll(temps);
        if (list!=null&& list.size()>1){
            showText = false;
        }else {
            showText = true;
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.im_item_chat_img_text_item, parent, false);
        // Created lazily once and reused by every bind; placeholder and error show the default
        // small image, and corners are rounded by 5dp converted to pixels.
        if (requestOptionsRetangle == null) {
            requestOptionsRetangle = new RequestOptions();
            requestOptionsRetangle.placeholder(R.mipmap.icon_home_user_default_small_img);
            requestOptionsRetangle.error(R.mipmap.icon_home_user_default_small_img);
            requestOptionsRetangle.transform(new CenterCropRoundCornerTransform(DeviceUtils.dip2px(BaseApplication.getInstance(), 5)));
        }
        view.setClickable(false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TextViewHolder) {
            // Scratch field overwritten on each bind with the row being bound.
            item = list.get(position);
            if (item != null) {
                // Visibility is set in both branches because holders are recycled and may carry
                // the other state from a previous bind.
                if (showText) {
                    ((TextViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((TextViewHolder) holder).tvTitle.setText(item.getDrugName());
                }else {
                    ((TextViewHolder) holder).tvTitle.setVisibility(View.GONE);
                }

                // The card image comes from the model's goods image path, turned into a loadable
                // URL by Utils.getRemoteUrl.
                String url = Utils.getRemoteUrl(item.getGoodsImgUrl());


                // The shared options are applied last so their placeholder, error image and
                // rounded transform go onto the request; disk caching is fully enabled.
                Glide.with(holder.itemView.getContext() )
                        .load(url)
                        .centerCrop()
                        .placeholder(R.color.gray)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(requestOptionsRetangle)
                        .into(((TextViewHolder) holder).ivLogo);
            }


            // Margins depend only on position. Index 0 gets a 10dp left margin; the last index
            // gets a 20dp right margin; every middle card gets zero on both sides. Each branch
            // resets both sides because recycled holders keep the last margins set on them. With
            // three items, positions 0, 1 and 2 get left 10dp, none, and right 20dp.
            if (position==0){

                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.dp10);
                layoutParams.rightMargin = 0;
                holder.itemView.setLayoutParams(layoutParams);

            }else if (position==list.size()-1){

                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.rightMargin = (int)  context.getResources().getDimension(R.dimen.dp20);
                layoutParams.leftMargin=0;
                holder.itemView.setLayoutParams(layoutParams);
            }else {


                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.rightMargin = 0;
                layoutParams.leftMargin=0;
                holder.itemView.setLayoutParams(layoutParams);
            }
        }
    }


    @Override
    public int getItemCount() {
        // Safe without a null check because the field is initialised and only refilled.
        return list.size();
    }


    class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView ivLogo;
        TextView tvTitle;
        public TextViewHolder(View itemView) {
            super(itemView);
            ivLogo= itemView.findViewById(R.id.iv_logo);
            tvTitle= itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(this);

        }

        @Override

        public void onClick(View v) {
            // Forwards the adapter position unchanged; nothing is delivered when no listener is
            // set.
            int position = getAdapterPosition();
            if (list != null && position < list.size()) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(position);
                }
            }
            // Tracks the tap whether or not a listener received it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Builds media for every goods image so the preview can swipe through all drugs, starting at
     * position; list must hold at least position + 1 entries.
     */
    private void startPreviewImg(int position){

        ArrayList<LocalMedia> previewMediaList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            previewMediaList.add(LocalMedia.generateLocalMedia(context, com.dratezo.common.utils.Utils.getRemoteUrl(list.get(i).getGoodsImgUrl())));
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
                        // For resource source 2 the custom preview layout is injected; any other
                        // source returns 0.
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
    /**
     * Replaces any earlier listener; passing null stops forwarding, since onClick checks for null
     * before calling.
     */
    public void setOnItemClickListener(FHChatImgTextAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * Public so callers outside the package can receive the tapped card's adapter position.
     */
    public interface ItemClickListener {
        void onClick(int position);
    }

}
