/*
 * Shows one video entry of the knowledge feed with its info lines and a play icon, and opens the
 * video player when the row is tapped. setListData stores the context, MainActivity and item and
 * fills every view. onClick depends on those stored values: it starts PlayVideoActivity with the
 * item's ids and type as String extras and sends a "feedClick" analytics event.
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
import com.velnovel.youyibang.Knowledge.view.PlayVideoActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.MyImageLoader;

public class TJVideoViewHolder extends TuiJianBaseViewHolder implements View.OnClickListener {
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
    public TJVideoViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setListData(Context context, KnowLedgeHomeListBean.ItemsBean mKnowLedgeHome) {
        this.context = context;
        // This cast needs the list to be hosted in MainActivity. Any other Context throws
        // ClassCastException.
        mainActivity = (MainActivity) context;
        this.knowLedgeHome = mKnowLedgeHome;
        tv_item_article_title.setText(knowLedgeHome.getTitle());
        MyImageLoader.loadNormalImg(knowLedgeHome.getCover_img(), iv_item_article_cover);
        // 13sp and #606060 are set on every bind instead of being left to the layout.
        tv_docinfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv_docinfo.setTextColor(Color.parseColor("#606060"));
        // text1 to text4 go, without labels, into the four info views in order.
        tv_docinfo.setText(knowLedgeHome.getText1());
        tv_department_info.setText(knowLedgeHome.getText2());
        tv_item_article_read_times.setText(knowLedgeHome.getText3());
        tv_video_viewnum.setText(knowLedgeHome.getText4());
        // Made visible on every bind, so a recycled row always shows the play overlay.
        iv_play_icon.setVisibility(View.VISIBLE);
    }

    /**
     * This holder is filled only through setListData, so this method does nothing.
     */
    @Override
    public void setViewData(Context mContext, Object... viewData) {
    }


    @Override
    public void onClick(View v) {
        // video_id comes from ref_id, collection_id from parent_id and type from item_type. Each
        // is made a String with "" +, for example ref_id 12 becomes "12".
        mainActivity.startActivity(new Intent(context, PlayVideoActivity.class)
                .putExtra("video_id", "" + knowLedgeHome.getRef_id())
                .putExtra("collection_id", "" + knowLedgeHome.getParent_id())
                .putExtra("type", "" + knowLedgeHome.getItem_type()));

        // 点击视频埋点
        String userId = (String) SharePreferenceUtils.get(context, Localstr.mUserID,"");
        // feedType "视频" marks a video. userId falls back to "" when no id is stored.
        SendSensorsDataUtils.getInstance().sendEvent("feedClick", "知识页",
                "doctorName", Localstr.HOME_DOCTOR_NAME,
                "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,
                "feedType", "视频",
                "feedName", knowLedgeHome.getTitle(),
                "contentID", knowLedgeHome.getId(),//内容ID
                "doctorID", userId//医生ID
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
