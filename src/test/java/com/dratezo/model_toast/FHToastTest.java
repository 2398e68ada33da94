/*
 * Shows one toast of each FHToast style after initialising FHToast with the application, and reads
 * the text from the message view of the latest toast each time. The final count of four shows that
 * each call raises its own toast.
 */
package com.dratezo.model_toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FHToastTest {

    /**
     * Each style is expected to put its text in a view with the id android.R.id.message, whatever
     * its layout.
     */
    private static String shownText() {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void eachStyleShowsItsText() {
        FHToast.init(RuntimeEnvironment.getApplication());

        FHToast.showToast("普通提示");
        assertEquals("普通提示", shownText());
        FHToast.showSuccessToast("保存成功");
        assertEquals("保存成功", shownText());
        FHToast.showWarnToast("请注意");
        assertEquals("请注意", shownText());
        FHToast.showFailedToast("保存失败");
        assertEquals("保存失败", shownText());
        assertEquals(4, ShadowToast.shownToastCount());
    }
}
