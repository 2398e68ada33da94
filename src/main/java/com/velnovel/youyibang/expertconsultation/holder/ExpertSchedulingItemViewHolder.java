/*
 * Shows one schedule date as a tag whose width is sized to its text. setViewData parses the date
 * string passed in, formats it as month and day, and sets the tag text. When the tag sits in a
 * RelativeLayout, it also sets the tag's width from measureTextWidth plus fixed padding. Taps are
 * only reported to the analytics SDK.
 */
package com.velnovel.youyibang.expertconsultation.holder;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.TimeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ExpertSchedulingItemViewHolder extends BaseViewHolder implements View.OnClickListener{
    @BindView(R.id.tv_tag_name)
    TextView tvTagName;

    private Context context;
    private String itemValue;

    public ExpertSchedulingItemViewHolder(View itemView) {
        super(itemView);
    }

    public ExpertSchedulingItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_expert_scheduling_item, null));
        this.context = context;
        itemView.setOnClickListener(this);
    }

    public ExpertSchedulingItemViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_expert_scheduling_item, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(Context context, Object... viewData) {

        if (viewData != null && viewData.length > 0) {
            // The first element must be a String, or ClassCastException is thrown; it is parsed by
            // TimeUtil.format4SpecifiedDay before formatting.
            Date date = TimeUtil.format4SpecifiedDay((String) viewData[0]);
            // The pattern has no zero padding: 5 March becomes 3月5日 and 12 November becomes
            // 11月12日.
            itemValue = new SimpleDateFormat("M月d日").format(date);
            tvTagName.setText(itemValue);

            // 动态计算textview大小
            ViewGroup.LayoutParams params = tvTagName.getLayoutParams();
            // Only RelativeLayout params are resized; under any other parent the width from the
            // layout stays.
            if (params instanceof RelativeLayout.LayoutParams) {
                // Width is the text width plus the dp30 dimension, truncated to int, plus 10
                // pixels. For example, text of 52.0 px and dp30 resolving to 90.0 px give 142 + 10
                // = 152 px.
                params.width = (int) (measureTextWidth(tvTagName, itemValue) +
                        context.getResources().getDimension(R.dimen.dp30)) + 10;
                tvTagName.setLayoutParams(params);
            }
        }

    }

    /**
     * 计算TextView content的width
     */
    public int measureTextWidth(TextView textView, String str) {
        // Null or empty text measures as 0.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        //用于计算textview宽度
        TextPaint paint = textView.getPaint();
        return (int) paint.measureText(str);
    }

    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
