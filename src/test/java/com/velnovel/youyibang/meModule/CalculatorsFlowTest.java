/*
 * Logs in through ToolPages.openMain before each test and taps a home page tool by its key. Each
 * test then takes the fragment that tool started, fills the fields, taps confirm and reads the
 * result text. The body surface test checks the result for a male of 170 cm and 60 kg. The
 * clearance test first confirms with no sex chosen and expects a toast, then fills the rest in
 * umol/L and checks the result. Last, it confirms with a zero creatinine and expects the shown
 * result unchanged.
 */
package com.velnovel.youyibang.meModule;

import static com.velnovel.youyibang.homeModule.ToolPages.click;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The home page's calculators: body surface (btnHeightWeight) and creatinine clearance (btnJX). */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsFlowTest {

    private MainActivity main;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void logIn() throws Exception {
        StandInServer server = AppFlow.start();
        main = ToolPages.openMain(server);
    }

    @Test
    public void bodySurfaceOfAManOf170cmAnd60kg() throws Exception {
        ToolPages.tap(main, "btnHeightWeight");
        SurfaceFragment page = ToolPages.started(main, SurfaceFragment.class);
        assertEquals("体表计算器", ToolPages.<TextView>view(page, io.rong.imkit.R.id.tv_title).getText().toString());
        click(page, R.id.tv_male);
        ToolPages.<EditText>view(page, R.id.et_weight).setText("60");
        ToolPages.<EditText>view(page, R.id.et_height).setText("170");
        click(page, com.dratezo.im.R.id.tv_confirm);
        // The result is compared as text, so it must be formatted to two decimals.
        assertEquals("1.78", ToolPages.<TextView>view(page, R.id.tv_count_result).getText().toString());
    }

    @Test
    public void creatinineClearanceAsksForTheSexFirst() throws Exception {
        ToolPages.tap(main, "btnJX");
        CCRCountFragment page = ToolPages.started(main, CCRCountFragment.class);
        ToolPages.<EditText>view(page, R.id.et_weight).setText("72");
        click(page, R.id.tv_confirm);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        click(page, R.id.tv_female);
        ToolPages.<EditText>view(page, R.id.et_age).setText("40");
        // tv_umol selects umol/L, the unit the expected 61.20 below is worked out in.
        click(page, R.id.tv_umol);
        ToolPages.<EditText>view(page, R.id.et_creatinine_count).setText("123");
        click(page, R.id.tv_confirm);
        // (140 - 40) x 72 x 1.23 / 123 x 0.85 = 61.2
        assertEquals("61.20", ToolPages.<TextView>view(page, R.id.tv_count_result).getText().toString());
        ToolPages.<EditText>view(page, R.id.et_creatinine_count).setText("0");
        click(page, R.id.tv_confirm);
        // The expected text is the previous result, so this passes only if the zero input leaves
        // the view untouched rather than writing a new value.
        assertEquals("61.20", ToolPages.<TextView>view(page, R.id.tv_count_result).getText().toString());  // no clearance from a zero
    }
}
