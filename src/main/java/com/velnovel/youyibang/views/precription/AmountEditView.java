package com.velnovel.youyibang.views.precription;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.AmountViewEx;

/** The prescription quantity stepper (AmountViewEx) whose typed amount can be read as text. */
public class AmountEditView extends AmountViewEx {
    public AmountEditView(Context context) {
        super(context);
    }

    public AmountEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The amount field's trimmed text ("" when empty). */
    public String getEtAmountStr() {
        EditText et = findViewById(R.id.etAmount);
        return et == null ? "" : et.getText().toString().trim();
    }
}
