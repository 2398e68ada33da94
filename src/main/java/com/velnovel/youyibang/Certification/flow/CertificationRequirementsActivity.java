package com.velnovel.youyibang.Certification.flow;

import android.content.Intent;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;

/**
 * Before re-certifying: what the certification asks for, and the way into its first step, the
 * base information page.
 */
public class CertificationRequirementsActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_certification_requirements;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_start_certification).setOnClickListener(v -> {
            startActivity(new Intent(this, CertificationBaseInfoActivity.class));
            finish();
        });
    }
}
