/*
 * One article row in the college list. setViewData takes the article bean, fills in the title,
 * summary, author and view count, and chooses between a three-thumbnail strip and a single
 * thumbnail. The bean is kept so a tap on the whole row can send an analytics event with the row's
 * 1-based position and open the article's jump URL in a web view. Only the two ViewGroup
 * constructors register the row's click listener.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean;
import com.milatro.jsbridge.h5.item.wechat.ShareDialog;
import com.velnovel.youyibang.homeModule.BaseViewHolder;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;

/**
 * 学院二级页面Item
 */
public class HomeUserCollegeNewItemViewHolder extends BaseViewHolder implements View.OnClickListener {


    @BindView(2131299483)
    TextView tvTitle;
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.ll_image1)
    ImageView llImage1;
    @BindView(R.id.ll_image2)
    ImageView llImage2;
    @BindView(R.id.ll_image3)
    ImageView llImage3;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.iv_review)
    ImageView ivReview;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;
    @BindView(R.id.rl_item0)
    RelativeLayout rlItem0;
    @BindView(R.id.tv_review_num)
    TextView tvReviewNum;//作者
    @BindView(R.id.tv_video_length)
    TextView tvVideoLength;
    @BindView(R.id.v_sep)
    View vSep;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;

    private Context context;

    private ShareDialog shareDialog;

    /**
     * Last bound bean; onClick reads it, and when it is null a tap only records the auto-tracked
     * click.
     */
    private KnowLedgeHomeListNewBean.ItemsBean itemsBean;
    private String mTitlestr;
    private boolean isStrategy;

    public HomeUserCollegeNewItemViewHolder(View itemView) {
        super(itemView);
    }


    public HomeUserCollegeNewItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.layout_home_user_college_new_item, null));
        this.context = context;
    }

    public HomeUserCollegeNewItemViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_home_user_college_new_item, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);

        // Each layout pass of the title logs its current line count; no view changes depend on it.
        tvTitle.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Log.i("xxxxxxxxxxxx:", "控件布局改变啦:" + tvTitle.getLineCount());
            }
        });
    }

    public HomeUserCollegeNewItemViewHolder(Context context, ViewGroup parent, boolean isStrategy) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_home_user_college_new_item, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
        this.isStrategy = isStrategy;
    }

    @Override
    public void setViewData(Context context, Object... objects) {
        if (objects != null && objects.length > 0) {
            // objects[0] must be an ItemsBean or this cast throws ClassCastException; with no
            // arguments, the views keep whatever was last bound.
            KnowLedgeHomeListNewBean.ItemsBean itemsBean = (KnowLedgeHomeListNewBean.ItemsBean) objects[0];
            this.itemsBean = itemsBean;
            if (itemsBean != null) {

                // String.valueOf shows a null title or author as the text "null".
                tvTitle.setText(String.valueOf(itemsBean.getTitle()));
                tvItem0.setText(itemsBean.getSummary());
                tvReviewNum.setText(String.valueOf(itemsBean.getAuthor()));
                // Example: a view count of 120 shows as a tab followed by "120浏览量".
                tvVideoLength.setText(String.valueOf("\t" + itemsBean.getViewPv() + "浏览量"));
                // Three or more thumbnails switch to the strip and load only the first three. For
                // example, four URLs fill the strip from indices 0 to 2, while two URLs fall back
                // to the single image.
                if (itemsBean.getTopThreeThumbnailUrlArr() != null && itemsBean.getTopThreeThumbnailUrlArr().size() >= 3) {
                    // Both branches set the visibility of both containers, so a reused row never
                    // keeps the previous article's layout.
                    rlItem0.setVisibility(View.GONE);
                    llImage.setVisibility(View.VISIBLE);

                    // Glide crops to fill, shows the gray color until the image is loaded, and
                    // caches both the source and the resized image on disk.
                    Glide.with(context).load(itemsBean.getTopThreeThumbnailUrlArr().get(0)).centerCrop().placeholder(R.color.gray).diskCacheStrategy(DiskCacheStrategy.ALL).into(llImage1);

                    Glide.with(context).load(itemsBean.getTopThreeThumbnailUrlArr().get(1)).centerCrop().placeholder(R.color.gray).diskCacheStrategy(DiskCacheStrategy.ALL).into(llImage2);

                    Glide.with(context).load(itemsBean.getTopThreeThumbnailUrlArr().get(2)).centerCrop().placeholder(R.color.gray).diskCacheStrategy(DiskCacheStrategy.ALL).into(llImage3);

                } else {
                    rlItem0.setVisibility(View.VISIBLE);
                    llImage.setVisibility(View.GONE);
                    Glide.with(context).load(itemsBean.getFirstThumbnailUrl()).centerCrop().placeholder(R.color.gray).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivReview);
                }
            }


        }
    }


    @Override
    public void onClick(View v) {

        if (itemsBean != null) {
            // position + 1 makes the reported articleIndex start at 1, so the first row reports 1.
            int position = getAdapterPosition();

            SendSensorsDataUtils.getInstance().sendEvent("articleClick", "医生端首页", "pageSection", "精品内容", "articleId", itemsBean.getArticleId(), "articleName", itemsBean.getTitle(), "articleIndex", position + 1);
            JumpUtils.showWebViewDetail(context, "优医学院", itemsBean.getJumpUrl(), 1, "", false);
        }
        // The auto-track call runs on every tap, even when no bean is bound.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
