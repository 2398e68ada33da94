/*
 * Checks what happens when the IM core's registration answers without a token. ImTestSupport.serve
 * answers every request with a result of "null". The stored flags select the new flow with no
 * token, RongCloundConnectUtils.connect is called, and the test waits for the toast reporting that
 * no IM token came.
 */
package com.velnovel.youyibang.utils.im;

import static com.dratezo.im.ImTestSupport.await;
import static com.dratezo.im.ImTestSupport.result;
import static com.dratezo.im.ImTestSupport.serve;

import android.content.Context;

import com.velnovel.youyibang.base.Localstr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The new rooms' IM token, as the IM core's registration answers it. */
@RunWith(RobolectricTestRunner.class)
public class ImTokenTest {

    @Test
    public void aRegistrationAnsweredWithoutATokenSaysSo() throws Exception {
        // The handler ignores the request it is given and answers each one alike.
        serve(r -> result("null"));
        // the new rooms' flow, no token fetched yet
        RuntimeEnvironment.getApplication().getSharedPreferences("sharepreference_datas", Context.MODE_PRIVATE).edit()
                .putBoolean(Localstr.isTabABInquiry, true).putString(Localstr.mIMTokenTAG, "").commit();
        // connect reads the flags just committed: isTabABInquiry set to true selects the new flow,
        // and the empty token means it must register.
        RongCloundConnectUtils.get().connect();
        // await polls until the latest toast carries the no-token message.
        await(() -> "获取IM Token异常".equals(ShadowToast.getTextOfLatestToast()));
    }
}
