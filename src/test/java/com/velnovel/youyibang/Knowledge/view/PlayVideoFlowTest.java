/*
 * Exercises the video page that JumpUtils opens as the target of a videoDetail jump for video
 * 2201, against a local server that AppFlow starts and logs into. Each test builds
 * PlayVideoActivity from that intent and waits for the title to arrive from the server before
 * acting, since the pager, the mobile-data prompt and the player controls come with the video's
 * info. playedOnMobileData carries the page past its guide and the mobile-data prompt. playing
 * waits for the play/pause control to settle, light samples the top bar's drawn pixels, and zans
 * lays out the comment list to read the first row's likes. closeScreens clears the screens after
 * each test.
 */
package com.velnovel.youyibang.Knowledge.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dratezo.common.customView.customDialog.ShareDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.APPJumpType;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.NePlayer.NEVideoControlLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import server.StandInServer;

/** A video opened as a push's target (videoDetail): its title, its discussion from the server, commenting on it and collecting it. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoFlowTest {

    @After
    public void closeScreens() {
        // Clears the screens each test opened, so the next test starts without them.
        AppFlow.closeScreens();
    }

    @Test
    public void videoShowsTitleAndCommentsAndIsCollected() throws Exception {
        StandInServer server = AppFlow.start();
        AppFlow.logIn(server);
        Application app = RuntimeEnvironment.getApplication();
        // The jump type picks the target screen, and "2201" is the id of the video it opens.
        Intent intent = JumpUtils.getTargetIntent(app, APPJumpType.videoDetail, "2201");
        assertEquals(PlayVideoActivity.class.getName(), intent.getComponent().getClassName());
        PlayVideoActivity video = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        TextView title = video.findViewById(R.id.tv_live_title);
        // The title is only set once the server's video info has come back, so everything below
        // waits on it.
        AppFlow.waitUntil(() -> "高血压的药物治疗进展".equals(title.getText().toString()));
        // on mobile data it asks first, with the video's size (MB)
        assertEquals("56M流量", ((TextView) video.findViewById(R.id.tv_mobilenet_play)).getText().toString());

        // Page 1 of the pager is the discussion tab.
        ViewPager pages = video.findViewById(R.id.vp);
        pages.setCurrentItem(1);   // 讨论
        AppFlow.idle();
        // The tab strip recolours its titles with the current page; a title that is not white
        // shows it is drawn for the white page behind it.
        assertNotEquals(Color.WHITE, ((SlidingTabLayout) video.findViewById(R.id.stl)).getTitleView(1).getCurrentTextColor());   // on the white page
        RecyclerView comments = video.findViewById(R.id.list_video_comment);
        AppFlow.waitUntil(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() > 0);
        // The list is not laid out on its own here, so it is measured at 1080 px wide and up to
        // 4000 px high and laid out, which gives it a child for getChildAt(0).
        comments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        comments.layout(0, 0, 1080, 4000);
        assertEquals("联合用药部分讲得很清楚。", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_comment_content)).getText().toString());

        video.findViewById(R.id.iv_collection_star).performClick();
        TextView collected = video.findViewById(R.id.tv_collection_show);
        // The label turns to 已收藏 only after the server has answered the collect request.
        AppFlow.waitUntil(() -> "已收藏".equals(collected.getText().toString()));
        // Checks the server side as well: the favourite is recorded for the demo account, not only
        // shown.
        assertEquals(true, server.content().videoFavoured("2201", server.demoAccount()));
    }

    @Test
    public void aCommentIsLikedAndUnliked() throws Exception {
        StandInServer server = AppFlow.start();
        AppFlow.logIn(server);
        Application app = RuntimeEnvironment.getApplication();
        PlayVideoActivity video = Robolectric.buildActivity(PlayVideoActivity.class, JumpUtils.getTargetIntent(app, APPJumpType.videoDetail, "2201")).setup().get();
        ViewPager pages = video.findViewById(R.id.vp);
        // The pager gets its adapter only when the video's info arrives, so moving to page 1 any
        // earlier would have no page to move to.
        AppFlow.waitUntil(() -> pages.getAdapter() != null);   // the pages come with the video's info
        pages.setCurrentItem(1);   // 讨论
        AppFlow.idle();
        RecyclerView comments = video.findViewById(R.id.list_video_comment);
        AppFlow.waitUntil(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() > 0);
        // The first comment starts at 3 likes; each tap on its like icon toggles it, so the count
        // goes 3, then 4, then back to 3.
        assertEquals("3", zans(comments));
        // getChildAt(0) depends on the layout that zans has just done.
        comments.getChildAt(0).findViewById(R.id.iv_zan).performClick();
        AppFlow.waitUntil(() -> "4".equals(zans(comments)));
        comments.getChildAt(0).findViewById(R.id.iv_zan).performClick();
        AppFlow.waitUntil(() -> "3".equals(zans(comments)));
    }

    @Test
    public void aCommentIsPosted() throws Exception {
        AppFlow.logIn(AppFlow.start());
        Application app = RuntimeEnvironment.getApplication();
        PlayVideoActivity video = Robolectric.buildActivity(PlayVideoActivity.class, JumpUtils.getTargetIntent(app, APPJumpType.videoDetail, "2201")).setup().get();
        ViewPager pages = video.findViewById(R.id.vp);
        AppFlow.waitUntil(() -> pages.getAdapter() != null);
        pages.setCurrentItem(1);   // 讨论
        AppFlow.idle();
        RecyclerView comments = video.findViewById(R.id.list_video_comment);
        AppFlow.waitUntil(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() > 0);
        // The count before posting; the check at the end expects exactly one more row.
        int before = comments.getAdapter().getItemCount();
        // Tapping the field opens a popup whose content view holds the edit box as its first child
        // and the 发送 button.
        AppFlow.tap(video.findViewById(R.id.et_comment_input));   // 写评论...: its input comes up
        ViewGroup input = (ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) input.getChildAt(0)).setText("讲得很实用");
        AppFlow.tap(AppFlow.find(input, "发送"));
        // The success toast shows the server accepted the comment.
        AppFlow.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The page asks for the list again 100 ms after posting, so the looper is advanced that
        // far before waiting for the extra row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the list is asked for again 0.1 s on
        AppFlow.waitUntil(() -> comments.getAdapter().getItemCount() == before + 1);
    }

    /**
     * NATIVE graphics mode makes draw render real pixels, which light then counts.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the bar's pixels
    public void theTopBarsBackAndShareStandOutAndShareOpensTheSheet() throws Exception {
        AppFlow.logIn(AppFlow.start());
        Application app = RuntimeEnvironment.getApplication();
        PlayVideoActivity video = Robolectric.buildActivity(PlayVideoActivity.class, JumpUtils.getTargetIntent(app, APPJumpType.videoDetail, "2201")).setup().get();
        TextView title = video.findViewById(R.id.tv_live_title);
        AppFlow.waitUntil(() -> "高血压的药物治疗进展".equals(title.getText().toString()));
        AppFlow.settle();
        // on the dark bar over the video, back and share are light, as the live page's, and share says 分享
        View bar = video.findViewById(R.id.rl_top_control);
        // More than a fifth of each icon's pixels must come out near-white on the bar.
        assertTrue(light(bar, video.findViewById(R.id.iv_back)) > 0.2);
        assertTrue(light(bar, video.findViewById(R.id.iv_share)) > 0.2);
        assertNotNull(AppFlow.find(bar, "分享"));
        // the mobile-data prompt covers the player below the bar, not back and share
        View prompt = video.findViewById(R.id.rl_mobilenet_play);
        // The prompt's top at or below the bar's bottom means it leaves back and share uncovered.
        assertTrue(prompt.isShown() && prompt.getTop() >= bar.getBottom());
        AppFlow.touch(video.findViewById(R.id.iv_share));
        // The sheet is found among all shown dialogs as a ShareDialog that is still showing.
        AppFlow.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ShareDialog && d.isShowing()));
    }

    @Test
    public void thePlayersControlsSitBelowTheBarAndWorkByAFinger() throws Exception {
        AppFlow.logIn(AppFlow.start());
        Application app = RuntimeEnvironment.getApplication();
        // Granted beforehand so that 继续播放 plays at once instead of asking, the case
        // aFirstVisitPlaysOnceStorageIsAllowed covers.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);   // the doctor let the app store before
        PlayVideoActivity video = Robolectric.buildActivity(PlayVideoActivity.class, JumpUtils.getTargetIntent(app, APPJumpType.videoDetail, "2201")).setup().get();
        TextView title = video.findViewById(R.id.tv_live_title);
        AppFlow.waitUntil(() -> "高血压的药物治疗进展".equals(title.getText().toString()));
        AppFlow.settle();
        // the guide seen (我知道了), on mobile data 继续播放 plays the video; its controls come up at the player's foot, below back and
        // 分享, which opens the sheet
        View guide = video.findViewById(R.id.rl_video_guide);
        AppFlow.touch(video.findViewById(R.id.tv_video_guide_ok));
        // 我知道了 hides the guide, which would otherwise sit over the page.
        assertFalse(guide.isShown());
        AppFlow.touch(video.findViewById(R.id.tv_mobilenet_play));
        ImageView playPause = video.findViewById(R.id.mediacontroller_play_pause);
        // The play drawable is what the control shows while the video plays; the taps below swap
        // it to pause and back.
        AppFlow.waitUntil(() -> playPause.isShown() && !playPause.isLayoutRequested()
                && shadowOf(playPause.getDrawable()).getCreatedFromResId() == R.drawable.nemediacontroller_play);
        View bar = video.findViewById(R.id.rl_top_control);
        assertTrue(bar.isShown());
        View row = (View) playPause.getParent();
        // The controls' row is play/pause's parent; its top at or below the bar's bottom keeps it
        // clear of back and share.
        assertTrue(row.getTop() >= bar.getBottom());
        AppFlow.touch(video.findViewById(R.id.iv_share));
        AppFlow.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ShareDialog && d.isShowing()));
        // Every shown dialog is dismissed so that the next touches reach the page rather than the
        // sheet.
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);

        // a finger on play/pause pauses the video and again plays it
        AppFlow.touch(playPause);
        assertEquals(R.drawable.nemediacontroller_pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        AppFlow.touch(playPause);
        assertEquals(R.drawable.nemediacontroller_play, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        // a finger on the seek bar's middle takes the video there: the bar follows it and the seek's time comes up
        SeekBar seek = video.findViewById(R.id.mediacontroller_seekbar);
        AppFlow.touch(seek);
        // The touch lands mid-bar, and the progress must come out within 20 of 500.
        assertEquals(500, seek.getProgress(), 20);
        // The seek only takes effect once the finger has rested 0.2 s, so 0.3 s is advanced before
        // the seek-time layout is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));   // the bar seeks once the finger has rested 0.2 s
        assertTrue(video.findViewById(R.id.rl_seekto_layout).isShown());

        // 全屏 by a finger: the controls stay at the foot, back and 分享 on top uncovered; 分享 opens the sheet, back the small window
        NEVideoControlLayout player = video.findViewById(R.id.controlLayout);
        AppFlow.touch(video.findViewById(R.id.video_player_scale));
        assertTrue(player.isFullScreen());
        // Going full screen lays out the player's parent again, so positions are only compared
        // once that layout is done.
        AppFlow.waitUntil(() -> !((View) player.getParent()).isLayoutRequested());
        assertTrue(bar.isShown() && row.getTop() >= bar.getBottom());
        AppFlow.touch(video.findViewById(R.id.iv_share));
        AppFlow.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ShareDialog && d.isShowing()));
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        // In full screen, back returns to the small window rather than closing the page.
        AppFlow.touch(video.findViewById(R.id.iv_back));
        assertFalse(player.isFullScreen());
        assertFalse(video.isFinishing());
    }

    @Test
    public void aFirstVisitPlaysOnceStorageIsAllowed() throws Exception {
        AppFlow.logIn(AppFlow.start());
        Application app = RuntimeEnvironment.getApplication();
        // Denied so that 继续播放 has to request the permission.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);   // not asked before
        PlayVideoActivity video = playedOnMobileData().get();
        // 继续播放 asks for storage; allowed, the video plays and play/pause pauses it
        ShadowActivity.PermissionsRequest asked = shadowOf(video).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Delivers the grant with the request code the page used, which lets the page match it to
        // its own request.
        video.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ImageView playPause = playing(video);
        AppFlow.touch(playPause);
        assertEquals(R.drawable.nemediacontroller_pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pauseStopsThePlayer() throws Exception {
        AppFlow.logIn(AppFlow.start());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PlayVideoActivity video = playedOnMobileData().get();
        ImageView playPause = playing(video);
        // Reads the page's private "controller" field and that object's "player" field by
        // reflection, to check the player itself rather than its icon.
        NELivePlayer player = ReflectionHelpers.getField(ReflectionHelpers.getField(video, "controller"), "player");
        assertTrue(player.isPlaying());
        AppFlow.touch(playPause);
        assertFalse(player.isPlaying());
    }

    @Test
    public void fullScreenStaysWhenThePhoneTurns() throws Exception {
        AppFlow.logIn(AppFlow.start());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<PlayVideoActivity> page = playedOnMobileData();
        playing(page.get());
        AppFlow.touch(page.get().findViewById(R.id.video_player_scale));
        // the phone turns as the page asked: still full screen, no prompt again, and back brings the small window
        RuntimeEnvironment.setQualifiers("+land");
        page.configurationChange();
        AppFlow.idle();
        PlayVideoActivity turned = page.get();
        NEVideoControlLayout player = turned.findViewById(R.id.controlLayout);
        assertTrue(player.isFullScreen());
        // The recreated page must not show the mobile-data prompt a second time.
        assertFalse(turned.findViewById(R.id.rl_mobilenet_play).isShown());
        AppFlow.touch(turned.findViewById(R.id.iv_back));
        assertFalse(player.isFullScreen());
        assertFalse(turned.isFinishing());
    }

    @Test
    public void aTapOnThePictureBringsTheFadedControlsBackAndAnotherPutsThemAway() throws Exception {
        AppFlow.logIn(AppFlow.start());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PlayVideoActivity video = playedOnMobileData().get();
        ImageView playPause = playing(video);
        View picture = video.findViewById(R.id.video_view), bar = video.findViewById(R.id.rl_top_control);
        // the controls fade with the bar (back, 分享) a while after they came up; a finger on the picture brings them back, another
        // puts them away
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(playPause.isShown() || bar.isShown());
        AppFlow.touch(picture);
        assertTrue(playPause.isShown() && bar.isShown());
        AppFlow.touch(picture);
        assertFalse(playPause.isShown() || bar.isShown());
    }

    /** The video opened from its push, its guide seen (我知道了) and 继续播放 tapped on mobile data. */
    private static ActivityController<PlayVideoActivity> playedOnMobileData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Returns the controller rather than the activity, so a caller can drive configuration
        // changes on it.
        ActivityController<PlayVideoActivity> page = Robolectric.buildActivity(PlayVideoActivity.class, JumpUtils.getTargetIntent(app, APPJumpType.videoDetail, "2201")).setup();
        TextView title = page.get().findViewById(R.id.tv_live_title);
        AppFlow.waitUntil(() -> "高血压的药物治疗进展".equals(title.getText().toString()));
        AppFlow.settle();
        AppFlow.touch(page.get().findViewById(R.id.tv_video_guide_ok));
        // Whether this plays at once or first asks for storage depends on the permission the
        // caller set beforehand.
        AppFlow.touch(page.get().findViewById(R.id.tv_mobilenet_play));
        return page;
    }

    /** Play/pause, once the video plays. */
    private static ImageView playing(PlayVideoActivity video) throws InterruptedException {
        ImageView playPause = video.findViewById(R.id.mediacontroller_play_pause);
        // Waits for the control to show, its layout to settle and its drawable to be the one shown
        // while playing.
        AppFlow.waitUntil(() -> playPause.isShown() && !playPause.isLayoutRequested()
                && shadowOf(playPause.getDrawable()).getCreatedFromResId() == R.drawable.nemediacontroller_play);
        return playPause;
    }

    /** The share of a view's pixels that the bar draws light (as the light grey of the live page's back and share). */
    private static double light(View bar, View part) {
        // Draws the whole bar into a bitmap of its own size, then maps the part into bar
        // coordinates by subtracting the two window positions. A pixel counts as light when its
        // alpha and each colour channel exceed 200, and the result is light pixels over the part's
        // area, from 0 to 1: a 48×48 icon with 600 such pixels gives 600/2304 ≈ 0.26. A part that
        // reaches outside the bar makes getPixel throw.
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        int[] barAt = new int[2], at = new int[2];
        bar.getLocationInWindow(barAt);
        part.getLocationInWindow(at);
        int light = 0;
        for (int x = at[0] - barAt[0]; x < at[0] - barAt[0] + part.getWidth(); x++) {
            for (int y = at[1] - barAt[1]; y < at[1] - barAt[1] + part.getHeight(); y++) {
                int c = drawn.getPixel(x, y);
                if (Color.alpha(c) > 200 && Color.red(c) > 200 && Color.green(c) > 200 && Color.blue(c) > 200) light++;
            }
        }
        // The cast makes this a real division; an integer one would round every share below 1 down
        // to 0.
        return light / (double) (part.getWidth() * part.getHeight());
    }

    /** The first comment's likes as shown. */
    private static String zans(RecyclerView comments) {
        // Same fixed measure and layout as in the discussion test, so that getChildAt(0) is the
        // first comment's row.
        comments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        comments.layout(0, 0, 1080, 4000);
        return ((TextView) comments.getChildAt(0).findViewById(R.id.tv_zan_count)).getText().toString();
    }
}
