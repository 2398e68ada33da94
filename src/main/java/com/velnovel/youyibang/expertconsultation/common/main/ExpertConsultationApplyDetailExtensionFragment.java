/*
 * Shows one text section of a consultation application on its own screen. newInstance packs the
 * section type and text into the argument bundle, onCreate reads them back, and initView picks the
 * title from the type and fills the content view. The toolbar's back arrow hands off to the host
 * activity, and the status bar style is reapplied each time the fragment becomes visible.
 */
package com.velnovel.youyibang.expertconsultation.common.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.milatro.jsbridge.R;
import com.dratezo.common.base.BaseBackFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ExpertConsultationApplyDetailExtensionFragment extends BaseBackFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.velnovel.youyibang.R.id.tv_content)
    TextView tvContent;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;

    private String content;
    private int type;//1：病情描述，2：诊断与处理，3：会诊意见


    /**
     * Values travel through the arguments bundle rather than fields, so they are still there when
     * the system recreates the fragment and onCreate reads them again.
     */
    public static ExpertConsultationApplyDetailExtensionFragment newInstance(int type, String content) {

        Bundle bundle = new Bundle();
        ExpertConsultationApplyDetailExtensionFragment fragment = new ExpertConsultationApplyDetailExtensionFragment();
        bundle.putString("content", content);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            content = getArguments().getString("content");
            // getInt returns 0 when the key is absent, so no title branch in initView matches and
            // the title keeps whatever the layout sets.
            type = getArguments().getInt("type");

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView(View view) {

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back press runs before the click is reported to the analytics helper.
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Only types 1 to 3 set a title; any other value leaves the title text untouched.
        if (type == 1) {
            tvTitle.setText("病情描述");
        } else if (type == 2) {
            tvTitle.setText("诊断与处理");
        } else if (type == 3) {
            tvTitle.setText("会诊意见");
        }
        if (tvContent != null) {
            // A null content is passed through as is, so the view shows nothing.
            tvContent.setText(content);
        }

    }

    @Override
    public void onDestroyView() {
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This runs on every visibility change, not only the first, so returning to this screen
        // restores the white status bar with dark text.
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(com.velnovel.youyibang.R.color.white_FFFFFFFF)//顶部状态栏颜色
                .init();
    }

    @Override
    public void initData() {
    }

    @Override
    public int initLayout() {
        return com.velnovel.youyibang.R.layout.fragment_consultation_apply_detail_extension;
    }
}
