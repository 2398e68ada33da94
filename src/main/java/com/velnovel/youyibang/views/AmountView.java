/*
 * Quantity stepper: a text field between minus and plus buttons, with widths and text sizes taken
 * from the AmountView styleable attributes. The buttons change amount by one and write it into the
 * field. The text watcher then keeps the value within 1..goods_storage and reports it to the
 * listener only once it is in range. Because every change goes through setText, the watcher is the
 * one place where amount is checked and passed on.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;

public class AmountView extends LinearLayout implements View.OnClickListener ,TextWatcher {
    private static final String TAG = "AmountView";
    private Button btnDecrease;
    private Button btnIncrease;
    private TextView etAmount;

    /**
     * amount and goods_storage both start at 1, so the plus button will not go past 1 until
     * setGoods_storage raises the limit.
     */
    private int amount = 1;
    private int goods_storage = 1;
    private OnAmountChangeListener mListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load layout in this view
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
        // attribute indices within R.styleable.AmountView
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // Attributes that are not set fall back to a WRAP_CONTENT button width, an 80 px text
        // width and a size of 0, where 0 means keep the layout's own text size.
        int buttonWidth = t.getDimensionPixelSize(R.styleable.AmountView_btnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int textWidth = t.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 80);
        final int textSize = t.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        final int buttonSize = t.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        t.recycle();
        LayoutParams btnLayoutParams = new LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnLayoutParams);
        btnIncrease.setLayoutParams(btnLayoutParams);
        if (buttonSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
        }
        LayoutParams tvLayoutParams = new LayoutParams(textWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(tvLayoutParams);
        if (textSize != 0) {
            // Like the buttons, this size is applied in pixels, the unit it was read in.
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
     * setText triggers afterTextChanged, so an out-of-range count is corrected there and an
     * in-range one reaches the listener, just as a button press would.
     */
    public void setAmount(int count){
        this.amount =count;
        etAmount.setText(amount + "");
    }


    @Override
    public void onClick(View v) {
        // A click from any other view only clears focus and is tracked.
        int id = v.getId();
        if (id == R.id.btnDecrease) {
            // The minus button stops at 1 and shows a toast instead of reaching 0; the plus button
            // stops at goods_storage.
            if (amount > 1) {
                amount--;
                // setText fires afterTextChanged, which notifies the listener.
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
        // An empty field is ignored and amount keeps its last value, so the user can clear the
        // field and type again.
        if(s.toString().isEmpty()){
            return;
        }
        int tempAmount = Integer.valueOf(s.toString());
        // Values below 1 are rewritten to "1"; that setText calls this method again, which takes
        // the in-range path and notifies with 1.
        if(tempAmount < 1){
            etAmount.setText("1");
            return;
        }
        // amount is stored before the upper check: with goods_storage 5 and input 9, amount
        // briefly becomes 9, the field is reset to "5", and the nested call sets amount to 5 and
        // notifies.
        amount = tempAmount;
        if(tempAmount > goods_storage){
            etAmount.setText(goods_storage+"");
            return;
        }
        if (mListener != null) {
            mListener.onAmountChange(this, tempAmount);
        }

    }
}
