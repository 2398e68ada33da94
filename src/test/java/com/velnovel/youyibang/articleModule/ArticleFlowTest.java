/*
 * Drives the article screen end to end under Robolectric against the server returned by
 * AppFlow.start. Each test opens an article by id through JumpUtils and builds the ArticleActivity
 * from the intent that call started. It then waits on the UI through AppFlow.waitUntil and checks
 * both the screen and the server's counts. logIn runs before every case and closeScreens after
 * each. One case swaps the OkHttpUtils client so that only comment requests fail, then restores it
 * before pulling the list up to reload them.
 */
package com.velnovel.youyibang.articleModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.utils.JumpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

import server.StandInServer;

/** An article opened through JumpUtils.startArticleActivity: the server's article with its comments, collecting it, and back. */
@RunWith(RobolectricTestRunner.class)
public class ArticleFlowTest {

    /**
     * Set anew before each test by AppFlow.start; the asserts read its content counts to confirm
     * what the screen sent.
     */
    private StandInServer server;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    /**
     * Runs before every test; start comes first because logIn needs the server it returns.
     */
    @Before
    public void logIn() throws Exception {
        server = AppFlow.start();
        AppFlow.logIn(server);
    }

    @Test
    public void articleShowsTitleAndCommentsAndIsCollected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only records the started intent; the activity is built from it below, so the intent's
        // extras are what the screen receives.
        JumpUtils.startArticleActivity(app, "3101");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());

        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView_article);
        // The list must reach three rows; the asserts below read the article in the first row and
        // a comment in the second.
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Without a measure and a layout the RecyclerView has no child views and getChildAt
        // returns null; 0 is an unspecified measure spec, and a 5000-pixel-tall layout gives room
        // for all three rows to be bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertEquals("高血压患者的居家血压监测", ((TextView) list.getChildAt(0).findViewById(R.id.tv_article_title)).getText().toString());
        assertEquals("测量前避免咖啡和吸烟也很重要。", ((TextView) list.getChildAt(1).findViewById(R.id.tv_comment_content)).getText().toString());

        TextView count = activity.findViewById(R.id.tv_collet_count);
        assertEquals("12", count.getText().toString());
        // The collect click goes to the server; the label moves from 12 to 13 only after its
        // answer, and the server's own count must then agree.
        activity.findViewById(R.id.iv_collect).performClick();
        AppFlow.waitUntil(() -> "13".equals(count.getText().toString()));
        assertEquals(13, server.content().favours(3101));
        ArrayList<View> back = new ArrayList<>();
        // The back arrow is looked up by its content description 返回 inside the toolbar, not by id;
        // get(0) needs at least one match.
        activity.findViewById(R.id.toolbar).findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        AppFlow.tap(back.get(0));   // the title bar's back arrow
        // Tapping back should finish the activity.
        AppFlow.waitUntil(activity::isFinishing);
    }

    @Test
    public void theArticleIsLikedAndUnliked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JumpUtils.startArticleActivity(app, "3102");
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView count = activity.findViewById(R.id.tv_zan_count);
        // 14 is the like count article 3102 starts with; waiting for it makes sure the page has
        // loaded before the first click.
        AppFlow.waitUntil(() -> "14".equals(count.getText().toString()));
        activity.findViewById(R.id.iv_zan).performClick();
        AppFlow.waitUntil(() -> "15".equals(count.getText().toString()));
        assertEquals(15, server.content().zans(3102));
        // A second click on the same icon undoes the like, so both the label and the server go
        // back to 14.
        activity.findViewById(R.id.iv_zan).performClick();
        AppFlow.waitUntil(() -> "14".equals(count.getText().toString()));
        assertEquals(14, server.content().zans(3102));
    }

    @Test
    public void commentsTheNetworkLostAreLoadedByPullingUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OkHttpClient online = OkHttpUtils.getInstance().getOkHttpClient();
        // Every request whose path ends in /getCommentList fails with an IOException while the
        // article itself still loads, so the page shows the article and the 网络错误 toast.
        OkHttpUtils.initClient(online.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/getCommentList")) throw new IOException("网络不可用");
            return chain.proceed(chain.request());
        }).build());
        ArticleActivity activity;
        try {
            JumpUtils.startArticleActivity(app, "3101");
            activity = Robolectric.buildActivity(ArticleActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            AppFlow.waitUntil(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally, so that the reload below and the following tests use the
            // working client even if the wait above fails.
            OkHttpUtils.initClient(online);
        }
        RecyclerView list = activity.findViewById(R.id.recyclerView_article);
        // Only the article row: no comments arrived.
        assertEquals(1, list.getAdapter().getItemCount());
        // the list pulled up past its end, as the user does to load more (laid out first, as above)
        View spring = activity.findViewById(R.id.springView);
        // Exact specs of 1080 by 5000 give the spring view a real size, so its touch handling can
        // track the drag.
        spring.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        spring.layout(0, 0, 1080, 5000);
        long t = SystemClock.uptimeMillis();
        // A press at y=400, a small move to 380, then a drag to 100 and a release: 300 pixels
        // upward in steps 16 ms apart, which pulls the list past its end and starts the load-more
        // path.
        float[] ys = {400, 380, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) spring.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, actions[i], 100, ys[i], 0));
        // With the client restored, the reload brings the two comments back, giving three rows.
        AppFlow.waitUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void collectingAnArticleNobodyCollectedShowsItsFirstCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JumpUtils.startArticleActivity(app, "3103");
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView count = activity.findViewById(R.id.tv_collet_count);
        // Article 3103 starts with no collections, and at 0 the count label is not shown.
        AppFlow.waitUntil(() -> "0".equals(count.getText().toString()));
        assertFalse(count.isShown());
        activity.findViewById(R.id.iv_collect).performClick();
        // After the first collect the label reads 1 and becomes visible.
        AppFlow.waitUntil(() -> "1".equals(count.getText().toString()));
        assertTrue(count.isShown());
    }
}
