/*
 * Contact-service screen: a title from the caller, the hotline number, and a dial button. Tapping
 * either the button or the phone row opens the dialler with the number filled in.
 */
package com.velnovel.youyibang.meModule;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.databinding.ActivityYouyiHelperBinding;

/**
 * Contact customer service ("nav_title"): the service hotline, dialled on a tap.
 */
public class YouyiHelperActivity extends BaseActivity {
    /**
     * The hotline the settings page also gives for account matters.
     */
    private static final String SERVICE_PHONE = "400-123-4567";

    @Override
    public int initLayout() {
        return R.layout.activity_youyi_helper;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The layout root is the single child of the window's content frame, so the binding is
        // made from that view.
        ActivityYouyiHelperBinding binding = ActivityYouyiHelperBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        String title = getIntent().getStringExtra("nav_title");
        // A caller that passes no "nav_title" extra, or an empty one, gets the default title.
        binding.tvTitle.setText(TextUtils.isEmpty(title) ? "联系客服" : title);
        binding.tvKefurexian.setText("客服热线");
        binding.tvPhonenumTellus.setText(SERVICE_PHONE);
        binding.tvWorkTime.setVisibility(View.GONE);
        binding.tvCallPhone.setText("拨打电话");
        binding.ivBack.setOnClickListener(v -> finish());
        // ACTION_DIAL only fills in the number in the dialler. The user still places the call, so
        // no call permission is needed. Both rows share this one listener.
        View.OnClickListener call = v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE)));
        binding.tvCallPhone.setOnClickListener(call);
        binding.llPhone.setOnClickListener(call);
    }
}
