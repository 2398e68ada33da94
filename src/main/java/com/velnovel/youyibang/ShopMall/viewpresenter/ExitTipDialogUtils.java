package com.velnovel.youyibang.ShopMall.viewpresenter;

import android.app.Activity;
import android.widget.EditText;

import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;

/**
 * Asks before leaving a form whose input would be lost; leaving closes the screen, staying puts
 * the cursor back in the input.
 */
public class ExitTipDialogUtils {

    public static void showExitTipDialog(Activity activity, EditText input) {
        ConfirmCancelDialog dialog = new ConfirmCancelDialog(activity, "提示", "退出后已填写的内容将不会保存，确定退出吗？", "退出", "继续编辑");
        dialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                activity.finish();
            }

            @Override
            public void doCancel() {
                if (input != null) {
                    input.requestFocus();
                }
            }
        });
        dialog.show();
    }
}
