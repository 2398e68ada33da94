/*
 * Shows a small menu with back, ll_item0 and ll_item1 entries, handled by one click method that
 * branches on the view id. ll_item0 opens the url passed in the intent through JumpUtils. When
 * that url is null or empty, it instead shows a dialog asking for medical practitioner
 * certification first. ll_item1 starts DepartmentConsultationAssistantTYActivity.
 */
package com.velnovel.youyibang.DepartmentManager.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

public class DepartmentConsultationAssistantMoreActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;

    /**
     * Read once in initView from the "url" extra, it decides what ll_item0 does.
     */
    private String url;

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_message_consultation_assistant_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivBack, R.id.ll_item0, R.id.ll_item1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ll_item0:
                if (TextUtils.isEmpty(url)) {
                    initRegStatus();
                } else {
                    JumpUtils.showWebViewDetail(this, "", url, 5, null, false);
                }
                break;
            case R.id.ll_item1:
                Intent intent1 = new Intent(this, DepartmentConsultationAssistantTYActivity.class);
                // No extras are passed to the started activity.
                startActivity(intent1);
                break;
        }
    }


    //提示先完成医疗从业人员认证
    private void initRegStatus() {
        // Both dialog buttons only report the click to SensorsDataAutoTrackHelper; no other action
        // is taken in these listeners.
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify1(this, "提示", "取消", "确定", "请先完成医疗从业人员认证", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }, false, 0.75f);
    }
}
