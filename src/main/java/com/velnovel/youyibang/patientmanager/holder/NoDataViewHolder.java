/*
 * Placeholder row for an empty patient-manager list that can show a custom hint. Only the
 * constructors that take a parent call initView, which writes the hint into tvHint. Clicks on the
 * row are only reported for tracking, and setViewData binds nothing.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;

/**
 * 患者管理无数据时
 */
public class NoDataViewHolder extends BaseViewHolder implements View.OnClickListener {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Stored by the context-taking constructors and never read here.
     */
    private Context context;
    /**
     * Set only by the four-argument constructor, just before initView runs.
     */
    private String hint;

    /**
     * Wraps a given view without setting context or a click listener.
     */
    public NoDataViewHolder(View itemView) {
        super(itemView);
    }

    public NoDataViewHolder(Context context) {
        // Inflated without a parent, so the parent's layout params are not applied.
        super(View.inflate(context, R.layout.item_patient_nodata, null));
        this.context = context;
        itemView.setOnClickListener(this);
    }

    public NoDataViewHolder(Context context, ViewGroup parent) {
        // Inflated against the parent for correct layout params, but not attached to it, as
        // RecyclerView requires.
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_nodata, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
        initView();
    }

    public NoDataViewHolder(Context context, ViewGroup parent, String hint) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_nodata, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
        this.hint = hint;
        initView();
    }

    /**
     * 设置提示文字
     */
    private void initView() {
        // A null or empty hint leaves the layout's own text in place.
        if (tvHint != null && !TextUtils.isEmpty(hint)) {
            tvHint.setText(hint);
        }
    }

    @Override
    public void setViewData(Context context, Object[] viewData) {

    }

    @Override
    public void onClick(View view) {
        // Tapping only records the click with the Sensors Data SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
