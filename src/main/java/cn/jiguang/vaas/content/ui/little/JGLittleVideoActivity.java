/*
 * Hosts the little-video fragment full screen, opened by one of three static start methods that
 * pass either a LittlePageConfig (also built from a media list) or a single video id. onCreate
 * reads these from the saved state or the intent; with a config it shows the fragment at once,
 * otherwise it fetches the video by id behind a loading dialog and builds a one-item config from
 * the result. The config and id are saved again in onSaveInstanceState, so recreation follows the
 * same path.
 */
package cn.jiguang.vaas.content.ui.little;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.common.net.CommentResponseCallback;
import cn.jiguang.vaas.content.common.util.ToastUtil2;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.dialog.LoadingDialog;
import cn.jiguang.vaas.content.repository.CommentRepository;
import cn.jiguang.vaas.content.ui.UIBaseActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JGLittleVideoActivity extends UIBaseActivity {

    private LittlePageConfig config;
    private Fragment littleFragment;
    private String videoId;
    private LoadingDialog loadingDialog;

    /**
     * Saved state wins over the intent; the intent extras are used only on a fresh start, and both
     * share the "page_config" and "videoId" keys.
     */
    private void getIntentData(Bundle savedInstanceState) {
        if (savedInstanceState == null && getIntent() != null) {
            savedInstanceState = getIntent().getExtras();
        }
        if (savedInstanceState != null) {
            config = (LittlePageConfig) savedInstanceState.getSerializable("page_config");
            videoId = savedInstanceState.getString("videoId");
        }
    }

    private void showLittleFragment() {
        littleFragment = JGLittleVideoFragment.newInstance(config);
        // Replaces any fragment already in the content container; commitAllowingStateLoss lets
        // this run from a network callback even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, littleFragment).commitAllowingStateLoss();
    }

    public static void start(Context context, LittlePageConfig config) {
        Intent intent = new Intent(context, JGLittleVideoActivity.class);
        intent.putExtra("page_config", config);
        // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as an application context.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String videoId) {
        Intent intent = new Intent(context, JGLittleVideoActivity.class);
        intent.putExtra("videoId", videoId);
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, List<MediaInfo> mediaInfoList) {
        Intent intent = new Intent(context, JGLittleVideoActivity.class);
        // Wraps the list in the default config, so this path shows the fragment immediately
        // without any fetch.
        intent.putExtra("page_config", LittlePageConfig.DefaultConfig().setMediaList(mediaInfoList));
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    //根据ID来获取视频内容
    private void tryGetVideosById(){
        // With neither a config nor an id there is nothing to show, so the activity closes.
        if (TextUtils.isEmpty(videoId)) {
            finish();
            return;
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        final Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", videoId);
        // The repository is initialised before each fetch here.
        CommentRepository.init();
        CommentRepository.getVideoById(videoId, new CommentResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                MediaInfo mediaInfo = (MediaInfo) result;
                showMedia(mediaInfo);
            }

            @Override
            public void onError(int code, String message, String parsedMessage) {
                // On failure the dialog is closed and the server's parsed message shown, but the
                // activity stays open with no fragment.
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                ToastUtil2.show(JGLittleVideoActivity.this,  parsedMessage);
            }

            @Override
            public void onErrorWithInfo(int code,
                                        String message,
                                        String info,
                                        String parsedMessage,
                                        String parsedInfo) {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                ToastUtil2.show(JGLittleVideoActivity.this, parsedInfo);
            }

            public void showMedia(MediaInfo mediaInfo) {
                if (mediaInfo == null) {
                    loadingDialog.dismiss();
                    return;
                }
                // The fragment is shown only while the dialog is still up, so a result arriving
                // after the dialog has been dismissed is dropped.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    List<MediaInfo> list = new ArrayList<>();
                    list.add(mediaInfo);
                    config = LittlePageConfig.DefaultConfig().setMediaList(list);
                    showLittleFragment();
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the bar and navigation styling is set before the window
        // content is created.
        blackBarAndNavigation(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jg_activity_littlevideo);
        findViewById(R.id.player_goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        getIntentData(savedInstanceState);
        // A config wins over a video id if both are present.
        if(config != null) {
            showLittleFragment();
        }else{
            tryGetVideosById();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // After a successful fetch config holds the one-item list, so a recreated activity shows
        // the fragment directly instead of fetching again.
        outState.putSerializable("page_config", config);
        outState.putSerializable("videoId", videoId);
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog still open from a pending fetch so it is not left on a destroyed window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
