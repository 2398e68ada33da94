/*
 * Hosts the detail page of one content provider. The provider and a video type arrive as intent
 * extras, or come back from saved state after the activity is recreated, and are handed to a
 * CpDetailFragment placed in the fragment container. onCreate reads these arguments and finishes
 * the page when no provider is found; otherwise it wires the title bar and then attaches the
 * fragment. onNewIntent re-reads the arguments and replaces the fragment. Tapping the container
 * ten or more times copies device identifiers to the clipboard.
 */
package cn.jiguang.vaas.content.ui.cp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.common.executor.Dispatcher;
import cn.jiguang.vaas.content.common.util.FSDevice;
import cn.jiguang.vaas.content.common.util.FragmentHelper;
import cn.jiguang.vaas.content.common.util.ToastUtil2;
import cn.jiguang.vaas.content.common.util.UdidProvider;
import cn.jiguang.vaas.content.data.entity.Provider;
import cn.jiguang.vaas.content.async.AsyncExecutor;
import cn.jiguang.vaas.content.async.CancelableTask;
import cn.jiguang.vaas.content.ui.UIBaseActivity;
import cn.jiguang.vaas.content.ui.configs.JGUIConfig;
import cn.jiguang.vaas.content.ui.cp.detail.CpDetailFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CpDetailActivity extends UIBaseActivity {

    CpDetailFragment fragment;
    Provider provider;
    int videoType;

    /**
     * Builds a new fragment from the current fields on every call, so calling it again after
     * onNewIntent replaces the shown fragment rather than updating it.
     */
    private void attachFragment() {
        fragment = CpDetailFragment.newInstance(provider, videoType);
        FragmentHelper.INSTANCE.transaction(getSupportFragmentManager()).replace(R.id.fragment_container, fragment);
    }

    /**
     * The extra keys match those read in readArguments and written in onSaveInstanceState, so
     * changing one of them means changing all three.
     */
    public static void start(Context context, Provider provider, int videoType) {
        Intent intent = new Intent(context, CpDetailActivity.class);
        intent.putExtra("Provider", provider);
        intent.putExtra("VideoType", videoType);
        context.startActivity(intent);
    }


    /**
     * A saved-state bundle takes precedence over the intent extras, and on a first launch
     * savedInstanceState is null, so the extras are used. When neither bundle exists the fields
     * keep their previous values, and a missing VideoType falls back to 0.
     */
    private void readArguments(Bundle bundle) {
        if (bundle == null && getIntent() != null) {
            bundle = getIntent().getExtras();
        }

        if (bundle != null) {
            provider = (Provider) bundle.getSerializable("Provider");
            videoType = bundle.getInt("VideoType", 0);
        }
    }

    private void setupViews() {
        // 设置标题栏返回按钮
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 设置点击事件，用于复制设备信息
        findViewById(R.id.ll_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleContainerClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 设置标题栏背景色
        findViewById(R.id.title_head).setBackgroundColor(ContextCompat.getColor(this, JGUIConfig.getInstance().getCpHeadBackColor()));
        // When the configured video source is 2 the container is hidden, which also removes the
        // copy gesture.
        if (JGUIConfig.getInstance().getVideoSource() == 2) {
            findViewById(R.id.ll_container).setVisibility(View.GONE);
        }
    }

    private CancelableTask pendingTask;
    private int clickCount = 0;

    /**
     * Counts taps with no time limit. The 10th tap (count 10 > 9) schedules the copy 100 ms later
     * on the main dispatcher. Each tap before that task fires cancels it and schedules a new one,
     * so a burst of taps yields one copy. The count resets only when the task runs.
     */
    private void handleContainerClick() {
        clickCount++;
        if (clickCount > 9) {
            if (pendingTask != null) {
                pendingTask.cancel();
            }
            pendingTask = AsyncExecutor.INSTANCE.schedule(Dispatcher.MAIN, new Runnable() {
                @Override
                public void run() {
                    clickCount = 0;
                    copyDeviceInfo();
                }
            }, 100L);
        }
    }

    private void copyDeviceInfo() {
        String info = "accessKey = " + FSDevice.INSTANCE.getAccessKey() + "\n" +
                "udid = " + UdidProvider.getInstance().getUdid() + "\n" +
                "packageName = " + getPackageName();
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", info);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtil2.show(this, "粘贴去吧");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 适配Android 5.0以上版本状态栏样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }

        // 设置页面布局
        setContentView(R.layout.jg_activity_cpdetail);
        // 读取传入的参数
        readArguments(savedInstanceState);

        // 如果Provider数据为空，则关闭页面
        if (provider == null) {
            // Without a provider the fragment has nothing to show, so the activity finishes before
            // wiring views or attaching the fragment.
            finish();
            return;
        }

        setupViews();

        attachFragment();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // If the new intent carries no extras, readArguments keeps the previous provider, and
            // the fragment is still rebuilt from it.
            readArguments(intent.getExtras());
            // 重新设置Fragment参数
            attachFragment();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the same keys that readArguments reads, so a recreated activity restores the
        // provider and type from savedInstanceState.
        outState.putSerializable("Provider", provider);
        outState.putInt("VideoType", videoType);
    }
}
