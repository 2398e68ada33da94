package com.dratezo.common.beans;

import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * A picture of a chat message for the image preview: its URL (or local path) and the bounds of its thumbnail on screen.
 */
public class PicMsgInfo implements IThumbViewInfo {

    private final String url;
    private Rect bounds;

    public PicMsgInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
