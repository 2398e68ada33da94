/*
 * Feeds a list of image URL strings to a banner carousel. Each page is a plain ImageView built in
 * code, filling its parent and center-cropped. Each bound string goes to the app image loader with
 * a placeholder resource and a corner value of 5.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<String, BannerImageAdapter.BannerViewHolder> {
    private Context context;


    public BannerImageAdapter(List<String> mDatas) {
        super(mDatas);
        this.context = context;
    }

    public BannerImageAdapter(Context context,List<String> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built from the parent's context, so creating a page does not depend on
        // which constructor filled the context field.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Null or empty strings skip the load entirely, so a recycled holder keeps the image it
        // showed before.
        if (data != null && data.length() > 0) {
            MyImageLoader.loadCircleRectangleHeadCropImg(String.valueOf(data), R.mipmap.icon_home_user_width_img, 5, holder.imageView);
        }
    }

    /**
     * Holds the page's single ImageView so binding needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
