package com.velnovel.youyibang.IMMudule;

import android.graphics.Rect;
import android.widget.ImageView;

/**
 * Description：图片点击监听器
 */
public interface OnPicClickListener {
	/**
	 * 当图片被点击时回调
	 * @param thumImgView	要显示的图片的view
	 * @param position      放大图片的位置（左上角角标）
     */
	void onPicClick(ImageView thumImgView, int position, Rect boundsOnScreen);
}
