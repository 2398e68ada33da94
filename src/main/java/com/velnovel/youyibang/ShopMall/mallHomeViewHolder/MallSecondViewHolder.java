/*
 * Shows a four-column grid inside the mall home list, filled by a MallSecondAdapter built from the
 * MallHomeIndexBean in data[0]. The setup runs on the first bind only.
 */
package com.velnovel.youyibang.ShopMall.mallHomeViewHolder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.MallSecondAdapter;
import com.velnovel.youyibang.beans.mallbean.MallHomeIndexBean;
import com.velnovel.youyibang.homeModule.BaseViewHolder;

public class MallSecondViewHolder extends BaseViewHolder {
    @BindView(R.id.list_second)
    RecyclerView listSecond;

    public MallSecondViewHolder(View itemView) {
        super(itemView);

        // Keeps this holder's RecyclerView and its adapter from being reused for another position.
        setIsRecyclable(false);
    }

    @Override
    public void setViewData(Context context, Object... data) {

        // A missing layout manager marks the first bind. Later binds keep the first adapter and
        // ignore new data.
        if (listSecond.getLayoutManager() == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            listSecond.setLayoutManager(gridLayoutManager);
            MallSecondAdapter secondAdapter = new MallSecondAdapter(context, (MallHomeIndexBean) data[0]);
            listSecond.setAdapter(secondAdapter);
        }

    }

}
