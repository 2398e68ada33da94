/*
 * Handles a tap on a push notification by reading its payload as JSON, first from the launch
 * intent's data URI and otherwise from the "JMessageExtra" extra. handleOpenClick parses the
 * payload, reports the open to JPush and passes the "n_extras" string to itemClick. itemClick
 * sends the tap to the push handler when pageFlag is set, and to the schema parser with the url
 * otherwise. Each branch ends in finish(), so the activity is only a relay and leaves no screen
 * behind.
 */
package com.velnovel.youyibang.jpush;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.SchemaHelper;
import com.velnovel.youyibang.router.DrateZoPushUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends Activity {

    // push 信息
    private static final String KEY_MSGID = "msg_id";
    /**
     * The rom_type value is read as an int and narrowed to a byte before it goes to
     * reportNotificationOpened.
     */
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String TAG = "OpenClickActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
        Log.e("==", "onCreate1:  进来了  OpenClickActivity");
        Log.e("==", "onCreate2:  进来了  OpenClickActivity");
        handleOpenClick();

    }

    private void handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知");
        String customJson = null;
        // The data URI wins, and the extras are read only when it is absent or empty.
        if (getIntent().getData() != null) {
            customJson = (getIntent().getData()).toString();
        }
        //极光SDK推送
        if (TextUtils.isEmpty(customJson) && getIntent().getExtras() != null) {
            customJson = getIntent().getExtras().getString("JMessageExtra");
        }
        //后台相关日志统计上报
        if (!TextUtils.isEmpty(customJson)) {
            try {
                JSONObject json = new JSONObject(customJson);
                String msdId = json.optString(KEY_MSGID);
                // optInt gives 0 when the key is missing or not a number, and the cast keeps only
                // the low 8 bits of the value.
                byte whichPushSDK = (byte) json.optInt(KEY_WHICH_PUSH_SDK);
                //上报点击事件
                String notificationJson = json.optString(KEY_EXTRAS);
                // The report is sent before any routing, so the click is counted even if the jump
                // later does nothing.
                JPushInterface.reportNotificationOpened(this, msdId, whichPushSDK, customJson);
                itemClick(notificationJson);
            } catch (JSONException e) {
                Log.w(TAG, "parse notification error");
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * 点击跳转
     */
    private void itemClick(String notificationJson) {

        // Every field starts as "", so a missing key or malformed extras leaves empty strings
        // rather than null. Keys read before a parse error keep their values.
        String url = "";
        String type = "";
        String pageFlag = "";
        String webUrl = "";
        if (!TextUtils.isEmpty(notificationJson)) {
            try {
                JSONObject wanbangObject = new JSONObject(notificationJson);
                if (wanbangObject.has("url")) {
                    url = wanbangObject.getString("url");
                    // webUrl takes the same "url" value, and that is what the push handler
                    // receives.
                    webUrl = wanbangObject.getString("url");
                }

                if (wanbangObject.has("type")) {
                    type = wanbangObject.getString("type");
                }
                if (wanbangObject.has("pageFlag")) {
                    pageFlag = wanbangObject.getString("pageFlag");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A non-empty pageFlag takes priority, and the return keeps the schema parser from also
        // running.
        if (!pageFlag.isEmpty()) {

            //处理福顺的push跳转问题
            DrateZoPushUtil.handlePushMessage(OpenClickActivity.this,type,pageFlag,webUrl);
            finish();
            return;
        }

        SchemaHelper.parseString(this, url, true);
        finish();
    }
}
