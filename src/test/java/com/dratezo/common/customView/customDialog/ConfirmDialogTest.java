/*
 * Checks the two custom dialogs under Robolectric. The two-button dialog routes its confirm and
 * cancel views to the matching listener methods. The one-button dialog hides its title view when
 * the title is empty and stays showing after its button is clicked.
 */
package com.dratezo.common.customView.customDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dratezo.common.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void confirmCancelButtonsCallTheirListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Records each listener call in order, so both which method ran and how often are checked.
        List<String> calls = new ArrayList<>();
        ConfirmCancelDialog dialog = new ConfirmCancelDialog(activity, "退出", "确定退出登录吗？", "确定", "取消");
        dialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                calls.add("confirm");
            }

            @Override
            public void doCancel() {
                calls.add("cancel");
            }
        });
        dialog.show();

        assertEquals("确定退出登录吗？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Clicking confirm then cancel must give exactly ["confirm", "cancel"]. That order proves
        // each view triggers its own method once.
        dialog.findViewById(R.id.tv_pos).performClick();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(List.of("confirm", "cancel"), calls);
    }

    @Test
    public void singleButtonDialogHidesAnEmptyTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        ConfirmDialog dialog = new ConfirmDialog(activity, "", "验证码已发送", "知道了");
        dialog.setClicklistener(() -> calls.add("confirm"));
        dialog.show();

        // An empty title string must leave the title view GONE.
        assertEquals(android.view.View.GONE, dialog.findViewById(R.id.tv_tip).getVisibility());
        dialog.findViewById(R.id.tv_pos).performClick();
        assertEquals(List.of("confirm"), calls);
        // Clicking the button calls the listener but does not dismiss the dialog by itself.
        assertTrue(dialog.isShowing());
    }
}
