/*
 * Holds a RecyclerView row whose root view is itself an ImageView; any other view fails the cast.
 */
package com.velnovel.youyibang.village.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

 public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
