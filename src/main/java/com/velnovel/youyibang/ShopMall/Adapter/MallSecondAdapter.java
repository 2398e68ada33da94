/*
 * Fills the mall home's menu grid from the index bean's diamond positions. Each cell of
 * mall_home_gv_menu shows a name and a Glide-loaded icon, and a tap hands that entry to a
 * BannerSkipEngine with the mall home page named as the source. A null bean leaves the grid empty.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.BannerSkipEngine;
import com.velnovel.youyibang.beans.mallbean.MallHomeIndexBean;

import java.util.List;

/**
 * The mall home's menu grid ("diamond positions"): icon and name each, a tap following its jump.
 */
public class MallSecondAdapter extends RecyclerView.Adapter<MallSecondAdapter.MenuHolder> {
    private final Context context;
    private final List<MallHomeIndexBean.DiamondPositionBean> menus;
    /**
     * One engine is shared by every cell's click.
     */
    private final BannerSkipEngine skipEngine = new BannerSkipEngine();

    public MallSecondAdapter(Context context, MallHomeIndexBean indexBean) {
        this.context = context;
        // menus stays null when the bean is null; getItemCount then reports 0, so onBindViewHolder
        // is never reached with a null list.
        this.menus = indexBean == null ? null : indexBean.getDiamondPosition();
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuHolder(LayoutInflater.from(context).inflate(R.layout.mall_home_gv_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        MallHomeIndexBean.DiamondPositionBean menu = menus.get(position);
        holder.name.setText(menu.getName());
        Glide.with(context).load(menu.getImg()).into(holder.icon);
        // The lambda captures this position's menu, so a recycled holder gets a fresh listener for
        // its new entry on each bind.
        holder.itemView.setOnClickListener(v -> skipEngine.skipPage(context, menu, "商城首页"));
    }

    @Override
    public int getItemCount() {
        return menus == null ? 0 : menus.size();
    }

    static class MenuHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        MenuHolder(View itemView) {
            super(itemView);
            // The icon and name views are looked up once per holder and reused on every bind.
            icon = itemView.findViewById(R.id.iv_menu);
            name = itemView.findViewById(R.id.tv_menu);
        }
    }
}
