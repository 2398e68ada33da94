/*
 * Builds the plain text toast view for the toast library. It inflates the common tip layout and
 * sets up its text view to be centered, cut to two lines with a trailing ellipsis, and kept
 * between 108dp and 225dp wide.
 */
package com.dratezo.model_toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

/**
 * @Description: 吐司
 */
public class CustomToastStyle implements IToastStyle<View> {
    /**
     * Holds the text view of the layout built most recently; each createView call replaces it.
     */
    private TextView sTvTip;
    @Override
    public View createView(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_common_msg_tip, null,false);
        sTvTip = layout.findViewById(R.id.tv_tip);
        sTvTip.setId(android.R.id.message);
        //去除字体内边距
        sTvTip.setIncludeFontPadding(false);
        //居中
        sTvTip.setGravity(Gravity.CENTER);
        //最多两行，超出部分用省略号代替
        sTvTip.setMaxLines(2);
        sTvTip.setEllipsize(TextUtils.TruncateAt.END);
        //宽度
        sTvTip.setMaxWidth(DPTranformTool.dp2px(context,225));
        sTvTip.setMinWidth(DPTranformTool.dp2px(context,108));

        return layout;
    }
}
