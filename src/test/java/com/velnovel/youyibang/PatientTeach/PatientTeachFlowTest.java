package com.velnovel.youyibang.PatientTeach;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.homeModule.view.MoreActionsExFragment;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Patient teaching (PatientTeachActivity from the all-functions catalogue): the catalogue's page opened in the app's web view. */
@RunWith(RobolectricTestRunner.class)
public class PatientTeachFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void theCataloguesTeachingPageOpens() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "btnMore");
        MoreActionsExFragment page = ToolPages.started(main, MoreActionsExFragment.class);
        RecyclerView list = ToolPages.view(page, R.id.rv_toolkit);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // the catalogue: its title, then 邀请患者 … 患教资料 (5th) … 排行榜
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        AppFlow.idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PatientTeachActivity.class.getName(), started.getComponent().getClassName());
        PatientTeachActivity teach = Robolectric.buildActivity(PatientTeachActivity.class, started).setup().get();
        WebView web = teach.findViewById(R.id.webView);
        assertEquals(server.baseUrl() + "h5/teach/index.html", shadowOf(web).getLastLoadedUrl());
    }
}
