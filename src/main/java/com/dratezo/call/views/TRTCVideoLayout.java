package com.dratezo.call.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dratezo.call.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * One video picture of a call (layout_trtc_func): its TXCloudVideoView and whose picture it is
 * (TRTCCloudDef.TRTCRoleAnchor for the local one, TRTCRoleAudience for the remote one).
 */
public class TRTCVideoLayout extends RelativeLayout {
    private final TXCloudVideoView videoView;
    private int role;

    public TRTCVideoLayout(Context context) {
        this(context, null);
    }

    public TRTCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_trtc_func, this, true);
        videoView = findViewById(R.id.trtc_tc_cloud_view);
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
