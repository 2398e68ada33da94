package com.velnovel.youyibang.village.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The village doctor page's banner: one full-size, centre-cropped image per URL.
 */
public class ImageAdapter extends BannerAdapter<String, ImageHolder> {
    private Context context;

    public ImageAdapter(Context context, List<String> urls) {
        super(urls);
        this.context = context;
    }

    /**
     * Shows a new list of URLs; the list is copied, so the caller may go on changing its own.
     */
    public void updateData(Context context, List<String> urls) {
        this.context = context;
        setDatas(new ArrayList<>(urls));
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String url, int position, int size) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context != null ? context : holder.imageView.getContext()).load(url).into(holder.imageView);
        }
    }
}
