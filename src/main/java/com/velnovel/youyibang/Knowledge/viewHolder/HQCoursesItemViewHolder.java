/*
 * Binds one course entry to a list row. setViewData fills the image, title, speaker, view count
 * and either study progress or price. A tap passes the course link to JumpUtils.showWebViewDetail.
 * Only the two constructors that take a Context install the click listener and keep the context
 * onClick needs.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.text.NumberFormat;

public class HQCoursesItemViewHolder extends BaseViewHolder implements View.OnClickListener {
    private Context context;
    private KnowLedgeHomeListBean.CourseBean.CourseListBean itemBean;
    @BindView(R.id.iv_living)
    ImageView ivLiving;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.ll_read_num)
    LinearLayout llReadNum;
    @BindView(R.id.rl_video_preview)
    RelativeLayout rlVideoPreview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_doctor_info)
    TextView tvDoctorInfo;
    @BindView(R.id.tv_bang_num)
    TextView tvBangNum;
    @BindView(R.id.tv_study_prgress)
    TextView tvStudyPrgress;

    /**
     * Leaves context null and sets no click listener, so onClick is not called for rows built this
     * way.
     */
    public HQCoursesItemViewHolder(View itemView) {
        super(itemView);
    }

    public HQCoursesItemViewHolder(Context mContext) {
        // Inflated without a parent, so the layout attributes on the XML root are not applied.
        super(View.inflate(mContext, R.layout.item_hq_courses_sub_item, null));
        context=mContext;
        itemView.setOnClickListener(this);
    }

    public HQCoursesItemViewHolder(Context context, ViewGroup parent) {
        // Inflated against the parent without attaching it, so the root's layout attributes are
        // resolved while attachment is left to the list.
        super(LayoutInflater.from(context).inflate(R.layout.item_hq_courses_sub_item, parent, false));
        this.context=context;
        itemView.setOnClickListener(this);
        initLayoutData();
    }

    private void initLayoutData() {
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        // The first argument must be a CourseListBean; a failed cast or any other exception is
        // caught and dropped, which can leave the row partly filled.
        if (viewData != null && viewData.length > 0) {
            try {
                itemBean = (KnowLedgeHomeListBean.CourseBean.CourseListBean) viewData[0];
                if (itemBean != null) {
                    MyImageLoader.loadCircleRectangleWithPartCorn(context,itemBean.getListImg(), 5, ivLiving);
                    tvTitle.setText(itemBean.getCourseName());
                    tvDoctorInfo.setText("主讲："+itemBean.getExpertName());
                    tvReadNum.setText(itemBean.getWatchNumPoo());
                    // Status 1 shows "已学习" plus the progress rate, with nothing after it if the
                    // rate is empty. Any other status shows the price followed by "邦指数", or "限时免费"
                    // when no price is set.
                    if (itemBean.getExchangeStatus() == 1) {
                        tvStudyPrgress.setVisibility(View.VISIBLE);
                        tvBangNum.setVisibility(View.GONE);
                        tvStudyPrgress.setText("已学习" + (TextUtils.isEmpty(itemBean.getProgressRate()) ? "" : itemBean.getProgressRate()));
                    } else {
                        tvBangNum.setVisibility(View.VISIBLE);
                        tvStudyPrgress.setVisibility(View.GONE);
                        tvBangNum.setText(!TextUtils.isEmpty(itemBean.getCoursePrice()) ? itemBean.getCoursePrice() + "邦指数" : "限时免费");
                    }
                }
            } catch (Exception e) {

            }

        }

    }

    @Override
    public void onClick(View v) {
        // Until a bean with a non-empty jump URL has been bound, a tap only records the click for
        // tracking.
        if (itemBean != null && !TextUtils.isEmpty(itemBean.getJumpUrl())) {
            JumpUtils.showWebViewDetail(context, "", itemBean.getJumpUrl(), false, 1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Formats a fraction as a percentage in the default locale. In an English locale, 0.256 with 3
     * and 1 gives "25.6%", while 12.5 gives "250.0%" because integer digits above the limit are
     * dropped.
     */
    public String getPercentFormat(double value, int IntegerDigits, int FractionDigits) {
        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMaximumIntegerDigits(IntegerDigits);//小数点前保留几位
        nf.setMinimumFractionDigits(FractionDigits);// 小数点后保留几位
        String str = nf.format(value);
        return str;
    }
}
