/*
 * Callback for a tapped chat image, giving its view, index and on-screen bounds.
 */
package com.dratezo.im.chat.listener;

import android.graphics.Rect;
import android.widget.ImageView;

public interface OnPicClickListener {
    void onPicClick(ImageView imageView,int pos,Rect imgPos); //图片点击的回调
}
