/*
 * Holds the home list's no-data row. The constructor registers the holder itself as the item's
 * click listener. setListData keeps the context and casts it to MainActivity. A tap only reports
 * the click to the analytics helper.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.mainPage.MainActivity;

/**
 * 首页无数据
 */

public class HomeNoChatListViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_nochatlist)
    TextView tv_nochatlist;
    MainActivity mainActivity;

    Context context;

    public HomeNoChatListViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(Context context, Object... objects) {

    }

    public void setListData(Context context, Object obj) {
        this.context = context;
        // This throws ClassCastException when the context is not a MainActivity, so callers must
        // pass that activity as the context.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onClick(View view) {


        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

}
