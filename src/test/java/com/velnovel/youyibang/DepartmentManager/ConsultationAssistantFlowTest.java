/*
 * Robolectric tests follow a department doctor's review pages against the test server. One path
 * runs from the message centre's 问诊助手 row through the day-by-day assistant list and the review
 * summary (label and review lists) to the full review list filtered by a label; another opens the
 * same summary from the me tab's 服务质量 entry. Rows are read through bound, which has each adapter
 * create and bind a holder directly instead of relying on the list's layout. The last test puts 22
 * extra reviews at the front of the server's list for the demo account and removes them in
 * finally, so other tests see the original three.
 */
package com.velnovel.youyibang.DepartmentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.DepartmentManager.Activity.DepartmentConsultationAssistantActivity;
import com.velnovel.youyibang.DepartmentManager.Activity.DepartmentConsultationAssistantAssessActivity;
import com.velnovel.youyibang.DepartmentManager.Activity.DepartmentConsultationAssistantTYActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.message.NewMessageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The message centre's 问诊助手 row of a department's doctor: the assistant's messages (a day's good reviews, the praise so far
 * and the rating), the reviews with their kinds as labels, and all reviews filtered by a label; the reviews with their stars
 * from the me tab's 服务质量 too.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationAssistantFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void theAssistantRowOpensTheReviewsByDayAndByKind() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        // The message icon in the home page's top bar opens the message centre.
        AppFlow.shown(main.getWindow().getDecorView(), R.id.tv_home_top_view_meesage).performClick();
        NewMessageActivity centre = Robolectric.buildActivity(NewMessageActivity.class, AppFlow.waitForStart(main)).setup().get();
        RecyclerView rows = centre.findViewById(R.id.recycler_department_message);
        // Rows appear only after the server's answer; an empty adapter means the list is still
        // loading.
        AppFlow.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        View assistantRow = null;
        // Each row is bound in turn until the one titled 问诊助手 is found.
        for (int i = 0; assistantRow == null && i < rows.getAdapter().getItemCount(); i++) {
            View row = bound(rows, i);
            TextView title = row.findViewById(R.id.tv_title);
            if (title != null && "问诊助手".equals(title.getText().toString())) assistantRow = row;
        }
        // The hint and the red dot both carry the count of 3 new good reviews.
        assertEquals("您有3个新的问诊好评", ((TextView) assistantRow.findViewById(R.id.tv_hint)).getText().toString());
        assertEquals("3", ((TextView) assistantRow.findViewById(R.id.tv_red_dots)).getText().toString());
        // ll_main is the row's clickable area, so the click goes there.
        assistantRow.findViewById(R.id.ll_main).performClick();

        // one message a day with good reviews, the latest at the bottom
        Intent assistantIntent = AppFlow.waitForStart(centre);
        assertEquals(DepartmentConsultationAssistantActivity.class.getName(), assistantIntent.getComponent().getClassName());
        DepartmentConsultationAssistantActivity assistant = Robolectric.buildActivity(DepartmentConsultationAssistantActivity.class, assistantIntent).setup().get();
        assertEquals("问诊助手", ((TextView) assistant.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView days = assistant.findViewById(R.id.recyclerView);   // the list its binding holds
        // Three days with good reviews, in date order, so position 2 is the latest.
        AppFlow.waitUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 3);
        View latest = bound(days, 2);
        assertEquals("2024-05-02", text(latest, R.id.tv_time));
        assertEquals("您有1个新的问诊好评", text(latest, R.id.tv_item0));
        // The praise count so far, then the rating, on the latest day's message.
        assertEquals("3", text(latest, R.id.tv_item2));
        assertEquals("4.7", text(latest, R.id.tv_item3));
        AppFlow.tap(latest.findViewById(R.id.tv_item0));   // the message's words take the tap

        // the reviews, their kinds as labels
        Intent qualityIntent = AppFlow.waitForStart(assistant);
        assertEquals(DepartmentConsultationAssistantTYActivity.class.getName(), qualityIntent.getComponent().getClassName());
        DepartmentConsultationAssistantTYActivity quality = Robolectric.buildActivity(DepartmentConsultationAssistantTYActivity.class, qualityIntent).setup().get();
        RecyclerView labels = quality.findViewById(R.id.recycler1);
        RecyclerView reviews = quality.findViewById(R.id.recycler2);
        // Both the label list and the review list must have loaded before they are read.
        AppFlow.waitUntil(() -> labels.getAdapter() != null && labels.getAdapter().getItemCount() == 3 && reviews.getAdapter().getItemCount() == 3);
        assertEquals("3条评价", text(quality.getWindow().getDecorView(), R.id.tv_item40));
        // The third label names the kind and its review count in brackets.
        assertEquals("视频问诊", text(bound(labels, 2), R.id.tv_item1));
        assertEquals("(1)", text(bound(labels, 2), R.id.tv_item2));
        assertEquals("张医生讲解很耐心，血压控制住了", text(bound(reviews, 0), R.id.tv_item2));
        quality.findViewById(R.id.iv_record).performClick();

        // all reviews, then those of one kind
        Intent allIntent = AppFlow.waitForStart(quality);
        assertEquals(DepartmentConsultationAssistantAssessActivity.class.getName(), allIntent.getComponent().getClassName());
        DepartmentConsultationAssistantAssessActivity all = Robolectric.buildActivity(DepartmentConsultationAssistantAssessActivity.class, allIntent).setup().get();
        assertEquals("3条评价", ((TextView) all.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView allLabels = all.findViewById(R.id.recycler1);
        RecyclerView allReviews = all.findViewById(R.id.recycler2);
        AppFlow.waitUntil(() -> allLabels.getAdapter() != null && allLabels.getAdapter().getItemCount() == 3
                && allReviews.getAdapter() != null && allReviews.getAdapter().getItemCount() == 3);
        AppFlow.settle();
        // Tapping the third label asks the server for that kind only, which leaves a single
        // review.
        bound(allLabels, 2).findViewById(R.id.ll_item0).performClick();
        AppFlow.waitUntil(() -> allReviews.getAdapter().getItemCount() == 1);
        assertEquals("视频问诊有点卡，但医生很专业", text(bound(allReviews, 0), R.id.tv_item2));

        // back on 问诊助手: its menu carries its word, and its back (the arrow shown) leaves
        View bar = (View) assistant.findViewById(R.id.tv_title).getParent();
        assertNotNull(AppFlow.find(bar, "更多"));
        ArrayList<View> backs = new ArrayList<>();
        // Back views are found by their 返回 content description; those not shown are dropped,
        // leaving exactly one.
        bar.findViewsWithText(backs, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        backs.removeIf(back -> !back.isShown());
        assertEquals(1, backs.size());
        AppFlow.tap(backs.get(0));
        // Tapping the shown back finishes the assistant screen.
        assertTrue(assistant.isFinishing());
    }

    @Test
    public void theMeTabsServiceQualityOpensTheReviewsWithTheirStars() throws Exception {
        MainActivity main = ToolPages.openMain(AppFlow.start());
        ((BottomBar) main.findViewById(R.id.home_bottomBar)).getItem(4).performClick();
        AppFlow.idle();
        AppFlow.tap(AppFlow.find(main.getWindow().getDecorView(), "服务质量"));
        Intent started = AppFlow.waitForStart(main);
        assertEquals(DepartmentConsultationAssistantTYActivity.class.getName(), started.getComponent().getClassName());
        DepartmentConsultationAssistantTYActivity quality = Robolectric.buildActivity(DepartmentConsultationAssistantTYActivity.class, started).setup().get();
        RecyclerView reviews = quality.findViewById(R.id.recycler2);
        AppFlow.waitUntil(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() == 3);
        // The second review is rated 4.5 on a 5-star bar.
        RatingBar stars = bound(reviews, 1).findViewById(R.id.ratingbar_curative_effect);
        assertEquals(5, stars.getNumStars());
        assertEquals(4.5f, stars.getRating(), 0f);
    }

    @Test
    public void serviceQualityCountsAllReviewsThoughItListsTheFirstTwenty() throws Exception {
        StandInServer server = AppFlow.start();
        // The list returned here is the one the server answers from, so adding to it changes what
        // the app receives.
        List<String[]> reviews = server.reviews(server.demoAccount());
        List<String[]> more = new ArrayList<>();
        // The 22 added reviews with the original 3 make 25 in all.
        for (int i = 0; i < 22; i++) more.add(new String[]{"复诊方便，医生回复很快", "图文咨询", "5", "5", "2024-06-" + (10 + i)});
        reviews.addAll(0, more);
        try {
            MainActivity main = ToolPages.openMain(server);
            ((BottomBar) main.findViewById(R.id.home_bottomBar)).getItem(4).performClick();
            AppFlow.idle();
            AppFlow.tap(AppFlow.find(main.getWindow().getDecorView(), "服务质量"));
            DepartmentConsultationAssistantTYActivity quality = Robolectric.buildActivity(DepartmentConsultationAssistantTYActivity.class, AppFlow.waitForStart(main)).setup().get();
            RecyclerView list = quality.findViewById(R.id.recycler2);
            // Only the first 20 reviews are listed, while the header counts all 25.
            AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
            AppFlow.settle();
            assertEquals("25条评价", text(quality.getWindow().getDecorView(), R.id.tv_item40));
            quality.findViewById(R.id.iv_record).performClick();
            DepartmentConsultationAssistantAssessActivity all = Robolectric.buildActivity(DepartmentConsultationAssistantAssessActivity.class, AppFlow.waitForStart(quality)).setup().get();
            assertEquals("25条评价", ((TextView) all.findViewById(R.id.tv_title)).getText().toString());
        } finally {
            // removeAll compares arrays by identity, so only the 22 arrays added here are removed.
            reviews.removeAll(more);
        }
    }

    /** The row at a position as the list's adapter makes and binds it. */
    private static View bound(RecyclerView list, int position) {
        // A holder created and bound here is never attached to the list, so any position can be
        // read whether or not it is on screen; click listeners set while binding still take
        // clicks.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        // The view with that id must be a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
