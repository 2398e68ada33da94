/*
 * Binds one live or replay item of the knowledge feed and opens LiveVideoActivity for it on tap.
 * setListData stores the context and item and sets the title and cover. In each matched case it
 * then calls initAllStatus to hide the four status badges before showing the one that fits the
 * item type and live state. onClick starts the activity with the item's ref id and logs a
 * feedClick event. The context must be a MainActivity, and setListData must run before a tap.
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
import com.velnovel.youyibang.Knowledge.view.LiveVideoActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.MyImageLoader;

public class TJLiveViewHolder extends TuiJianBaseViewHolder implements View.OnClickListener {

    @BindView(R.id.iv_live_coverimage)
    ImageView iv_live_coverimage;
    @BindView(R.id.tv_live_tips)
    TextView tv_live_tips;
    @BindView(R.id.tv_playback_tips)
    TextView tv_playback_tips;
    @BindView(R.id.tv_yuyue_tips)
    TextView tv_yuyue_tips;
    @BindView(R.id.tv_readytolive_tips)
    TextView tv_readytolive_tips;
    @BindView(R.id.tv_item_title)
    TextView tv_item_title;

    Context context;
    KnowLedgeHomeListBean.ItemsBean knowLedgeHome;
    /**
     * The bound context cast to MainActivity; onClick starts the activity through it.
     */
    private MainActivity mainActivity;

    public TJLiveViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setListData(Context context, KnowLedgeHomeListBean.ItemsBean mKnowLedgeHome) {
        this.context = context;
        mainActivity = (MainActivity) context;
        this.knowLedgeHome = mKnowLedgeHome;

        tv_item_title.setText(mKnowLedgeHome.getTitle());

        MyImageLoader.loadNormalImg(knowLedgeHome.getCover_img(), iv_live_coverimage);

        // For item types other than 2 and 7, and for live states other than 1, 2, 3 and 5,
        // initAllStatus is not called, so the badges keep whatever visibility the row had before.
        if (knowLedgeHome.getItem_type() == 2) {//直播
            if (knowLedgeHome.getLive_state() == 1) {//预约中
                initAllStatus();
                tv_yuyue_tips.setVisibility(View.VISIBLE);

            } else if (knowLedgeHome.getLive_state() == 2) {//直播中
                initAllStatus();
                tv_live_tips.setVisibility(View.VISIBLE);

            } else if (knowLedgeHome.getLive_state() == 3) {//已结束（只显示回看）
                // State 3 leaves all four badges hidden.
                initAllStatus();

            } else if (knowLedgeHome.getLive_state() == 5) {//即将直播
                initAllStatus();
                tv_readytolive_tips.setVisibility(View.VISIBLE);

            }
        } else if (knowLedgeHome.getItem_type() == 7) {//回放类型
            // Type 7 shows only the replay badge, whatever the live state.
            initAllStatus();
            tv_playback_tips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides all four status badges; each branch calls it first so that at most one badge stays
     * visible afterwards.
     */
    public void initAllStatus() {
        tv_live_tips.setVisibility(View.GONE);
        tv_playback_tips.setVisibility(View.GONE);
        tv_yuyue_tips.setVisibility(View.GONE);
        tv_readytolive_tips.setVisibility(View.GONE);

    }

    @Override
    public void setViewData(Context context, Object... mViews) {

    }

    @Override
    public void onClick(View v) {

        // The ref id is concatenated into a String under "live_id", so the receiving activity must
        // read it as a string.
        mainActivity.startActivity(
                new Intent(context, LiveVideoActivity.class)
                        .putExtra("live_id", "" + knowLedgeHome.getRef_id())
        );

        String doctorId = (String) SharePreferenceUtils.get(context, Localstr.mUserID, "");
        // The fields match the article holder's event; only feedType differs, which lets live taps
        // be told apart from article taps.
        SendSensorsDataUtils.getInstance().sendEvent("feedClick", "知识页", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "feedType", "直播", "feedName", knowLedgeHome.getTitle(), "contentID", knowLedgeHome.getId(), "doctorID", doctorId);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
