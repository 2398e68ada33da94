/*
 * Shows a live or replay video entry in the knowledge feed and opens the video player when the row
 * is tapped. setListData stores the context, MainActivity and item, fills the title and cover, and
 * uses item_type to choose which badge to show. onClick needs those stored values. It starts
 * PlayVideoActivity with the item's ids and type as String extras and sends a "feedClick"
 * analytics event.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.Knowledge.TuiJianBaseViewHolder;
import com.velnovel.youyibang.Knowledge.view.PlayVideoActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.MyImageLoader;

public class TJPlayBackViewHolder extends TuiJianBaseViewHolder implements View.OnClickListener {

    @BindView(R.id.iv_live_coverimage)
    ImageView iv_live_coverimage;

    @BindView(R.id.tv_item_title)
    TextView tv_item_title;

    @BindView(R.id.tv_live_tips)
    TextView tv_live_tips;

    @BindView(R.id.tv_playback_tips)
    TextView tv_playback_tips;

    /**
     * The item from the last setListData call. It stays null until then, and onClick reads it.
     */
    KnowLedgeHomeListBean.ItemsBean knowLedgeHome;
    private MainActivity mainActivity;
    Context context;

    public TJPlayBackViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setListData(Context context, KnowLedgeHomeListBean.ItemsBean mKnowLedgeHome) {
        this.context = context;
        // This cast needs the list to be hosted in MainActivity. Any other Context throws
        // ClassCastException.
        mainActivity = (MainActivity) context;
        this.knowLedgeHome = mKnowLedgeHome;
        tv_item_title.setText(knowLedgeHome.getTitle());
        MyImageLoader.loadNormalImg(knowLedgeHome.getCover_img(), iv_live_coverimage);

        // Type 2 shows only the live badge and type 7 shows only the replay badge. Any other value
        // changes neither, so a recycled row keeps whatever badges its previous item set.
        if (knowLedgeHome.getItem_type() == 2) {
            tv_live_tips.setVisibility(View.VISIBLE);
            tv_playback_tips.setVisibility(View.GONE);
        } else if (knowLedgeHome.getItem_type() == 7) {
            tv_live_tips.setVisibility(View.GONE);
            tv_playback_tips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // video_id comes from ref_id, collection_id from parent_id and type from item_type. Each
        // number becomes a String through "" +, so an item_type of 7 arrives as "7".
        mainActivity.startActivity(new Intent(context, PlayVideoActivity.class)
                .putExtra("video_id", "" + knowLedgeHome.getRef_id())
                .putExtra("collection_id", "" + knowLedgeHome.getParent_id())
                .putExtra("type", "" + knowLedgeHome.getItem_type()));


        // 点击回放埋点
        String userId = (String) SharePreferenceUtils.get(context, Localstr.mUserID, "");
        // feedType "回放" marks a replay. userId is "" when no id is stored.
        SendSensorsDataUtils.getInstance().sendEvent("feedClick", "知识页",
                "doctorName", Localstr.HOME_DOCTOR_NAME,
                "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,
                "feedType", "回放",
                "feedName", knowLedgeHome.getTitle(),
                "contentID", knowLedgeHome.getId(),//内容ID
                "doctorID", userId//医生ID
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * This holder is filled only through setListData, so this method does nothing.
     */
    @Override
    public void setViewData(Context mContext, Object... viewData) {


    }


//    可以通过判断item_type决定显示“直播中”还是“已回放”
//    item_type=2是直播中，在tv_live_tips上显示
//    item_type=7是已回放，在tv_playback_tips上显示

}
