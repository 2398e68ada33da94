/*
 * Hosts the IM chat detail screen: it lays the window out under the system bars, loads a
 * chat-window fragment into its container, and reports page-view start and end events with the
 * length of the visit. initData reads the chat type and diagnose id from the launching intent. If
 * the diagnose id is missing, it parses one from a JSON consult extra. initView passes both values
 * to the fragment, so the fragment gets whatever those fields hold when initView runs.
 * isInChatWindow is true from creation until destruction.
 */
package com.dratezo.im.chat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.chat.fragment.FHChatWindowFragment;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

public class FHChatActivity extends BaseActivity {
    boolean isTranslucentStatus = false;
    public boolean isInChatWindow;
    FHHomeConsultBean.FHPatientsBean consultBean;

    long startTime;
    String chatType;
    String doctorPositionalId;

    String diagnoseId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window changes run before super.onCreate. The translucent flags are cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added because setStatusBarColor and
        // setNavigationBarColor only take effect under those conditions. isTranslucentStatus is
        // set only on this API 21+ path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 内容延伸到系统栏下方，导航栏透明
            Window window = getWindow();
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            );
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.toolbarTextColor));
            window.setNavigationBarColor(Color.TRANSPARENT);
            isTranslucentStatus = true;
        }
        super.onCreate(savedInstanceState);
        isInChatWindow = true;
        // The start time is kept in seconds so that the difference computed in onDestroy is
        // already a duration in seconds.
        startTime = System.currentTimeMillis() / 1000;
        // 获取当前时间（10位时间戳）
        String s = SharePreferenceUtils.getString(FHChatActivity.this, BaseLocalstr.mUserID, "");
        // Start event tagged with the user id stored in shared preferences; onDestroy sends the
        // matching end event with the same id key.
        SendSensorsDataUtils.getInstance().sendEvent("pageview_start", "安和医生端APP_IM详情页_无区块_无点位_页面浏览开始",
                "track_id", "20_002_000_000_03",
                "track_name", "安和医生端APP_IM详情页_无区块_无点位_页面浏览开始",
                "doctor_id", s);
    }
    /**
     * Overridden with an empty body, so any base-class immersion-bar handling is replaced; the bar
     * colours and layout flags come from onCreate.
     */
    @Override
    public void initImmersionBar() {
    }
    @Override
    protected void onDestroy() {
        isInChatWindow = false;
        long endTime = System.currentTimeMillis() / 1000;
        // Whole seconds spent on the page: a start of 100 and an end of 175 give a view_duration
        // of 75.
        long stayTime = endTime - startTime;
        String s = SharePreferenceUtils.getString(FHChatActivity.this, BaseLocalstr.mUserID, "");
        SendSensorsDataUtils.getInstance().sendEvent("pageview_end", "安和医生端APP_IM详情页_无区块_无点位_页面浏览结束",
                "track_id", "20_002_000_000_04",
                "track_name", "安和医生端APP_IM详情页_无区块_无点位_页面浏览结束",
                "doctor_id", s,
                "view_duration", stayTime);
        super.onDestroy();
    }

    @Override
    public int initLayout() {

        return R.layout.im_activity_chat_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initView() {
        // The fragment receives chatType and diagnoseId as they stand now; both are still null if
        // initData has not yet filled them.
        loadRootFragment(R.id.main_activity_container, FHChatWindowFragment.newInstance(chatType,diagnoseId));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent's extras are not read here, and setIntent is not called, so getIntent()
        // keeps returning the original intent.
        super.onNewIntent(intent);
    }

    @Override
    public void initData() {
        setFragmentAnimator(new DefaultHorizontalAnimator());
        if (getIntent() != null) {
            chatType = getIntent().getStringExtra(BaseLocalstr.KEY_CHAT_TYPE);
            diagnoseId = getIntent().getStringExtra(BaseLocalstr.KEY_DIAGNOSE_ID);
            doctorPositionalId = getIntent().getStringExtra(BaseLocalstr.KEY_DOCTOR_ID);
            // Fallback chain: an explicit diagnose id extra wins. Only when it is null or empty is
            // the "consultBeanStr" JSON parsed for one. If both are absent, diagnoseId stays
            // empty.
            if (TextUtils.isEmpty(diagnoseId)) {
                String consultString = getIntent().getStringExtra("consultBeanStr");
                if (!TextUtils.isEmpty(consultString)) {
                    FHHomeConsultBean.FHPatientsBean consultBean = GsonTools.changeGsonToBean(consultString, FHHomeConsultBean.FHPatientsBean.class);
                    // Covers a parse that yields no bean; diagnoseId then keeps its empty value.
                    if (consultBean!=null){
                        diagnoseId = consultBean.getDiagnoseId();
                    }
                }
            }

        }
    }

}
