/*
 * Shows one college item in the knowledge feed and opens a share dialog for it when the row is
 * tapped. setListData stores the context and item and discards any cached dialog. It also reads
 * the string saved under "KnowledgeTopClick", then sets the title, cover and live or replay badge
 * from the item type. onClick builds a ShareDialog from the item's first share entry the first
 * time it is needed, shows it, and logs a shareClick event tagged with the stored string.
 * setListData must run before a tap, and its context must be a MainActivity.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.customView.customDialog.ShareDialog;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.Knowledge.TuiJianBaseViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.util.List;

public class TJCollegeViewHolder extends TuiJianBaseViewHolder implements View.OnClickListener {

    @BindView(R.id.iv_live_coverimage)
    ImageView iv_live_coverimage;
    @BindView(R.id.tv_live_tips)
    TextView tv_live_tips;
    @BindView(R.id.tv_playback_tips)
    TextView tv_playback_tips;
    @BindView(R.id.tv_item_title)
    TextView tv_item_title;
    @BindView(R.id.tv_share)
    TextView tv_share;

    Context context;
    KnowLedgeHomeListBean.ItemsBean knowLedgeHome;
    /**
     * Read again on every bind; it decides whether the title is shown and becomes the tagName of
     * the share event.
     */
    public String mTitlestr;
    private MainActivity mainActivity;
    /**
     * Cached dialog for the current item; null means it has not been built yet.
     */
    ShareDialog shareDialog;

    public TJCollegeViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setListData(Context context, KnowLedgeHomeListBean.ItemsBean mKnowLedgeHome) {
        this.context = context;
        mainActivity = (MainActivity) context;
        this.knowLedgeHome = mKnowLedgeHome;
        // Resetting here makes a recycled holder build a new dialog from the new item rather than
        // reuse the previous item's share data.
        shareDialog = null;
        mTitlestr = SharePreferenceUtils.getString(context, "KnowledgeTopClick");

        tv_item_title.setText(mKnowLedgeHome.getTitle());
        // Under a tab whose title contains "学院" the title is hidden; otherwise it is shown.
        if (mTitlestr.contains("学院")) {
            tv_item_title.setVisibility(View.GONE);
        } else {
            tv_item_title.setVisibility(View.VISIBLE);
        }
        MyImageLoader.loadNormalImg(knowLedgeHome.getCover_img(), iv_live_coverimage);

        // The share label is shown for every college item.
        tv_share.setVisibility(View.VISIBLE);
        // Item type 2 shows the live badge, 7 shows the replay badge, and any other value hides
        // both. Every branch sets both views, so a recycled row never keeps the previous item's
        // badge.
        if (knowLedgeHome.getItem_type() == 2) {//直播
            tv_live_tips.setVisibility(View.VISIBLE);
            tv_playback_tips.setVisibility(View.GONE);

        } else if (knowLedgeHome.getItem_type() == 7) {//直播回放
            tv_live_tips.setVisibility(View.GONE);
            tv_playback_tips.setVisibility(View.VISIBLE);

        } else {//默认什么都没有
            tv_live_tips.setVisibility(View.GONE);
            tv_playback_tips.setVisibility(View.GONE);

        }


    }

    @Override
    public void setViewData(Context context, Object... mViews) {

    }

    @Override
    public void onClick(View v) {

        // The dialog is built once per bound item, from the first share entry, and reused on later
        // clicks until the holder is bound to a new item.
        if (shareDialog == null) {
            List<KnowLedgeHomeListBean.ItemsBean.ShareBean.ShareInfosBean> share_infos = knowLedgeHome.getShare().getShare_infos();
            // With an empty share list no dialog is built, so the tap shows nothing but the event
            // below is still sent.
            if (share_infos.size() > 0) {
                KnowLedgeHomeListBean.ItemsBean.ShareBean.ShareInfosBean shareInfosBean = share_infos.get(0);
                shareDialog = new ShareDialog(context, "college", shareInfosBean.getShare_title(), shareInfosBean.getShare_describe(), shareInfosBean.getShare_image(), shareInfosBean.getShare_link());
            }
        }
        if (shareDialog != null)
            shareDialog.show();

        // Sent on every tap, whether or not a dialog could be shown.
        SendSensorsDataUtils.getInstance().sendEvent("shareClick", "知识页", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "tagName", mTitlestr);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
