/*
 * Shows a fixed row that, when tapped, opens a web page with a fixed title at the URL given to the
 * four-argument constructor. That constructor is the only one that stores the URL and the
 * separator flag. The others leave the URL null and the separator hidden, so their taps only
 * report to auto-tracking. setViewData does nothing, so the row shows only what the layout itself
 * defines.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.utils.JumpUtils;

public class PatientSKXViewHolder extends BaseViewHolder
{
    private Context context;
    private String skxReportUrl;
    private boolean isShowLine;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.v_sep)
    View vSep;

    public PatientSKXViewHolder(View itemView)
    {
        super(itemView);
    }

    public PatientSKXViewHolder(Context context)
    {
        super(View.inflate(context, R.layout.item_patient_skx, null));
        this.context = context;
        // initLayoutData runs here with isShowLine still false, so the separator is hidden.
        initLayoutData();
    }

    public PatientSKXViewHolder(Context context, ViewGroup parent)
    {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_skx, parent, false));
        this.context = context;
        initLayoutData();
    }

    public PatientSKXViewHolder(Context context, ViewGroup parent, String skxReportUrl, boolean isShowLine)
    {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_skx, parent, false));
        this.context = context;
        this.skxReportUrl = skxReportUrl;
        this.isShowLine = isShowLine;
        initLayoutData();
    }

    private void initLayoutData()
    {
        // GONE rather than INVISIBLE, so a hidden separator takes no space in the row.
        vSep.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A null or empty URL makes the tap do nothing beyond tracking.
                if (!TextUtils.isEmpty(skxReportUrl))
                {
                    JumpUtils.showWebViewDetail(context, "苏可欣患者近况分析", skxReportUrl);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setViewData(Context context, Object... viewData)
    {
    }
}
