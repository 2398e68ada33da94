/*
 * Row holder that inflates item_doctoe_detail_article_list, binds six TextViews and, in both
 * Context constructors, registers itself as the click listener of the whole row. A row click is
 * only reported to the Sensors analytics helper.
 */
package com.velnovel.youyibang.expertconsultation.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;

public class DoctorDetailItemViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_article_title)
    TextView tvArticleTitle;
    @BindView(R.id.tv_item_article_context)
    TextView tvItemArticleContext;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private Context context;

    /**
     * Constructed this way, context stays null and no click listener is registered on the row.
     */
    public DoctorDetailItemViewHolder(View itemView) {
        super(itemView);
    }

    public DoctorDetailItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_doctoe_detail_article_list, null));
        this.context = context;
        itemView.setOnClickListener(this);

    }

    public DoctorDetailItemViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_doctoe_detail_article_list, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
    }


    @Override
    public void setViewData(Context context, Object... objects) {
        if (objects != null && objects.length > 0) {

        }
    }


    @Override
    public void onClick(View view) {

        // Reports the click to Sensors auto-tracking; no navigation or other state change happens
        // on tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
