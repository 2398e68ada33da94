/*
 * Shows one knowledge-home list item as a row (cover, title, play count and, for videos, duration)
 * and routes taps on that row according to the item's numeric type. setViewData stores the item in
 * itemsBean and clears shareDialog. onClick later reads that same itemsBean and calls one start*
 * method, which either launches an activity with ids passed as string extras or shows a share
 * dialog, and then sends an analytics click event. The @BindView fields are filled by
 * HomeUserCollegeItemViewHolder_ViewBinding and must be set before setViewData touches them.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.customView.customDialog.ShareDialog;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.Knowledge.view.H5_MeetingFragment;
import com.velnovel.youyibang.Knowledge.view.LiveVideoActivity;
import com.velnovel.youyibang.Knowledge.view.PlayVideoActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.articleModule.ArticleActivity;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.util.List;

public class HomeUserCollegeItemViewHolder extends BaseViewHolder implements View.OnClickListener {
    /**
     * 1、视频；2直播；3、文章；4、会议',5、学院；6：小专辑；7、回放
     */
    private final int TYPE_VIDEO = 1;
    private final int TYPE_LIVE = 2;
    private final int TYPE_ARTICLE = 3;
    private final int TYPE_MEETING = 4;
    private final int TYPE_COLLEGE = 5;
    private final int TYPE_ALBUM = 6;
    private final int TYPE_PLAYBACK = 7;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;
    @BindView(R.id.tv_video_length)
    TextView tvVideoLength;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_review_num)
    TextView tvReviewNum;
    @BindView(R.id.iv_review)
    ImageView ivReview;
    @BindView(R.id.v_sep)
    View vSep;
    /**
     * Set only by the constructors that take a Context; it is used to start activities, read
     * preferences and build the share dialog.
     */
    private Context context;
    /**
     * Last item passed to setViewData; onClick and every start* method read it, so a tap always
     * acts on the most recently bound item.
     */
    private KnowLedgeHomeListBean.ItemsBean itemsBean;

    private String mTitlestr;
    //分享平台
    private ShareDialog shareDialog;

    /**
     * Chosen at construction; onClick uses it to pick which analytics event name and property keys
     * are sent.
     */
    private boolean isStrategy;

    /**
     * Neither sets context nor registers a click listener, so taps on a row built this way never
     * reach onClick.
     */
    public HomeUserCollegeItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates with a null root, so layout params from the item layout's root are not applied, and
     * no click listener is registered.
     */
    public HomeUserCollegeItemViewHolder(Context mContext) {
        super(View.inflate(mContext, R.layout.layout_home_user_college_item, null));
        this.context = mContext;
    }

    /**
     * Inflates against the parent with attachToRoot false, so the parent's layout params are
     * applied without adding the view; the list adds it later. This holder is registered as the
     * row's click listener.
     */
    public HomeUserCollegeItemViewHolder(Context mContext, ViewGroup parent) {
        super(LayoutInflater.from(mContext).inflate(R.layout.layout_home_user_college_item, parent, false));
        this.context = mContext;
        itemView.setOnClickListener(this);
    }

    /**
     * Same as the two-argument constructor, but also records which analytics event onClick should
     * send.
     */
    public HomeUserCollegeItemViewHolder(Context mContext, ViewGroup parent, boolean isStrategy) {
        super(LayoutInflater.from(mContext).inflate(R.layout.layout_home_user_college_item, parent, false));
        this.context = mContext;
        itemView.setOnClickListener(this);
        this.isStrategy = isStrategy;
    }

    @Override
    public void setViewData(Context mContext, Object... viewData) {
        if (viewData == null) {
            return;
        }
        itemsBean = (KnowLedgeHomeListBean.ItemsBean) viewData[0];
        // A recycled holder must not reuse a dialog built from the previous item's share data;
        // startCollege rebuilds it lazily.
        shareDialog = null;
        //数据为空，不显示
        if (itemsBean != null) {
            int itemType = itemsBean.getItem_type();

            String title = itemsBean.getTitle();

            //封面
            String coverUrl = itemsBean.getCover_img();
            // getDimension returns pixels as a float; the cast truncates it to an int corner size,
            // for example 7.875 becomes 7.
            MyImageLoader.loadNormalCropImg(coverUrl,(int)mContext.getResources().getDimension(R.dimen.dp3),ivReview);
            //标题
            tvTitle.setText(itemsBean.getTitle());

            // The text fields mean different things by type: for a video, text4 is the play count
            // and text3 the duration, while for every other type text3 is the count.
            if (itemType == TYPE_VIDEO) {
                //播放次数
                String playNum = itemsBean.getText4();
                //视频时长
                String videoLength = itemsBean.getText3();
                tvReviewNum.setText(playNum);
                tvVideoLength.setText(videoLength);
                ivPlayIcon.setVisibility(View.VISIBLE);
            }else {
                //播放次数
                String playNum = itemsBean.getText3();
                tvReviewNum.setText(playNum);
                ivPlayIcon.setVisibility(View.GONE);
                // Clears any duration left from a video item that was previously bound to this
                // recycled row.
                tvVideoLength.setText(null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Does nothing but the auto-track call when no item has been bound yet.
        if (itemsBean != null) {
            int itemType = itemsBean.getItem_type();
            String itemTypeSensor = "";
            if (itemType == TYPE_VIDEO) {
                startVideo();
                itemTypeSensor = "视频";
            } else if (itemType == TYPE_LIVE) {
                startLive();
                itemTypeSensor = "直播";
            } else if (itemType == TYPE_ARTICLE) {
                startArticle();
                itemTypeSensor = "文章";
            } else if (itemType == TYPE_MEETING) {
                startMetting();
                itemTypeSensor = "会议";
            } else if (itemType == TYPE_COLLEGE) {
                startCollege();
                itemTypeSensor = "学院";
            } else if (itemType == TYPE_ALBUM) {
                startAlbum();
                itemTypeSensor = "相册";
            } else {
                startPlayBack();
                itemTypeSensor = "音频";
            }

            //神策点击统计
            if (isStrategy) {
                // Strategy rows and home rows send different events and property keys, but both
                // carry the same type label and title.
                SendSensorsDataUtils.getInstance().sendEvent(
                        "strategyClick",
                        "使用攻略",
                        "strategyType", itemTypeSensor,
                        "strategyTitle", itemsBean.getTitle());
            } else {
                SendSensorsDataUtils.getInstance().sendEvent(
                        "collegeClick",
                        "App首页",
                        "contentType", itemTypeSensor,
                        "contentTitle", itemsBean.getTitle());
            }

        }
        // Runs on every tap, whether or not an item is bound.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 文章结构,跳转文章页面
     */
    private void startArticle() {
        // The id is concatenated onto an empty string, so ArticleActivity receives it as a String
        // extra rather than a number.
        if (itemsBean != null) {
            Intent intent = new Intent(context, ArticleActivity.class);
            intent.putExtra("articleID", "" + itemsBean.getRef_id());
            context.startActivity(intent);
            // Falls back to an empty string when no user id is stored, so the event still goes out
            // with a blank doctorID.
            String userId = (String)SharePreferenceUtils.get(context,Localstr.mUserID,"");
            SendSensorsDataUtils.getInstance().sendEvent(
                    "feedClick",
                    "知识页",
                    "doctorName",Localstr.HOME_DOCTOR_NAME,
                    "doctorClass",Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL,
                    "feedType","文章",
                    "feedName",itemsBean.getTitle(),
                    "contentID",itemsBean.getId(),
                    "doctorID",userId);
        }
    }

    /**
     * 视频
     *
     */
    private void startVideo() {
        if (itemsBean != null) {
            // collection_id comes from the item's parent_id, and the numeric type is sent as a
            // string, for example "1".
            Intent intent = new Intent(context, PlayVideoActivity.class);
            intent.putExtra("video_id", "" + itemsBean.getRef_id());
            intent.putExtra("collection_id", "" + itemsBean.getParent_id());
            intent.putExtra("type", itemsBean.getItem_type() + "");
            context.startActivity(intent);
            String userId = (String)SharePreferenceUtils.get(context,Localstr.mUserID,"");
            SendSensorsDataUtils.getInstance().sendEvent(
                    "feedClick",
                    "知识页",
                    "doctorName",Localstr.HOME_DOCTOR_NAME,
                    "doctorClass",Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL,
                    "feedType","视频",
                    "feedName",itemsBean.getTitle(),
                    "contentID",itemsBean.getId(),
                    "doctorID",userId);
        }
    }

    /**
     * 直播
     *
     */
    private void startLive() {
        if (itemsBean != null) {
            // Only the live id is passed; the other fields are used just for the analytics event.
            Intent intent = new Intent(context, LiveVideoActivity.class);
            intent.putExtra("live_id", "" + itemsBean.getRef_id());
            context.startActivity(intent);
            String userId = (String)SharePreferenceUtils.get(context,Localstr.mUserID,"");
            SendSensorsDataUtils.getInstance().sendEvent(
                    "feedClick",
                    "知识页",
                    "doctorName",Localstr.HOME_DOCTOR_NAME,
                    "doctorClass",Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL,
                    "feedType","直播",
                    "feedName",itemsBean.getTitle(),
                    "contentID",itemsBean.getId(),
                    "doctorID",userId);
        }
    }

    /**
     * 会议
     */
    private void startMetting() {
        if (itemsBean != null) {
            // text3 is passed as the page address under the H5MeetingUrl key, and ref_id is passed
            // as the meeting id.
            Intent intent = new Intent(context, H5_MeetingFragment.class);
            intent.putExtra("H5MeetingUrl", itemsBean.getText3());
            intent.putExtra("H5MeetingMeetingID", "" + itemsBean.getRef_id());
            context.startActivity(intent);
            String userId = (String)SharePreferenceUtils.get(context,Localstr.mUserID,"");
            SendSensorsDataUtils.getInstance().sendEvent(
                    "feedClick",
                    "知识页",
                    "doctorName",Localstr.HOME_DOCTOR_NAME,
                    "doctorClass",Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL,
                    "feedType","会议",
                    "feedName",itemsBean.getTitle(),
                    "contentID",itemsBean.getId(),
                    "doctorID",userId);
        }
    }

    /**
     * 相册
     */
    private void startAlbum() {
        if (itemsBean != null) {
            // Unlike the video and playback paths, both video_id and collection_id are the item's
            // own ref_id.
            Intent intent = new Intent(context, PlayVideoActivity.class);
            intent.putExtra("video_id", "" + itemsBean.getRef_id());
            intent.putExtra("collection_id", "" + itemsBean.getRef_id());
            intent.putExtra("type", itemsBean.getItem_type() + "");
            context.startActivity(intent);
            String userId = (String)SharePreferenceUtils.get(context,Localstr.mUserID,"");
            SendSensorsDataUtils.getInstance().sendEvent(
                    "feedClick",
                    "知识页",
                    "doctorName",Localstr.HOME_DOCTOR_NAME,
                    "doctorClass",Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL,
                    "feedType","专辑",
                    "feedName",itemsBean.getTitle(),
                    "contentID",itemsBean.getId(),
                    "doctorID",userId);
        }

    }


    /**
     * Sends the same extras as startVideo, so PlayVideoActivity tells the two apart only by the
     * "type" extra.
     */
    private void startPlayBack() {
        if (itemsBean != null) {
            Intent intent = new Intent(context, PlayVideoActivity.class);
            intent.putExtra("video_id", "" + itemsBean.getRef_id());
            intent.putExtra("collection_id", "" + itemsBean.getParent_id());
            intent.putExtra("type", itemsBean.getItem_type() + "");
            context.startActivity(intent);
            String userId = (String)SharePreferenceUtils.get(context,Localstr.mUserID,"");
            SendSensorsDataUtils.getInstance().sendEvent(
                    "feedClick",
                    "知识页",
                    "doctorName",Localstr.HOME_DOCTOR_NAME,
                    "doctorClass",Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL,
                    "feedType","回放",
                    "feedName",itemsBean.getTitle(),
                    "contentID",itemsBean.getId(),
                    "doctorID",userId);
        }
    }
    /**
     * 学院
     */
    private void startCollege() {
        // Shows a share dialog instead of opening a screen.
        if (itemsBean != null) {
            // The dialog is built once per bound item, from the first share entry, and reused on
            // later clicks until the holder is bound to a new item.
            if (shareDialog == null) {
                List<KnowLedgeHomeListBean.ItemsBean.ShareBean.ShareInfosBean> shareInfosBeans = itemsBean.getShare().getShare_infos();
                // An empty share list leaves shareDialog null, so nothing is shown, but the share
                // event below is still sent.
                if (shareInfosBeans.size() > 0) {
                    KnowLedgeHomeListBean.ItemsBean.ShareBean.ShareInfosBean bean = shareInfosBeans.get(0);
                    shareDialog = new ShareDialog(context, "college", bean.getShare_title(), bean.getShare_describe(), bean.getShare_image(), bean.getShare_link());
                }
            }
            if (shareDialog != null) {
                shareDialog.show();
            }
            // The tag name is read from a preference stored under the "KnowledgeTopClick" key and
            // sent as tagName.
            mTitlestr = SharePreferenceUtils.getString(context,"KnowledgeTopClick");


            SendSensorsDataUtils.getInstance().sendEvent(
                    "shareClick",
                    "知识页",
                    "doctorName",Localstr.HOME_DOCTOR_NAME,
                    "doctorClass",Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL,
                    "tagName",mTitlestr);
        }
    }


}
