/*
 * Share panel anchored to the bottom of the screen at full width. onCreate inflates the layout,
 * finds the buttons and sets this dialog as their click handler. onClick closes the panel and
 * reports the pressed button to the registered OnShareClickListener as a type string. The listener
 * has to be set before the first show(), because in onlyWechat mode onCreate hides the other
 * options, reports a choice at once and closes. Clicks are also passed to the Sensors Data
 * auto-track helper.
 */
package com.milatro.jsbridge.h5.item.wechat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milatro.jsbridge.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private LinearLayout shareWeChat;
    private LinearLayout shareFriends;
    private TextView shareQq;
    private TextView shareQZoom;
    private TextView textCancel;
    private LinearLayout ll_isshow;

    /**
     * Must run after setContentView in onCreate, because the lookups return null before the
     * content is set.
     */
    private void assignViews() {
        shareWeChat = (LinearLayout) findViewById(R.id.share_we_chat);
        shareFriends = (LinearLayout) findViewById(R.id.share_friends);
        shareQq = (TextView) findViewById(R.id.share_qq);
        shareQZoom = (TextView) findViewById(R.id.share_q_zoom);
        textCancel = (TextView) findViewById(R.id.text_cancel);
        ll_isshow = (LinearLayout) findViewById(R.id.ll_isshow);

    }


    private ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only the exact value "1" turns on the WeChat-only mode; the empty default keeps all buttons.
     */
    private String onlyWechat = "";

    public ShareDialog(Activity context) {
        this(context, R.style.MMTheme_AnimTranslateDialog);
        this.context = context;
    }

    public ShareDialog(Activity context, String onlyWechat) {
        this(context, R.style.MMTheme_AnimTranslateDialog);
        this.context = context;
        // Assigned after this(...) returns, so it overrides the empty value set by the field
        // initializer during the delegated constructor.
        this.onlyWechat = onlyWechat;
    }

    private Activity context;


    public interface OnShareClickListener {
        void onShareClick(String type);
    }

    private OnShareClickListener mShareClickListener;

    public void setOnShareClickListener(OnShareClickListener shareClickListener) {
        mShareClickListener = shareClickListener;
    }

    private String mPageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_layout);
        //底部对齐，宽度全屏
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        //应用窗口属性
        onWindowAttributesChanged(params);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        assignViews();
        setListener();
        if (onlyWechat.equals("1")) {
            ll_isshow.setVisibility(View.GONE);
            shareFriends.setVisibility(View.GONE);
            shareQq.setVisibility(View.GONE);
            shareQZoom.setVisibility(View.GONE);
            if (mShareClickListener != null) {
                // Reports "微信" as the type and closes before any click.
                mShareClickListener.onShareClick("微信");
            }

            dismiss();
        }

    }

    /**
     * 设置监听
     */
    private void setListener() {
        textCancel.setOnClickListener(this);
        shareWeChat.setOnClickListener(this);
        shareFriends.setOnClickListener(this);
        shareQq.setOnClickListener(this);
        shareQZoom.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //先关闭自己
        dismiss();
        int id = v.getId();
        // With no listener, the click is only tracked.
        if (mShareClickListener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (id == R.id.share_q_zoom) {
            //QQ空间
            mShareClickListener.onShareClick("qzoom");
        } else if (id == R.id.share_qq) {
            //QQ
            mShareClickListener.onShareClick("qq");
        } else if (id == R.id.share_we_chat) {
            //微信好友
            mShareClickListener.onShareClick("wechatFriend");
        } else if (id == R.id.share_friends) {
            //微信朋友圈
            mShareClickListener.onShareClick("wechatTimeline");
        } else if (id == R.id.text_cancel) {
            //取消
            dismiss();
            mShareClickListener.onShareClick("cancle");
        }
        // Every click path ends with this tracking call, including the early return above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
