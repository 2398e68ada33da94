/*
 * Binds a list of address beans to rows for a list shown in a popup, marking one row as the chosen
 * address. The caller passes in the list, the index of the chosen row and an item height. getView
 * inflates a row or reuses one, sets the selected or unselected icon and text colour by comparing
 * the row index with the stored index, then fills in the address text.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.mallbean.GoodsDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AddressListPopWindowAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor replaces this with the caller's list, so getCount and getView index straight
     * into that same list object.
     */
    private List<GoodsDetailBean.AddrListBean> mDataList = new ArrayList<>();
    private int itemHeight;//当前item的高度
    /**
     * Set once in the constructor; a value outside 0..size-1 puts every row in the unselected
     * look.
     */
    private int mSelectPosition;//当前选中的地址


    public AddressListPopWindowAdapter(Context context, List<GoodsDetailBean.AddrListBean> dataList, float itemHeight, int selectPosition) {
        this.mContext = context;
        this.mDataList = dataList;
        // The cast truncates toward zero, so 44.8f becomes 44.
        this.itemHeight = (int) itemHeight;
        this.mSelectPosition = selectPosition;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its child
        // views are cached in a holder stored as the tag; otherwise the holder from that earlier
        // inflate is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_address_content, null);
            holder.ivAddressUnselected = (ImageView) convertView.findViewById(R.id.iv_address_unselected);
            holder.ivAddressSelected = (ImageView) convertView.findViewById(R.id.iv_address_selected);
            holder.tvAddressDetail = (TextView) convertView.findViewById(R.id.tv_address_detail);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both icons and the colour are set on every bind, because a recycled row may still show
        // the other state.
        if (position == mSelectPosition) {
            holder.ivAddressSelected.setVisibility(View.VISIBLE);
            holder.ivAddressUnselected.setVisibility(View.GONE);

            holder.tvAddressDetail.setTextColor(Color.parseColor("#ff202020"));//黑色
        } else {
            holder.ivAddressUnselected.setVisibility(View.VISIBLE);
            holder.ivAddressSelected.setVisibility(View.GONE);

            holder.tvAddressDetail.setTextColor(Color.parseColor("#ff909090"));//灰色
        }

        holder.tvAddressDetail.setText(mDataList.get(position).getAddress());

        return convertView;
    }


    private class ViewHolder {
        ImageView ivAddressUnselected;//item未选中时的图标
        ImageView ivAddressSelected;//item已选中时的图标
        TextView tvAddressDetail;//item的内容


    }
}
