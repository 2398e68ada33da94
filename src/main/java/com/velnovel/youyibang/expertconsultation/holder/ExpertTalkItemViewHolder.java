/*
 * Shows one expert article entry with its title, digest and read, like and comment counts, and
 * opens the article URL in a web view when tapped. setViewData stores the bound DoctorTalkListBean
 * in itemBean, which onClick reads later. Of the Context-taking constructors, only the one given a
 * parent also calls initLayoutData.
 */
package com.velnovel.youyibang.expertconsultation.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.expertconsultation.ExpertDetailBean;
import com.velnovel.youyibang.utils.JumpUtils;

public class ExpertTalkItemViewHolder extends BaseViewHolder implements View.OnClickListener {
    /**
     * This id is taken from io.rong.imkit.R, while every other id here comes from the app's R
     * class.
     */
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_readnum)
    TextView tvReadnum;
    @BindView(R.id.tv_zannum)
    TextView tvZannum;
    @BindView(R.id.tv_commentnum)
    TextView tvCommentnum;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private Context context;
    private ExpertDetailBean.DoctorTalkListBean itemBean;

    public ExpertTalkItemViewHolder(View itemView) {
        super(itemView);
    }

    public ExpertTalkItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_expert_talk_item, null));
        this.context = context;
        itemView.setOnClickListener(this);
    }

    public ExpertTalkItemViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_expert_talk_item, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
        initLayoutData();
    }

    @Override
    public void setViewData(Context context, Object... viewData) {

        if (viewData != null && viewData.length > 0) {
            // Any exception raised by the cast or by the setters is caught and ignored, so views
            // already set keep their text.
            try {

                // Only the first element is read; the bean is kept for onClick.
                itemBean = (ExpertDetailBean.DoctorTalkListBean) viewData[0];
                if (itemBean != null) {
                    String title = itemBean.getArticleTitle();
                    String url = itemBean.getArticleUrl();
                    String content = itemBean.getArticleDigest();

                    tvTitle.setText(title);
                    tvContent.setText(content);

                    // Appending "" turns each count into a String before it is shown.
                    tvReadnum.setText(itemBean.getViewNum() + "");
                    tvZannum.setText(itemBean.getZanNum() + "");
                    tvCommentnum.setText(itemBean.getCommentNum() + "");
                }
            } catch (Exception e) {
            }

        }
    }

    private void initLayoutData() {
    }


    @Override
    public void onClick(View view) {
        // Opens the URL of the most recently bound entry, with the fixed title 医说 and false as the
        // last argument; with no entry bound, only the tracking call runs.
        if (itemBean != null) {
            JumpUtils.showWebViewDetail(context, "医说", itemBean.getArticleUrl(), false);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
