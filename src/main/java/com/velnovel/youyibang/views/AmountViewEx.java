/*
 * Variant of AmountView that uses an EditText and the layout view_amount_ex, with square buttons
 * sized from btnWidth. Its watcher differs: an empty field sets amount to 0 and still notifies,
 * the text "0" becomes 1, and a value above goods_storage is reset to the limit. When a value is
 * corrected, the listener is called once from the nested watcher call and once more from the outer
 * one, both times with the corrected value, because amount is a shared field.
 */
package com.velnovel.youyibang.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;

public class AmountViewEx extends LinearLayout implements View.OnClickListener ,TextWatcher {
    private static final String TAG = "AmountView";
    private Button btnDecrease;
    private Button btnIncrease;
    private EditText etAmount;

    private int amount = 1;
    private int goods_storage = 1;
    private OnAmountChangeListener mListener;

    public AmountViewEx(Context context) {
        this(context, null);
    }

    public AmountViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load layout in this view
        LayoutInflater.from(context).inflate(R.layout.view_amount_ex, this);
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
        // attribute indices within R.styleable.AmountView
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int buttonWidth = t.getDimensionPixelSize(R.styleable.AmountView_btnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int textWidth = t.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 80);
        final int textSize = t.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        final int buttonSize = t.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        t.recycle();
        // Width and height both come from btnWidth, so the buttons are square; with no attribute
        // set, both are WRAP_CONTENT.
        LayoutParams btnLayoutParams = new LayoutParams(buttonWidth, buttonWidth);
        btnDecrease.setLayoutParams(btnLayoutParams);
        btnIncrease.setLayoutParams(btnLayoutParams);
        if (buttonSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
        }
        new LayoutParams(textWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        // A textSize of 0 means the attribute is absent, so the layout's own size stays.
        if (textSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    /**
     * As in AmountView, the value written here passes through afterTextChanged, which corrects it
     * if needed and notifies the listener.
     */
    public void setAmount(int count){
        this.amount =count;
        etAmount.setText(amount + "");
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDecrease) {
            // Same limits as AmountView: minus stops at 1 with a toast, and plus stops at
            // goods_storage.
            if (amount > 1) {
                amount--;
                etAmount.setText(amount + "");
            } else {
                Toast.makeText(App.getAppContext(), "数值不能为0", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btnIncrease) {
            if(amount < goods_storage){
                amount++;
                etAmount.setText(amount + "");
            }else{
                Toast.makeText(App.getAppContext(), "没有更多库存", Toast.LENGTH_SHORT).show();
            }
        }
        etAmount.clearFocus();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field sets amount to 0, and the listener still receives 0, so callers see
        // the empty state.
        if(s.toString().isEmpty()){
            amount = 0;
        }else if(!s.toString().isEmpty() && "0".equals(s.toString())){
            amount = 1;
            etAmount.setText(amount+"");
        }else {
            amount = Integer.valueOf(s.toString());
        }

        // Example with goods_storage 5 and input 9: the nested call sets amount to 5 and notifies,
        // then this call continues and notifies with the field amount, which is now 5 as well.
        if(amount > goods_storage){
            etAmount.setText(goods_storage+"");
        }
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }

    }
}
