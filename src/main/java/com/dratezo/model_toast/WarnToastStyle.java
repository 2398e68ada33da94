/*
 * Builds the warning toast view. It inflates the warning layout, renames its text view to the
 * platform message id, and sets the bottom margin by measuring the message given to setCurrentMsg,
 * so the message must be stored before the library calls createView.
 */
package com.dratezo.model_toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.toast.config.IToastStyle;

/**
 * @Description: 警告提示
 */
public class WarnToastStyle implements IToastStyle<View> {
    private String currentMsg;
    public void setCurrentMsg(String msg){
        currentMsg = msg;
    }
    @Override
    public View createView(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_warn_layout, null,false);
        TextView sTvTip = layout.findViewById(R.id.tv_toast_imagetext_content);
        sTvTip.setId(android.R.id.message);
        //多行或文字过宽时调整底部间距
        float textWidth = sTvTip.getPaint().measureText(currentMsg);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sTvTip.getLayoutParams();
        // Text wider than 72dp converted to pixels, or text spread over more than one line, gets
        // the tighter 12dp bottom margin; short single-line text keeps 20dp.
        if (sTvTip.getLineCount()>1 || textWidth > DPTranformTool.dp2px(context,72)){
            layoutParams.bottomMargin = DPTranformTool.dp2px(context,12);
        }else{
            layoutParams.bottomMargin = DPTranformTool.dp2px(context,20);
        }
        return layout;
    }
}
