/*
 * Header row for the new-patients list. It shows a single number in a text view, and setViewData
 * sets that number.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.R;

public class PatientNewHeaderViewHolder extends BaseViewHolder{

    @BindView(R.id.tv_num)
    TextView tvNum;

    private Context context;
    public PatientNewHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public PatientNewHeaderViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_patient_new_header, null));
        this.context = context;
        initLayoutData();
    }

    public PatientNewHeaderViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_new_header, parent, false));
        this.context = context;
        initLayoutData();
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        // Anything other than exactly one argument is ignored, so the previous number stays on
        // screen.
        if (viewData !=null&&viewData.length==1){
            // The argument is unboxed to int. A null throws NullPointerException, and a
            // non-Integer value throws ClassCastException.
            int num = (int) viewData[0];
            tvNum.setText(num+"");
        }
    }
    /**
     * Both Context-taking constructors call this, but it does nothing. The (View) constructor does
     * not call it.
     */
    private void initLayoutData() {
    }
}
