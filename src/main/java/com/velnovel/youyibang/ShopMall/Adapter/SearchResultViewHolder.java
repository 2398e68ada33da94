/*
 * Holds the views of one search-result row. Each view is looked up once when the holder is
 * created, so binding can set the image, stock cover, name, review text, price, cart button and
 * labels without searching the view tree again.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.R;

public class SearchResultViewHolder<T> extends RecyclerView.ViewHolder {
    public ImageView mIvImage;
    public ImageView mIvImageCover;
    public TextView mTvName;
    public TextView mTvDes;
    public TextView mTvLeftPrice;
    public TextView mTvRightPrice;
    public ImageView mIvAddCart;
    public TextView mTvLabel1;
    public TextView mTvLabel2;
    public View mViewDivider;

    /**
     * findViewById returns null for an id that is missing from the inflated layout, and that field
     * then stays null.
     */
    public SearchResultViewHolder(View itemView) {
        super(itemView);
        mIvImage = itemView.findViewById(R.id.iv_image);
        mIvImageCover = itemView.findViewById(R.id.iv_image_cover);
        mTvName = itemView.findViewById(R.id.tv_name);
        mTvDes = itemView.findViewById(R.id.tv_des);
        mTvLeftPrice = itemView.findViewById(R.id.tv_left_price);
        mTvRightPrice = itemView.findViewById(R.id.tv_right_price);
        mIvAddCart = itemView.findViewById(R.id.iv_add_cart);
        mTvLabel1 = itemView.findViewById(R.id.tv_label1);
        mTvLabel2 = itemView.findViewById(R.id.tv_label2);
        mViewDivider = itemView.findViewById(R.id.view_divider);
    }
}
