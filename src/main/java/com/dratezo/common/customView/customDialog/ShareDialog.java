/*
 * Opens as a full-width sheet at the bottom of the screen with the five buttons of
 * dialog_share_layout. Any tap dismisses it first. The four share buttons then hand title,
 * describe, link and image to the matching ShareHelper method, and cancel does nothing more. Each
 * click is then reported through SensorsDataAutoTrackHelper.
 */
package com.dratezo.common.customView.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dratezo.common.R;
import com.dratezo.common.thirdShareLogin.ShareHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The bottom share sheet of a page (article, course, video, live): WeChat friend, moments, QQ or QZone through ShareHelper.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private final String title;
    private final String describe;
    private final String image;
    private final String link;

    /**
     * Only title, describe, image and link are kept for the share calls.
     */
    public ShareDialog(Context context, String from, String title, String describe, String image, String link) {
        super(context, R.style.MMTheme_AnimTranslateDialog);
        this.context = context;
        this.title = title;
        this.describe = describe;
        this.image = image;
        this.link = link;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_layout);
        // The window attributes are changed after setContentView, giving the sheet the full screen
        // width and pinning it to the bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        findViewById(R.id.share_we_chat).setOnClickListener(this);
        findViewById(R.id.share_friends).setOnClickListener(this);
        findViewById(R.id.share_qq).setOnClickListener(this);
        findViewById(R.id.share_q_zoom).setOnClickListener(this);
        findViewById(R.id.text_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first clears the sheet away before the share target opens.
        dismiss();
        int id = v.getId();
        ShareHelper helper = ShareHelper.getInstance();
        if (id == R.id.share_we_chat) {
            // The share calls take link before image, unlike the constructor's image-then-link
            // order.
            helper.shareToWX(context, title, describe, link, image);
        } else if (id == R.id.share_friends) {
            helper.shareToMoment(context, title, describe, link, image);
        } else if (id == R.id.share_qq) {
            helper.shareToQQ(context, title, describe, link, image);
        } else if (id == R.id.share_q_zoom) {
            helper.shareToQzone(context, title, describe, link, image);
        }
        // This runs after the id checks, so the cancel button is tracked as well.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
