/*
 * Feeds a RecyclerView one image cell per URL string: each holder inflates item_gridview_image and
 * finds its iv ImageView, and binding loads that position's URL into it with Glide,
 * centre-cropped.
 */
package com.velnovel.youyibang.VideoConsultation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velnovel.youyibang.R;

import java.util.List;

/**
 * The patient's diagnosis pictures in the floating video window, one cell per picture URL.
 */
public class VideoImageAdapter extends RecyclerView.Adapter<VideoImageAdapter.ImageHolder> {
    private final Context context;
    /**
     * The caller's list is held directly rather than copied; a null list counts as zero items.
     */
    private final List<String> urls;

    public VideoImageAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_gridview_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // Loading into a recycled holder's ImageView replaces whatever it showed for the previous
        // position.
        Glide.with(context).load(urls.get(position)).centerCrop().into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return urls == null ? 0 : urls.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv);
        }
    }
}
