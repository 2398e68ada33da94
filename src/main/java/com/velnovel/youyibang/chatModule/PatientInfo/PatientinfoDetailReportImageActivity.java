/*
 * Shows one report image whose address comes from the "reportImageUrl" extra. Glide loads it into
 * the ImageView bound as tvItem0, and the back icon closes the screen. R here refers to
 * io.rong.imkit.R, so ids from the app's own R are written fully qualified.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseActivity;

import io.rong.imkit.R;

/**
 * 患者详情--报告图片
 */
public class PatientinfoDetailReportImageActivity extends BaseActivity {

    @BindView(com.velnovel.youyibang.R.id.iv_back)
    ImageView ivBack;
    /**
     * This id comes from the imported io.rong.imkit.R, unlike the other two ids.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.velnovel.youyibang.R.id.tv_item0)
    ImageView tvItem0;


    @Override
    public int initLayout() {
        return com.velnovel.youyibang.R.layout.activity_patientinfo_detail_medical_report_image;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        String reportImageUrl = getIntent().getStringExtra("reportImageUrl");
        // With an empty address nothing is loaded and the image view keeps its layout default.
        if (!TextUtils.isEmpty(reportImageUrl)) {
            Glide.with(this).load(reportImageUrl).into(tvItem0);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(com.velnovel.youyibang.R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
