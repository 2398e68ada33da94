/*
 * Lives only inside onCreate. It reads the push's "rc" JSON and "appData" extra, and records the
 * notification event with the push client when rc carries an id. It then forwards both values to
 * YYBPushUtils with PushType.RONG and finishes at once.
 */
package com.velnovel.youyibang.IMMudule;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.utils.YYBPushUtils;

import io.rong.push.PushType;
import io.rong.push.RongPushClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened by a tapped push notification: hands the push's type ("rc" objectName) and data
 * ("appData") to YYBPushUtils, which opens the right screen, then closes.
 */
public class MessageProcessingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_processing);
        Bundle bundle = getIntent().getExtras();
        // Both values start empty, so pushEvent is still called when the extras are missing or rc
        // is not valid JSON.
        String objectName = "";
        String appData = "";
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("rc"))) {
            try {
                JSONObject rc = new JSONObject(bundle.getString("rc"));
                objectName = rc.optString("objectName");
                String id = rc.optString("id");
                if (!TextUtils.isEmpty(id)) {
                    // Reports the tapped notification to the push client using the message id from
                    // rc.
                    RongPushClient.recordNotificationEvent(id);
                }
                // appData is read only after rc parses, so a malformed rc leaves it empty even
                // when the extra is present.
                appData = bundle.getString("appData", "");
            } catch (JSONException e) {
            }
        }
        YYBPushUtils.getInstance().pushEvent(this, PushType.RONG, objectName, appData);
        // Finishing right after forwarding keeps this activity from staying on screen or in the
        // back stack.
        finish();
    }
}
