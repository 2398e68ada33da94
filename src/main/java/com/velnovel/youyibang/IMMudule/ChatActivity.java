/*
 * Hosts one chat conversation. initData reads the document, catalog, consult order and patient ids
 * from the launching intent, and initView passes them to a ChatWindowFragment that it loads as the
 * root fragment. onCreate styles the system bars before the base setup runs. isInChatWindow marks
 * the span from creation to destruction. On destroy, when a document id was given, the chat
 * history is queried once more, and a list-refresh event is posted on EventBus when the reply
 * arrives.
 */
package com.velnovel.youyibang.IMMudule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ChatActivity extends BaseActivity {

    /**
     * Set to true only on Lollipop and later, the only case where the status bar is recoloured.
     */
    boolean isTranslucentStatus = false;

    int catalogId = 0;
    int documentId = 0;
    int consultOrderId = 0;
    int patientInfo = 0;


    /**
     * Public flag that is true from the end of onCreate until onDestroy starts.
     */
    public boolean isInChatWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 沉浸式状态栏：布局延伸到系统栏下方，并设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clears the translucent bar flags and lets the layout draw under the status and
            // navigation bars, so the colours set below apply to the bars themselves.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.toolbarTextColor));
            window.setNavigationBarColor(Color.TRANSPARENT);

            isTranslucentStatus = true;
        }
        super.onCreate(savedInstanceState);
        isInChatWindow = true;
    }

    @Override
    protected void onDestroy() {
        isInChatWindow = false;
        // 退出时重新拉取一次会话记录，完成后通知会话列表刷新
        if (documentId > 0) {
            HttpRequestUtils.getInstance().toQueryZxChatInfo(null, catalogId, documentId, 1, 20, new BaseCallback<ChatHistoryBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(BaseResponseBean<ChatHistoryBean> response, int id) {
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));
                }
            });
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Reads the four id fields as they stand, so they must already hold the intent values from
        // initData; otherwise the fragment gets zeros.
        loadRootFragment(R.id.main_activity_container, ChatWindowFragment.newInstance(documentId, catalogId, consultOrderId, patientInfo));
    }

    @Override
    public void initData() {
        setFragmentAnimator(new DefaultHorizontalAnimator());
        if (getIntent() != null) {
            // Each missing extra defaults to 0.
            documentId = getIntent().getIntExtra("documentId", 0);
            catalogId = getIntent().getIntExtra("catalogId", 0);
            consultOrderId = getIntent().getIntExtra("consultOrderId", 0);
            patientInfo = getIntent().getIntExtra("patientInfo", 0);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_main;
    }

}
