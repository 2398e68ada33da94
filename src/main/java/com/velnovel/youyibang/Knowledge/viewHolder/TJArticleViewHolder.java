/*
 * Binds one article item of the knowledge feed to its row and opens the article when the row is
 * tapped. The constructor makes the holder the row's click listener. setListData stores the
 * context, fragment and item, then fills the title, cover and four text lines and hides the play
 * icon. onClick reads the stored context and item to start ArticleActivity and send a feedClick
 * event. setListData must run before any tap, and its context must be a MainActivity because it is
 * cast to one.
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

import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.Knowledge.TuiJianBaseViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.articleModule.ArticleActivity;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.text.DecimalFormat;

public class TJArticleViewHolder extends TuiJianBaseViewHolder implements View.OnClickListener {
    @BindView(R.id.iv_item_article_cover)
    ImageView iv_item_article_cover;
    @BindView(R.id.iv_play_icon)
    ImageView iv_play_icon;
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
    /**
     * Set by setListData; onClick uses it both to build the intent and to read the stored user id.
     */
    Context context;
    DecimalFormat df = new DecimalFormat("#.0");
    /**
     * Item last bound; it is replaced on every rebind, so a tap on a recycled row acts on the
     * row's current item.
     */
    KnowLedgeHomeListBean.ItemsBean knowLedgeHome;
    /**
     * Holds the context cast to MainActivity; binding from any other context throws
     * ClassCastException in setListData.
     */
    private MainActivity mainActivity;
    private BaseFragment baseFragment;

    public TJArticleViewHolder(View itemView) {
        super(itemView);
        // The listener is registered once per holder; the data it acts on comes from the fields
        // that setListData refreshes.
        itemView.setOnClickListener(this);
    }

    public void setListData(Context context, BaseFragment baseFragment, KnowLedgeHomeListBean.ItemsBean mKnowLedgeHome) {
        this.context = context;
        this.baseFragment = baseFragment;
        mainActivity = (MainActivity) context;
        knowLedgeHome = mKnowLedgeHome;

        tv_item_article_title.setText(mKnowLedgeHome.getTitle());
        MyImageLoader.loadNormalImg(knowLedgeHome.getCover_img(), iv_item_article_cover);

        // The size is in scaled pixels, so it follows the user's font-size setting, and it is
        // reapplied on every bind together with the color.
        tv_docinfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv_docinfo.setTextColor(Color.parseColor("#606060"));
        // trim drops leading and trailing whitespace; a null from any of these getters would throw
        // NullPointerException here.
        tv_docinfo.setText(knowLedgeHome.getText1().trim());
        tv_department_info.setText(knowLedgeHome.getText2().trim());
        tv_item_article_read_times.setText(knowLedgeHome.getText3().trim());
        tv_video_viewnum.setText(knowLedgeHome.getText4().trim());
        // This holder never shows the play icon, so it is hidden on every bind.
        iv_play_icon.setVisibility(View.GONE);

    }

    private String getViewCount(int i) {
        if (i <= 1000) {
            return "阅读 " + i;
        } else {
            double num = (double) i;
            double num2 = num / 1000;
            return "阅读 " + df.format(num2) + "K";
        }
    }

    @Override
    public void setViewData(Context context, Object... mViews) {

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, ArticleActivity.class);
        // Concatenating with "" stores the extra as a String whatever type getRef_id returns, so
        // the receiver must read "articleID" as a string.
        intent.putExtra("articleID", "" + knowLedgeHome.getRef_id());
        mainActivity.startActivity(intent);

        // Falls back to the default when no user id has been stored.
        String doctorId = (String) SharePreferenceUtils.get(context, Localstr.mUserID, "");
        // feedType marks this as an article tap; contentID carries getId, which is a different
        // field from the ref id used to open the article.
        SendSensorsDataUtils.getInstance().sendEvent("feedClick", "知识页", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "feedType", "文章", "feedName", knowLedgeHome.getTitle(), "contentID", knowLedgeHome.getId(), "doctorID", doctorId);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
