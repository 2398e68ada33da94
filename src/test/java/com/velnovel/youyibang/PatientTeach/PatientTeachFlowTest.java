/*
 * Opens the main page through ToolPages against a local server, taps the patient teaching entry of
 * the all-functions catalogue, and checks that the screen built from the started intent loads the
 * server's teaching page for the demo doctor in its web view.
 */
package com.velnovel.youyibang.PatientTeach;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;


import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Patient teaching (PatientTeachActivity from the all-functions catalogue): the doctor's page, teaching for his patients' illnesses, in the app's web view. */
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
        // 患教资料 in all functions (the booth's 全部功能)
        ToolPages.tap(main, "btnTeachInfo");
        // The tap only starts the screen, so its intent is read from the main page's shadow.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PatientTeachActivity.class.getName(), started.getComponent().getClassName());
        PatientTeachActivity teach = Robolectric.buildActivity(PatientTeachActivity.class, started).setup().get();
        WebView web = teach.findViewById(R.id.webView);
        // The expected URL joins the base URL, the teaching page path and the doctor's id; a
        // doctorId of 7 would give ...h5/teach/index.html?doctorId=7.
        assertEquals(server.baseUrl() + "h5/teach/index.html?doctorId=" + server.demoAccount().doctorId, shadowOf(web).getLastLoadedUrl());
    }
}
