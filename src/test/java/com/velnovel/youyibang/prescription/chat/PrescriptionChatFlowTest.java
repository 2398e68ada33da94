/*
 * Robolectric tests of the prescription chat screen a doctor reaches by confirming a patient's
 * first common diagnosis. They cover adding catalogue drugs with their usage, sending a template,
 * picking a diagnosis for a new template, adding and removing drugs from a category and from
 * search, reporting a missing drug, sorting search results by price, and a failed
 * needLimitPrescribe request. The @Before method logs in, brings the app back to the foreground
 * until the static config points at the test server, and leaves the chat screen in activity. Each
 * test builds the screens it opens from their recorded intents and waits on server answers with
 * AppFlow.waitUntil.
 */
package com.velnovel.youyibang.prescription.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseNewWebViewActivity;
import com.dratezo.common.base.WebPages;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.DrugsSearch.DrugsCateIdSearchActivity;
import com.velnovel.youyibang.DrugsSearch.DrugsSearchActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.DDCommonillinfos;
import com.velnovel.youyibang.beans.Searchilllistbean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.prescription.DiseaseDiagnosisActivity;
import com.velnovel.youyibang.prescription.PrescriptionAllDrugsActivity;
import com.velnovel.youyibang.prescription.DiseaseDiagnosisFlowTest;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionChatDrugFragment;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionFragment;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** 开药 in a patient's prescription (from his 疾病诊断 of 在线处方): the drug catalogue, a drug with its usage added to the prescription; a template sent as it. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionChatFlowTest {

    /**
     * Set by open before every test; each test starts from this chat screen.
     */
    private PrescriptionChatActivity activity;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void open() throws Exception {
        StandInServer server = AppFlow.start();
        // AppFlow.logIn supplies the intent the main screen is built from; the controller is kept
        // so leaveAndComeBack can act on it.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup();
        AppFlow.idle();
        // the app comes back to the foreground and reads the static config: 缺药登记 is the stand-in's page
        AppFlow.leaveAndComeBack(app);
        // Waits until the need-medicine URL in the current static config lies under the server's
        // base URL; the missing-drug test's register page depends on it.
        AppFlow.waitUntil(() -> AppStaticConfig.getCurrentConfig().getNeedMedicineUrl().startsWith(server.baseUrl()));
        // 陈晓东's 疾病诊断 (from 在线处方), his first common diagnosis confirmed: the diagnosis screen sends his prescription on
        DiseaseDiagnosisActivity diagnosis = DiseaseDiagnosisFlowTest.open(app.get(), "陈晓东");
        ListView diagnoses = AppFlow.rowsOf(diagnosis, R.id.xlv_diseasediagnosis);
        diagnoses.performItemClick(null, diagnoses.getHeaderViewsCount(), 0);
        diagnosis.findViewById(com.dratezo.im.R.id.tv_confirm).performClick();
        // The started intent is awaited with AppFlow.waitForStart, then the chat screen is built
        // from it and kept for the tests.
        activity = Robolectric.buildActivity(PrescriptionChatActivity.class, AppFlow.waitForStart(diagnosis)).setup().get();
    }

    @Test
    public void aDrugIsAddedWithItsUsage() throws Exception {
        RecyclerView drugs = allDrugs(activity);
        // A non-null add label on row 0 shows the catalogue has bound its first row.
        AppFlow.waitUntil(() -> "加入处方笺".equals(text(drugs, 0, R.id.tv_addto_prescription)));
        AppFlow.settle();   // the list asks for its first page twice: its rows are the later answer's
        assertEquals("苯磺酸氨氯地平片", text(drugs, 0, R.id.tv_drug_name));

        // AppFlow.shown gives the label only if it is shown, so the tap goes to a visible view.
        AppFlow.tap(AppFlow.shown(drugs.findViewHolderForAdapterPosition(0).itemView, R.id.tv_addto_prescription));
        PopupWindow[] usage = new PopupWindow[1];
        // The popup counts as ready only once its usage field holds the default 口服.
        AppFlow.waitUntil(() -> (usage[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && "口服".equals(((TextView) usage[0].getContentView().findViewById(R.id.tv_usage_value)).getText().toString()));
        assertEquals("每日一次", ((TextView) usage[0].getContentView().findViewById(R.id.tv_frequency_value)).getText().toString());
        usage[0].getContentView().findViewById(R.id.btn_confirm).performClick();

        AppFlow.waitUntil(() -> !usage[0].isShowing());
        assertEquals(1, drugs.getItemDecorationCount());   // one divider between rows
        // The row's label changes to 已加入 once the usage is confirmed.
        AppFlow.waitUntil(() -> "已加入".equals(text(drugs, 0, R.id.tv_addto_prescription)));
    }

    @Test
    public void aTemplateIsSentAsHisPrescription() throws Exception {
        AppFlow.waitUntil(() -> AppFlow.find(activity.getWindow().getDecorView(), "处方模板") != null);
        AppFlow.tap(AppFlow.find(activity.getWindow().getDecorView(), "处方模板"));
        RecyclerView[] templates = new RecyclerView[1];
        // Each poll rescans every page, because the template fragment and its view may appear
        // later; if several match, the last one wins.
        AppFlow.waitUntil(() -> {
            for (Fragment f : pages(activity)) {
                if (f instanceof PrescriptionFragment && f.getView() != null) templates[0] = f.getView().findViewById(R.id.recyclerView);
            }
            return templates[0] != null && "发送".equals(text(templates[0], 0, R.id.tv_send));
        });
        templates[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_send).performClick();
        Intent[] started = new Intent[1];
        // Polled until the chat screen records a started activity, rather than read once.
        AppFlow.waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PrescriptionSendActivity.class.getName(), started[0].getComponent().getClassName());

        // the template's diagnosis and drug on his prescription, signed by the doctor and the pharmacists
        PrescriptionSendActivity slip = Robolectric.buildActivity(PrescriptionSendActivity.class, started[0]).setup().get();
        assertEquals("青禾互联网医院", ((TextView) slip.findViewById(R.id.tv_hospital)).getText().toString());
        // Name, sex and age are formatted into one line with fixed spacing between fields.
        assertEquals("姓名：陈晓东    性别：男      年龄：48岁", ((TextView) slip.findViewById(R.id.tv_nameSexAge)).getText().toString());
        assertEquals("疾病诊断：高血压", ((TextView) slip.findViewById(R.id.tv_diagnosis)).getText().toString());
        // The total line carries the drug count and the reference price of the template's single
        // drug.
        assertEquals("共1种药品，药品参考价：32.50元", ((TextView) slip.findViewById(R.id.tv_total)).getText().toString());
        slip.findViewById(R.id.tv_send).performClick();
        // Sending is complete when the slip finishes itself.
        AppFlow.waitUntil(slip::isFinishing);
    }

    @Test
    public void aNewTemplatesDiagnosisOffersTheCommonDiagnosesAndFindsATypedWord() throws Exception {
        AppFlow.waitUntil(() -> AppFlow.find(activity.getWindow().getDecorView(), "处方模板") != null);
        ((View) AppFlow.find(activity.getWindow().getDecorView(), "处方模板").getParent()).performClick();   // its tab
        AppFlow.waitUntil(() -> AppFlow.find(activity.getWindow().getDecorView(), "添加自定义处方") != null);
        // Adding a custom template opens the template editor, whose diagnosis field then opens the
        // diagnosis picker.
        AppFlow.tap(AppFlow.find(activity.getWindow().getDecorView(), "添加自定义处方"));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrescriptionEditActivity.class.getName(), edit.getComponent().getClassName());
        PrescriptionEditActivity editor = Robolectric.buildActivity(PrescriptionEditActivity.class, edit).setup().get();
        editor.findViewById(R.id.tv_diagnosis).performClick();
        DiseaseDiagnosisActivity diagnosis = Robolectric.buildActivity(DiseaseDiagnosisActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();

        // the doctor's common diagnoses, the most used first; a typed word finds the diagnoses named so
        ListView list = AppFlow.rowsOf(diagnosis, R.id.xlv_diseasediagnosis);
        // Before any typing, the list holds DDCommonillinfos items, the doctor's common diagnoses.
        assertEquals("高血压", ((DDCommonillinfos) list.getItemAtPosition(list.getHeaderViewsCount())).getIllname());
        ((EditText) diagnosis.findViewById(R.id.crt_inputill)).setText("心");
        // The switch to search results is detected by the item class changing to
        // Searchilllistbean, not by a row count.
        AppFlow.waitUntil(() -> list.getItemAtPosition(list.getHeaderViewsCount()) instanceof Searchilllistbean);
        // Three data rows match the typed character, headers and footers excluded.
        assertEquals(3, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals("冠心病", ((Searchilllistbean) list.getItemAtPosition(list.getHeaderViewsCount())).getIllname());
    }

    @Test
    public void aDrugOfACategoryIsAddedToHisPrescriptionAndTakenOut() throws Exception {
        AppFlow.waitUntil(() -> AppFlow.find(activity.getWindow().getDecorView(), "全部药品") != null);
        AppFlow.tap(AppFlow.find(activity.getWindow().getDecorView(), "全部药品"));
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrescriptionAllDrugsActivity.class.getName(), all.getComponent().getClassName());
        PrescriptionAllDrugsActivity categories = Robolectric.buildActivity(PrescriptionAllDrugsActivity.class, all).setup().get();
        AppFlow.waitUntil(() -> AppFlow.find(categories.getWindow().getDecorView(), "调脂药") != null);
        AppFlow.tap(AppFlow.find(categories.getWindow().getDecorView(), "调脂药"));
        Intent category = shadowOf(categories).getNextStartedActivity();
        assertEquals(DrugsCateIdSearchActivity.class.getName(), category.getComponent().getClassName());
        DrugsCateIdSearchActivity drugs = Robolectric.buildActivity(DrugsCateIdSearchActivity.class, category).setup().get();
        // The rows are found by text on the decor view below, so the returned list is not kept.
        AppFlow.rowsOf(drugs, R.id.xlv_drugs_search_list);

        // 阿托伐他汀钙片 with its usage goes into his prescription, then out again
        View decor = drugs.getWindow().getDecorView();
        addedWithItsUsageAndTakenOut(decor);

        // the category's search box opens the drug search, which shows one box: its own; a drug found there goes into his prescription and out
        AppFlow.tap(drugs.findViewById(R.id.et_search));
        DrugsSearchActivity found = Robolectric.buildActivity(DrugsSearchActivity.class, shadowOf(drugs).getNextStartedActivity()).setup().get();
        View search = found.getWindow().getDecorView();
        // The search screen must show its own etSearch and not the category screen's et_search.
        assertNotNull(AppFlow.shown(search, R.id.etSearch));
        assertNull(AppFlow.shown(search, R.id.et_search));
        AppFlow.settle();   // the doctor types once the screen has shown its hot searches, whose answer hides the rows' panel
        ((EditText) found.findViewById(R.id.etSearch)).setText("阿托伐他汀");
        AppFlow.rowsOf(found, R.id.xlv_drugs_search_list);
        addedWithItsUsageAndTakenOut(search);   // from the rows of the word's answer
    }

    /** The screen's drug 加入清单 with its usage (口服) until it shows 已加入, then taken out again (确定) until it shows 加入清单. */
    private static void addedWithItsUsageAndTakenOut(View screen) throws InterruptedException {
        AppFlow.waitUntil(() -> AppFlow.find(screen, "加入清单") != null);
        AppFlow.tap(AppFlow.find(screen, "加入清单"));
        // Read right after the tap with no wait, so the usage popup must already be the latest one
        // at this point.
        PopupWindow usage = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) ((ViewGroup) AppFlow.find(usage.getContentView(), "用法").getParent()).getChildAt(1)).setText("口服");
        AppFlow.tap(AppFlow.find(usage.getContentView(), "确定"));
        AppFlow.waitUntil(() -> AppFlow.find(screen, "已加入") != null);
        // Tapping the added label asks for removal in a dialog; idle lets the dialog appear before
        // its positive button tv_pos is clicked.
        AppFlow.tap(AppFlow.find(screen, "已加入"));
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pos).performClick();
        // Back to 加入清单 means the drug was taken out again, so the helper can be called a second
        // time on another screen.
        AppFlow.waitUntil(() -> AppFlow.find(screen, "加入清单") != null);
    }

    @Test
    public void aMissingDrugIsReportedAndListedOnItsRegister() throws Exception {
        // the search box opens the drug search; a word typed there lists its drugs and, under them, 缺药反馈
        AppFlow.waitUntil(() -> AppFlow.shown(activity.getWindow().getDecorView(), R.id.et_search) != null);
        AppFlow.shown(activity.getWindow().getDecorView(), R.id.et_search).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrescriptionChatSearchDrugActivity.class.getName(), opened.getComponent().getClassName());
        PrescriptionChatSearchDrugActivity search = Robolectric.buildActivity(PrescriptionChatSearchDrugActivity.class, opened).setup().get();
        View screen = search.getWindow().getDecorView();
        AppFlow.settle();   // the doctor types once the screen's requests are answered
        ((EditText) search.findViewById(R.id.et_search)).setText("阿托伐他汀");
        // The feedback link shows once the word's results arrive; the settle after it lets later
        // work finish before the text is read.
        AppFlow.waitUntil(() -> AppFlow.shown(screen, R.id.tv_feedback) != null);
        AppFlow.settle();
        assertEquals("没找到想要的？我要反馈", ((TextView) search.findViewById(R.id.tv_feedback)).getText().toString());

        // a finger on it: its dialog holds the word, which the doctor completes with the strength he needs
        AppFlow.touch(search.findViewById(R.id.tv_feedback));
        // The touch opened the feedback dialog, prefilled with the typed word.
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        EditText drug = feedback.findViewById(R.id.et_input);
        assertEquals("阿托伐他汀", drug.getText().toString());
        drug.setText("阿托伐他汀钙片 40mg*7片");
        AppFlow.tap(feedback.findViewById(R.id.tv_pos));
        // showedToast checks every toast shown so far, not only the latest, so a later toast
        // cannot hide this one.
        AppFlow.waitUntil(() -> ShadowToast.showedToast("提交成功"));

        // searched by that name, the drug is not there: 用药需求登记 opens 缺药登记, which lists it
        ((EditText) search.findViewById(R.id.et_search)).setText("阿托伐他汀钙片 40mg");
        AppFlow.waitUntil(() -> AppFlow.find(screen, "用药需求登记") != null);
        AppFlow.settle();
        // For this fuller name the feedback link is not shown; the register entry is offered
        // instead.
        assertNull(AppFlow.shown(screen, R.id.tv_feedback));
        AppFlow.touch(AppFlow.find(screen, "用药需求登记"));
        // The started intent is awaited, then checked to be the web view screen.
        Intent page = AppFlow.waitForStart(search);
        assertEquals(BaseNewWebViewActivity.class.getName(), page.getComponent().getClassName());
        BaseNewWebViewActivity register = Robolectric.buildActivity(BaseNewWebViewActivity.class, page).setup().get();
        AppFlow.idle();
        // The HTML read from the web view through WebPages.load must list the reported drug as a
        // list item.
        String html = WebPages.load(register.findViewById(com.dratezo.common.R.id.webView));
        assertEquals("缺药登记", ((TextView) register.findViewById(com.dratezo.common.R.id.tv_toolbar_title)).getText().toString());
        // The HTML is the assertion message, so a failure shows the whole page.
        assertTrue(html, html.contains("<li>阿托伐他汀钙片 40mg*7片</li>"));
    }

    @Test
    public void aSearchSortedByPriceListsTheDearestFirst() throws Exception {
        AppFlow.waitUntil(() -> AppFlow.shown(activity.getWindow().getDecorView(), R.id.et_search) != null);
        AppFlow.shown(activity.getWindow().getDecorView(), R.id.et_search).performClick();
        PrescriptionChatSearchDrugActivity search = Robolectric.buildActivity(PrescriptionChatSearchDrugActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView drugs = search.findViewById(R.id.recyclerView);
        AppFlow.settle();
        ((EditText) search.findViewById(R.id.et_search)).setText("无此药");   // finds nothing: the sort bar goes
        // A word with no results shows the empty tip first, so the next search starts from an
        // empty list.
        AppFlow.waitUntil(() -> search.findViewById(R.id.search_empty_tip).getVisibility() == View.VISIBLE);
        ((EditText) search.findViewById(R.id.et_search)).setText("片");
        AppFlow.waitUntil(() -> "苯磺酸氨氯地平片".equals(text(drugs, 0, R.id.tv_drug_name)));
        AppFlow.tap(AppFlow.shown(search.getWindow().getDecorView(), R.id.ll_search_price));
        AppFlow.waitUntil(() -> "阿托伐他汀钙片".equals(text(drugs, 0, R.id.tv_drug_name)));   // 48.00, then 32.50
        // The row that came first before sorting now follows at position 1.
        assertEquals("苯磺酸氨氯地平片", text(drugs, 1, R.id.tv_drug_name));
    }

    @Test
    public void theCataloguePagesAreSetUpWhenTheLimitAnswerIsLost() throws Exception {
        // The current client is kept so it can be put back whatever happens.
        OkHttpClient online = OkHttpUtils.getInstance().getOkHttpClient();
        // The interceptor fails only the needLimitPrescribe request with an IOException; every
        // other request goes through.
        OkHttpUtils.initClient(online.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/needLimitPrescribe")) throw new IOException("网络不可用");
            return chain.proceed(chain.request());
        }).build());
        PrescriptionChatActivity again;
        try {
            // A second chat screen is built from the first one's intent, so its requests go
            // through the failing client.
            again = Robolectric.buildActivity(PrescriptionChatActivity.class, activity.getIntent()).setup().get();
            // Either of the two error toasts passes.
            AppFlow.waitUntil(() -> "数据异常".equals(ShadowToast.getTextOfLatestToast()) || "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally, so the rest of this test and later tests use the unmodified
            // client even if the wait fails.
            OkHttpUtils.initClient(online);
        }
        RecyclerView drugs = allDrugs(again);
        // The catalogue still gets its pages and rows although the limit answer was lost.
        AppFlow.waitUntil(() -> text(drugs, 0, R.id.tv_drug_name) != null);
    }

    /** The catalogue's list (全部药品), once the screen has set up its pages (after the server's needLimitPrescribe answer). */
    static RecyclerView allDrugs(PrescriptionChatActivity activity) throws InterruptedException {
        // A one-element array lets the polling lambda hand the list out.
        RecyclerView[] list = new RecyclerView[1];
        AppFlow.waitUntil(() -> {
            for (Fragment f : pages(activity)) {
                // If several drug pages have views, the last one found wins.
                if (f instanceof PrescriptionChatDrugFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.recyclerView);
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** The screen's fragments and the pages each one holds in its child manager. */
    static List<Fragment> pages(PrescriptionChatActivity activity) {
        // Only one level deep: fragments nested inside the child fragments are not included.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        // Child managers are read only for added fragments, since getChildFragmentManager throws
        // on a fragment that is not attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
        return all;
    }

    /** The text of the row's view of the given id, if the row is on screen and shows that view. */
    static String text(RecyclerView list, int position, int id) {
        // No layout is forced here, so a row not yet laid out gives null, which waiting callers
        // keep polling past.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        View t = h == null ? null : AppFlow.shown(h.itemView, id);
        return t == null ? null : ((TextView) t).getText().toString();
    }
}
