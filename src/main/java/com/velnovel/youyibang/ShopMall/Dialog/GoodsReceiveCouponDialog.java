/*
 * Bottom sheet dialog over an Activity that holds a list and a close icon. The public constructor
 * applies a slide-in dialog theme and keeps the Activity. onCreate inflates the layout, pins the
 * window to the bottom at full width with wrapped height, then looks up the views. A click on the
 * close icon dismisses the dialog, and every click is passed to the analytics tracker.
 */
package com.velnovel.youyibang.ShopMall.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.GoodsCouponListAdapter;

public class GoodsReceiveCouponDialog extends Dialog implements View.OnClickListener {
    /**
     * Set by the public constructor; the private constructor leaves it null.
     */
    private Activity context;
    private RecyclerView mRv;
    private ImageView mIvClose;
    private GoodsCouponListAdapter mAdapter;

    private GoodsReceiveCouponDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public GoodsReceiveCouponDialog(@NonNull Activity context) {
        this(context, R.style.MMTheme_AnimTranslateDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_receive_goods_coupon);

        // The attributes are edited in place and then applied through onWindowAttributesChanged,
        // so the gravity is in effect before the size is set.
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(windowParams);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        initView();

    }

    private void initView() {
        mRv = findViewById(R.id.rv);
        mIvClose = findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(this);
    }

    /**
     * Gives the list a vertical layout manager only while no adapter exists, so later calls skip
     * it once one is set.
     */
    private void initData() {
        if (mAdapter == null){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mRv.setLayoutManager(linearLayoutManager);
        }


    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close){
            dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
