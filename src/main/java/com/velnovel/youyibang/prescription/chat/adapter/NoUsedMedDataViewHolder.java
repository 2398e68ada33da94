/*
 * Provides the empty-state row for a used-medicine list. It inflates a placeholder layout and can
 * replace that layout's hint text. Its add button opens PrescriptionDrugActivity and then logs an
 * analytics event. Tapping the row itself only reports to SensorsData, so navigation happens only
 * through the tv_add handler. That handler casts the Context kept by the inflating constructors to
 * BaseActivity.
 */
package com.velnovel.youyibang.prescription.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.prescription.chat.PrescriptionDrugActivity;

public class NoUsedMedDataViewHolder extends BaseViewHolder implements View.OnClickListener {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_no_data)
    RelativeLayout llNoData;
    private Context context;
    private String hint;

    public NoUsedMedDataViewHolder(View itemView) {
        super(itemView);
    }

    public NoUsedMedDataViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_no_used_med_nodata, null));
        this.context = context;
        this.itemView.setOnClickListener(this);
    }

    public NoUsedMedDataViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_no_used_med_nodata, parent, false));
        this.context = context;
        this.itemView.setOnClickListener(this);
        initView();
    }

    /**
     * @param hint text shown in place of the default hint
     */
    public NoUsedMedDataViewHolder(Context context, ViewGroup parent, String hint) {
        super(LayoutInflater.from(context).inflate(R.layout.item_no_used_med_nodata, parent, false));
        this.context = context;
        this.itemView.setOnClickListener(this);
        // Stored before initView runs so that the hint can be applied; a null or empty hint leaves
        // the layout's own text in place.
        this.hint = hint;
        initView();
    }

    private void initView() {
        // Skips the change when the view is not bound or no hint was given.
        if (tvHint != null && !TextUtils.isEmpty(hint)) {
            tvHint.setText(hint);
        }
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        Intent intent = new Intent(context, PrescriptionDrugActivity.class);
        // The "source" extra is fixed to "commonDrugs" for this entry point; context must be a
        // BaseActivity or the following cast throws ClassCastException.
        intent.putExtra("source", "commonDrugs");
        ((BaseActivity) context).startActivity(intent);
        buriedPoint("addClick");
    }


    public void buriedPoint(String viewScreen) {
        // The event is sent only when both the consult id and the patient id in Localstr are
        // non-empty; otherwise the click goes unlogged.
        if (!TextUtils.isEmpty(Localstr.consultId) && !TextUtils.isEmpty(Localstr.patientId)) {
            SendSensorsDataUtils.getInstance().sendEvent(viewScreen, "药品选择页",  "consultId", Localstr.consultId, "patientId", Localstr.patientId);
        }
    }
}
