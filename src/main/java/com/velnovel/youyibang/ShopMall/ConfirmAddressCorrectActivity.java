/*
 * Shows a delivery address passed in through the launching Intent and offers back, address-row and
 * customer-service actions. onCreate reads the name, phone, address and several ids from the
 * extras and fills three text views. It then attaches click listeners that send analytics events
 * through sendSensorsData before either finishing or opening CustomerServiceActivity. The back
 * action also sets LocalStr.RETURN_ORDER_TAG to "1" before finishing, while the address-row action
 * finishes without touching it.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratezo.common.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;

public class ConfirmAddressCorrectActivity extends BaseActivity {

    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.phone_tel)
    TextView phoneTel;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.ll_confirm_address)
    LinearLayout llConfirmAddress;
    private ImageView img_null;
    private String name;
    private String phone;
    private String address;
    private String orderid;
    private String address_id;
    private String region_id;
    private String is_default_addr;
    private String addr_id;
    private boolean isChoose;
    @BindView(R.id.default_img)
    ImageView defaultImg;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_confirm_correct)
    TextView tvConfirmCorrect;

    @Override
    public void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);

        // A missing extra comes back as null, and TextView.setText(null) then shows empty text.
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        phone = intent.getStringExtra("phone");
        address = intent.getStringExtra("address");
        orderid = intent.getStringExtra("orderid");
        region_id = intent.getStringExtra("region_id");
        is_default_addr = intent.getStringExtra("is_default_addr");
        addr_id = intent.getStringExtra("addr_id");

        tvName.setText(name);
        phoneTel.setText(phone);
        addressName.setText(address);

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event carries the page name as a key-value pair, followed by the
                // page's own tap tracking after finish.
                sendSensorsData("cancelClick", "pageName", "地址修改页");

                // Only this back path writes the shared static tag; the address-row path finishes
                // without it.
                LocalStr.RETURN_ORDER_TAG = "1";
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvConfirmCorrect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llConfirmAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same page name as the back event, plus an isAccess flag set to true.
                sendSensorsData("deliveryAddressClick", "pageName", "地址修改页", "isAccess", true);

                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens customer service on top of this screen, which stays in the back stack
                // since finish is not called.
                Intent intent = new Intent(ConfirmAddressCorrectActivity.this, CustomerServiceActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }


    @Override
    public void initData() {
        pageName = "地址修改";
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public int initLayout() {
        // Layout whose ids the companion binding class looks up.
        return R.layout.address_confirm_correct_;
    }

}
