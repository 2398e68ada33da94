/*
 * Caches the divider and text views of one suggestion row, looked up once when the holder is
 * created.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.R;

public class SearchingViewHolder<T> extends RecyclerView.ViewHolder {
    public View mViewDivider;
    public TextView mTvContent;

    public SearchingViewHolder(View itemView) {
        super(itemView);
        mViewDivider = itemView.findViewById(R.id.view_divider);
        mTvContent = itemView.findViewById(R.id.tv_content);
    }
}
