/*
 * Shows one meeting entry of the knowledge feed in a list row and opens the meeting page when the
 * row is tapped. setListData has to run before any tap, because onClick reads the context,
 * MainActivity and item that it stores. A tap starts H5_MeetingFragment with the item's text3 and
 * ref_id and sends a "feedClick" analytics event. The row's layout also has department, view-count
 * and play-icon views, which this holder blanks or hides.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.Knowledge.TuiJianBaseViewHolder;
import com.velnovel.youyibang.Knowledge.view.H5_MeetingFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.MyImageLoader;

public class TJMeetingViewHolder extends TuiJianBaseViewHolder implements View.OnClickListener {
    @BindView(R.id.iv_item_article_cover)
    ImageView iv_item_article_cover;
    @BindView(R.id.tv_item_article_title)
    TextView tv_item_article_title;
    @BindView(R.id.tv_docinfo)
    TextView tv_docinfo;
    @BindView(R.id.tv_department_info)
    TextView tv_department_info;
    @BindView(R.id.tv_item_article_read_times)
    TextView tv_item_article_read_times;
    @BindView(R.id.tv_video_viewnum)
    TextView tv_video_viewnum;
    @BindView(R.id.iv_play_icon)
    ImageView iv_play_icon;

    /**
     * The item from the last setListData call. It stays null until then, and onClick reads it.
     */
    KnowLedgeHomeListBean.ItemsBean knowLedgeHome;
    private MainActivity mainActivity;
    Context context;

    /**
     * The holder is its own click listener, so the whole row is the tap target.
     */
    public TJMeetingViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setListData(Context context, KnowLedgeHomeListBean.ItemsBean mKnowLedgeHome) {
        this.context = context;
        // This cast needs the list to be hosted in MainActivity. Any other Context throws
        // ClassCastException here.
        mainActivity = (MainActivity) context;
        this.knowLedgeHome = mKnowLedgeHome;
        tv_item_article_title.setText(knowLedgeHome.getTitle());
        MyImageLoader.loadNormalImg(knowLedgeHome.getCover_img(), iv_item_article_cover);
        // The size (12sp) and color are set on every bind instead of being left to the layout.
        tv_docinfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_docinfo.setTextColor(Color.parseColor("#909090"));
        // text1 follows a "Time:" label and text2 follows a "Place:" label. The department and
        // view-count views are set to "" so a recycled row shows no leftover text.
        tv_docinfo.setText("时间：" + knowLedgeHome.getText1());
        tv_department_info.setText("");
        tv_item_article_read_times.setText("地点：" + knowLedgeHome.getText2());
        tv_video_viewnum.setText("");
        // Meeting rows show no play overlay.
        iv_play_icon.setVisibility(View.GONE);
    }

    @Override
    public void setViewData(Context mContext, Object... viewData) {
    }


    @Override
    public void onClick(View v) {
        // The page URL comes from text3. The id is turned into a String with "" + so the receiver
        // reads both extras as Strings.
        mainActivity.startActivity(new Intent(context, H5_MeetingFragment.class)
                .putExtra("H5MeetingUrl", knowLedgeHome.getText3())
                .putExtra("H5MeetingMeetingID", "" + knowLedgeHome.getRef_id())
        );

        // 点击feed流项目埋点
        String userId = (String) SharePreferenceUtils.get(context, Localstr.mUserID,"");
        // After the event name and the page name ("knowledge page"), properties are passed as
        // alternating name/value pairs, and feedType "会议" marks a meeting. userId falls back to ""
        // when no id is stored.
        SendSensorsDataUtils.getInstance().sendEvent("feedClick", "知识页",
                "doctorName", Localstr.HOME_DOCTOR_NAME,
                "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,
                "feedType", "会议",
                "feedName", knowLedgeHome.getTitle(),
                "contentID", knowLedgeHome.getId(),//内容ID
                "doctorID", userId//医生ID
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
