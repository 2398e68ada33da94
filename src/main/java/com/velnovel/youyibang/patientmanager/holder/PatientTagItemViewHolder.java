/*
 * Displays one tag as a text chip with a close icon, sized to fit its text. setViewData stores the
 * PatientTagBean and, when the text sits in a ConstraintLayout, sets its width to the measured
 * text width plus a fixed margin. setEditing must be called after setViewData, because it reads
 * the stored bean's tag type to decide whether the close icon appears.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;

public class PatientTagItemViewHolder extends BaseViewHolder {
    private Context context;
    private PatientTagBean itemValue;
    @BindView(R.id.tv_tag_name)
    TextView tvTagName;
    @BindView(R.id.iv_close)
    public ImageView ivClose;

    public PatientTagItemViewHolder(View itemView) {
        super(itemView);
    }

    public PatientTagItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_patient_tag_item, null));
        this.context = context;
    }

    public PatientTagItemViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_tag_item, parent, false));
        this.context = context;
    }

    /**
     * Text colour and background are the same on both paths; only the close icon differs. While
     * editing, the icon is shown unless the tag type is 0, and outside editing it is hidden. The
     * argument must not be null, since it is unboxed.
     */
    public void setEditing(Boolean isEditint) {
        if (isEditint && itemValue.getTagType() == 0) {
            ivClose.setVisibility(View.GONE);
            tvTagName.setTextColor(Color.parseColor("#666666"));
            tvTagName.setBackgroundResource(R.drawable.view_rect_circle_round_bg_blue_cccccc);
        } else {
            tvTagName.setTextColor(Color.parseColor("#666666"));
            tvTagName.setBackgroundResource(R.drawable.view_rect_circle_round_bg_blue_cccccc);
            ivClose.setVisibility(isEditint ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        if (viewData == null || viewData.length <= 0) {
            return;
        }

        // The first element must be a PatientTagBean; setEditing later reads the stored bean.
        itemValue = (PatientTagBean) viewData[0];
        tvTagName.setText(itemValue.getTagName());

        ViewGroup.LayoutParams params = tvTagName.getLayoutParams();
        // The width is changed only under a ConstraintLayout; in other parents the layout's own
        // width stays.
        if (params instanceof ConstraintLayout.LayoutParams) {
            // Uses the context passed in, not the field, so holders made by the View-only
            // constructor also work here.
            float marginWidth = context.getResources().getDimension(R.dimen.dp34);
            // Example: text measured at 60px with the dimension resolving to 100px gives 60 + 100
            // = 160, truncated to int, plus 10 = 170px.
            params.width = (int) (measureTextWidth(tvTagName, itemValue.getTagName()) + marginWidth) + 10;
            tvTagName.setLayoutParams(params);
        }
    }

    /**
     * Returns the text's drawn width in the view's current paint, truncated to whole pixels, or 0
     * for null or empty text.
     */
    public int measureTextWidth(TextView tv1, String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        return (int) tv1.getPaint().measureText(str);
    }
}
