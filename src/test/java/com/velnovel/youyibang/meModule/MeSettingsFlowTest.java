/*
 * Drives the doctor app's me tab and settings under Robolectric against a StandInServer. Each test
 * logs a doctor in through AppFlow, builds MainActivity from the intent the login started,
 * switches to the me tab, and then taps through personal info, web pages, settings fragments and
 * the address editor. Robolectric does not launch the activities the app starts. So each test
 * reads the started intent, asserts its target, builds that activity itself, and passes results
 * back with receiveResult where one page answers another. The fields main, me and mainPage always
 * hold the current doctor's main page; openTheMeTab sets them and closeScreens tears them down
 * after each test.
 */
package com.velnovel.youyibang.meModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dratezo.common.base.BaseNewWebViewActivity;
import com.dratezo.common.base.WebPages;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.milatro.jsbridge.ui.fragment.FHWebViewFragment;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.Certification.flow.CertificationDetailInfoActivity;
import com.velnovel.youyibang.PersonCenter.EditPersonHeadActivity;
import com.velnovel.youyibang.PersonCenter.PersonCenterActivity;
import com.velnovel.youyibang.PersonCenter.PersonCenterInputActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.Setting.MessagecConcealSafeFragment;
import com.velnovel.youyibang.Setting.SettingFragment;
import com.velnovel.youyibang.Setting.SettingStatusFragment;
import com.velnovel.youyibang.ShopMall.AddressManageActivity;
import com.velnovel.youyibang.ShopMall.CreateAddressAcivity;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.mainPage.VillageDoctorActivity;
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFlowTest;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import server.MainTabs;
import server.StandInServer;

/** The me tab's personal info (of a doctor with no profile on file too) and assistant, and the settings' no-disturb, addresses (a new one in the region picked, a stored one edited) and role: each loads from the server and saves to it. */
@RunWith(RobolectricTestRunner.class)
public class MeSettingsFlowTest {

    /**
     * The server each test starts with; the tests take accounts, the base URL and stored roles
     * from it.
     */
    private StandInServer server;
    private MainActivity main;
    private MeFragment me;

    /**
     * Kept so the main page's lifecycle can be run to destroy after the test, or earlier when the
     * app finishes it itself; null means nothing is left to tear down.
     */
    private ActivityController<MainActivity> mainPage;

    @After
    public void closeScreens() {
        // the doctor's main page goes for good: it would go on answering the main page's events (tab switches) of later tests
        if (mainPage != null) mainPage.pause().stop().destroy();
        // Runs even when mainPage is null, for example after a logout test has already destroyed
        // it.
        AppFlow.closeScreens();
    }

    @Before
    public void start() throws Exception {
        // Each test starts from AppFlow.start and keeps the server it returns for its accounts and
        // addresses.
        server = AppFlow.start();
    }

    /** The doctor logs in and taps the me tab. */
    private void openTheMeTab(StandInServer.Account doctor) throws Exception {
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, doctor.phone, doctor.password);
        // The intent the login page started is the main page's intent; setup runs create, start
        // and resume on it, and the controller is kept for teardown.
        mainPage = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup();
        main = mainPage.get();
        AppFlow.idle();
        ((BottomBar) main.findViewById(R.id.home_bottomBar)).getItem(4).performClick();
        me = PatientSearchFlowTest.find(main.getSupportFragmentManager(), MeFragment.class);
        TextView name = me.getView().findViewById(R.id.tv_me_name);
        // An empty name means the doctor's info has not come back from the server yet, so the wait
        // ends only once it has loaded.
        AppFlow.waitUntil(() -> name.getText().length() > 0);
        AppFlow.idle();
    }

    @Test
    public void personalInfoShowsTheSpecialtyAndSavesANewOne() throws Exception {
        openTheMeTab(server.demoAccount());
        me.getView().findViewById(R.id.ll_headle).performClick();
        Intent started = AppFlow.waitForStart(main);
        // The me tab's header row must start the personal-info page and nothing else, or the later
        // build with this intent would test the wrong screen.
        assertEquals(PersonCenterActivity.class.getName(), started.getComponent().getClassName());
        PersonCenterActivity info = Robolectric.buildActivity(PersonCenterActivity.class, started).setup().get();
        TextView goodAt = info.findViewById(R.id.tv_gooat);
        AppFlow.waitUntil(() -> goodAt.getText().length() > 0);
        // Kept to check that the input page opens pre-filled with exactly this text.
        String old = goodAt.getText().toString();
        info.findViewById(R.id.tv_gooat).performClick();
        Intent edit = AppFlow.waitForStart(info);
        PersonCenterInputActivity input = Robolectric.buildActivity(PersonCenterInputActivity.class, edit).setup().get();
        assertEquals(old, ((EditText) input.findViewById(R.id.et_input)).getText().toString());
        // Toggles a 7-character suffix so the test changes the value whatever state an earlier run
        // left: "内科" becomes "内科，擅长心衰康复", and "内科，擅长心衰康复" is cut back to "内科".
        String changed = old.endsWith("，擅长心衰康复") ? old.substring(0, old.length() - 7) : old + "，擅长心衰康复";
        ((EditText) input.findViewById(R.id.et_input)).setText(changed);
        input.findViewById(R.id.btn_save).performClick();
        // Saving is asynchronous; the input page finishes only after the server has answered, and
        // only then is the toast checked.
        AppFlow.waitUntil(input::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // the personal-info page shows the new specialty when it comes back
        PersonCenterActivity again = Robolectric.buildActivity(PersonCenterActivity.class, started).setup().get();
        AppFlow.waitUntil(() -> changed.equals(((TextView) again.findViewById(R.id.tv_gooat)).getText().toString()));
    }

    @Test
    public void aNewHeadPictureIsUploadedAndTheMeTabPassesItOn() throws Exception {
        openTheMeTab(server.demoAccount());
        me.getView().findViewById(R.id.ll_headle).performClick();
        Intent started = AppFlow.waitForStart(main);
        // The head picture's address as the me tab passes it before the change; later compared
        // with the one it passes after the upload.
        String before = started.getStringExtra("url");
        PersonCenterActivity info = Robolectric.buildActivity(PersonCenterActivity.class, started).setup().get();
        info.findViewById(R.id.iv_head).performClick();
        EditPersonHeadActivity head = Robolectric.buildActivity(EditPersonHeadActivity.class, AppFlow.waitForStart(info)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // butterknife and the gallery take one tap at a time
        head.findViewById(R.id.tv_edit).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), AppFlow.waitForStart(head).getComponent().getClassName());
        // the gallery hands back a picture, cropped
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head-" + System.nanoTime() + ".png");
        // A plain 60×60 solid-colour PNG is enough for the upload; its content is never checked.
        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 60; y++) image.setRGB(x, y, 0x9FC5F8);
        ImageIO.write(image, "png", photo);
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), photo.getAbsolutePath());
        // Set as the crop path too, so a page that reads the cropped file finds the same picture.
        media.setCutPath(photo.getAbsolutePath());
        // Calls the selector's own result listener directly, the way the gallery would on return,
        // so no picker activity has to run.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        AppFlow.waitUntil(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // back on the me tab, told of it, it hands the personal-info page the picture's new address
        AppFlow.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        head.findViewById(R.id.iv_back).performClick();
        AppFlow.idle();  // butterknife takes one click per frame
        info.findViewById(R.id.iv_back).performClick();
        // Both pages must be finishing, or the next click would land on a me tab still covered by
        // them.
        assertTrue(head.isFinishing() && info.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        me.getView().findViewById(R.id.ll_headle).performClick();
        // Reopening personal info from the me tab shows which address the tab now passes on.
        String after = AppFlow.waitForStart(main).getStringExtra("url");
        assertNotEquals(before, after);
        // The server stores uploaded heads under /static/head/ as .jpg even though a PNG was sent;
        // the message argument shows the actual value when the match fails.
        assertTrue(after, after.matches("http://.*/static/head/.*\\.jpg"));
    }

    @Test
    public void theEarningsOverviewOpensTheDoctorsAccountPage() throws Exception {
        openTheMeTab(server.demoAccount());
        // the certified doctor's 收益总览 (the personal info's reg_status on the app's scale) opens his account page, no certification asked
        AppFlow.tap(me.getView().findViewById(R.id.ll_money_bg));
        // The earnings row starts a web page directly for a certified doctor, with no dialog in
        // between.
        Intent web = AppFlow.waitForStart(main);
        assertEquals(BaseNewWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The page address is the server's base URL plus h5/account/index.html.
        assertEquals(server.baseUrl() + "h5/account/index.html", web.getStringExtra("webview_url"));
    }

    /** The app goes to the background and comes back: it reads the static config, the addresses of pages among it. */
    private void comeBack() throws InterruptedException {
        // The page addresses come from the static config, which is read on return to the
        // foreground, so links tapped before this could still point elsewhere.
        AppFlow.leaveAndComeBack(mainPage);
        // The prescription URL starting with the server's base URL shows the config from this
        // server has arrived.
        AppFlow.waitUntil(() -> AppStaticConfig.getCurrentConfig().getMyPrescriptionUrl().startsWith(server.baseUrl()));
    }

    /** The web page the me tab started, opened. */
    private BaseNewWebViewActivity openedPage() throws InterruptedException {
        // Asserts the target before building, so a wrong start fails here instead of inside the
        // web view.
        Intent web = AppFlow.waitForStart(main);
        assertEquals(BaseNewWebViewActivity.class.getName(), web.getComponent().getClassName());
        BaseNewWebViewActivity page = Robolectric.buildActivity(BaseNewWebViewActivity.class, web).setup().get();
        // Lets the web view's first load be queued before the page is handed to shown.
        AppFlow.idle();
        return page;
    }

    /** What the page shows: its address fetched with the cookies the app gave its pages (the session among them). */
    private static String shown(BaseNewWebViewActivity page) throws Exception {
        // The HTML comes from WebPages.load on the activity's web view; tests match text in it.
        return WebPages.load(page.findViewById(com.dratezo.common.R.id.webView));
    }

    @Test
    public void myPrescriptionsOpensTheDoctorsSentPrescriptionsOnceTheConfigIsRead() throws Exception {
        openTheMeTab(server.demoAccount());
        comeBack();
        AppFlow.tap(me.getView().findViewById(R.id.ll_my_prescription));
        String html = shown(openedPage());
        // The demo doctor's sent prescriptions include this entry from the server's data.
        assertTrue(html, html.contains("RP6002 赵丽 高脂血症"));
    }

    @Test
    public void afterALogoutTheNextDoctorsPagesAreHisOwn() throws Exception {
        // 张明 logs out (设置, 退出登录, 确定) with his prescriptions open: the app takes the session off its pages, so they refuse
        openTheMeTab(server.demoAccount());
        // Reading the config first ensures the prescription page is on this server, where the
        // session decides what it shows.
        comeBack();
        AppFlow.tap(me.getView().findViewById(R.id.ll_my_prescription));
        BaseNewWebViewActivity left = openedPage();
        // The logout button is in the settings fragment; the confirm dialog comes up after it.
        AppFlow.tap(openSettings().getView().findViewById(R.id.tv_logoutcout));
        AppFlow.tap(AppFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // After logout the main page starts the login page, which shows the confirm was taken.
        assertEquals(LoginNewActivity.class.getName(), AppFlow.waitForStart(main).getComponent().getClassName());
        // Destroyed by hand and nulled, so closeScreens does not run the same controller's
        // lifecycle a second time.
        mainPage.pause().stop().destroy();   // the main page finished itself
        mainPage = null;
        // The page left open from before logout is loaded again without the session, so the server
        // refuses it.
        assertTrue(shown(left).contains("请先登录"));

        // 赵云峰 logs in on the same app, which keeps its config, and it comes back to the foreground: his prescriptions (none sent),
        // his earnings and his college tab (the cloud-HIS page of his hospital)
        StandInServer.Account his = server.account("13500135009");
        openTheMeTab(his);
        // The app keeps its config across the logout; coming back confirms the addresses before
        // his pages are opened.
        comeBack();
        AppFlow.tap(me.getView().findViewById(R.id.ll_my_prescription));
        String prescriptions = shown(openedPage());
        // His prescriptions are empty, so the server sends its empty-list page and not the first
        // doctor's list.
        assertTrue(prescriptions, prescriptions.contains("暂无处方"));
        AppFlow.tap(me.getView().findViewById(R.id.ll_money_bg));
        String earnings = shown(openedPage());
        // His balance shows zero, proving the earnings page is also read with his session.
        assertTrue(earnings, earnings.contains("可提现余额：0.00元"));
        ((BottomBar) main.findViewById(R.id.home_bottomBar)).getItem(3).performClick();
        AppFlow.idle();
        FHWebViewFragment[] college = new FHWebViewFragment[1];
        // The one-element array lets the lambda store the fragment it finds; the wait also needs
        // it shown, not just added.
        AppFlow.waitUntil(() -> (college[0] = PatientSearchFlowTest.find(main.getSupportFragmentManager(), FHWebViewFragment.class)) != null && !college[0].isHidden());
        String cloudHis = WebPages.load(college[0].requireView().findViewById(com.milatro.jsbridge.R.id.webView));
        // The college tab's page must name both his hospital's 云诊室 and him, so it belongs to the
        // doctor now logged in.
        assertTrue(cloudHis, cloudHis.contains(his.hospital + " 云诊室") && cloudHis.contains(his.name));
    }

    @Test
    public void aRefusedDoctorsMeTabShowsHimAndLeadsToHisRefusal() throws Exception {
        // This account's certification was refused on the server.
        StandInServer.Account refused = server.account("13600136002");
        openTheMeTab(refused);
        // The me tab shows a refused doctor's name like any other.
        assertEquals(refused.name, ((TextView) me.getView().findViewById(R.id.tv_me_name)).getText().toString());
        // A refused doctor still has his full profile on file, so completeness reads 100%.
        assertEquals("资料完整度 100%", ((TextView) me.getView().findViewById(R.id.tv_me_dates)).getText().toString());
        // not certified: the earnings ask for certification first, which for a refused doctor is his audit's details
        AppFlow.tap(me.getView().findViewById(R.id.ll_money_bg));
        // A dialog, not a started page, is the first answer for a doctor who is not certified.
        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(AppFlow.find(prompt.getWindow().getDecorView(), "请先完成医疗从业人员认证"));
        AppFlow.tap(AppFlow.find(prompt.getWindow().getDecorView(), "确定"));
        // Confirming leads to the audit's detail page, where the refusal is shown.
        assertEquals(CertificationDetailInfoActivity.class.getName(), AppFlow.waitForStart(main).getComponent().getClassName());
    }

    @Test
    public void theAssistantPictureOpensItsMiniProgram() throws Exception {
        openTheMeTab(server.demoAccount());
        // The assistant picture sits on the me tab; it gets its click listener only once the booth
        // answer arrives.
        View assistant = me.getView().findViewById(R.id.iv_add_webchat);
        AppFlow.waitUntil(assistant::hasOnClickListeners);   // shown by its layout; the booth's answer makes it a control
        // the router's mini-program kind: WeChat is asked to open it, and it is not installed here
        AppFlow.tap(assistant);
        AppFlow.waitUntil(() -> ShadowToast.showedToast("微信客户端未安装"));   // another toast may come after it
    }

    @Test
    public void noDisturbIsSwitchedAndKept() throws Exception {
        openTheMeTab(server.demoAccount());
        SettingFragment settings = openSettings();
        // The no-disturb row opens MeNoDisturbFragment inside the main page.
        settings.getView().findViewById(R.id.rl_no_disturb).performClick();
        AppFlow.idle();
        MeNoDisturbFragment noDisturb = PatientSearchFlowTest.find(main.getSupportFragmentManager(), MeNoDisturbFragment.class);
        assertNotNull(noDisturb);
        View start = noDisturb.getView().findViewById(R.id.rl_no_disturb_start);
        com.velnovel.youyibang.customView.SwitchButton toggle = noDisturb.getView().findViewById(R.id.switch_no_disturb);
        // The starting state is read instead of assumed, so the test works whichever way a
        // previous run left it.
        boolean was = toggle.isChecked();
        toggle.performClick();
        // The toast is shown on the click, before the server answers, and its text depends on the
        // state before the tap.
        assertEquals(was ? "勿扰模式已关闭" : "勿扰模式已打开", ShadowToast.getTextOfLatestToast());
        // The start-time row is shown only while no-disturb is on.
        assertEquals(!was ? View.VISIBLE : View.GONE, start.getVisibility());
        // the server took the switch: the page keeps it as the doctor's
        AppFlow.waitUntil(() -> SharePreferenceUtils.getBool(main, "NoDisturbMark", was) == !was);
        // Switched back so the account is left as the test found it.
        toggle.performClick();   // and back as it was
        // Here the default is the value the first tap stored, so again only the stored return to
        // the old value ends the wait.
        AppFlow.waitUntil(() -> SharePreferenceUtils.getBool(main, "NoDisturbMark", !was) == was);
    }

    @Test
    public void privacySettingIsSwitchedUnderItsWordAndItsBackArrowLeaves() throws Exception {
        openTheMeTab(server.demoAccount());
        AppFlow.tap(openSettings().getView().findViewById(R.id.rl_privacy_policy1));
        MessagecConcealSafeFragment privacy = PatientSearchFlowTest.find(main.getSupportFragmentManager(), MessagecConcealSafeFragment.class);
        // The fragment's title must read 隐私设置.
        assertNotNull(AppFlow.find(privacy.getView(), "隐私设置"));
        com.velnovel.youyibang.customView.SwitchButton toggle = privacy.getView().findViewById(R.id.st_msg_voice);
        // An unset key counts as on (true), the same default the assertion uses after the tap.
        boolean was = SharePreferenceUtils.getBool(main, "SET_ConcealSafe", true);
        toggle.performClick();
        // Stored right on the click, with no wait needed.
        assertEquals(!was, SharePreferenceUtils.getBool(main, "SET_ConcealSafe", true));
        // the toolbar's back arrow takes the doctor back to the settings
        ArrayList<View> backs = new ArrayList<>();
        // The back arrow has no id here; it is found by its content description, the laya_back
        // string.
        privacy.getView().findViewsWithText(backs, main.getString(R.string.laya_back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View back = backs.get(0);
        // The arrow must be visible on screen, not only present in the layout.
        assertTrue(back.isShown());
        AppFlow.tap(back);
        // The fragment transaction needs a moment of the main looper before it is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(privacy.isAdded());
    }

    @Test
    public void addressesAreListedAndTheDefaultMoves() throws Exception {
        openTheMeTab(server.demoAccount());
        SettingFragment settings = openSettings();
        settings.getView().findViewById(R.id.rl_address_setting).performClick();
        Intent started = AppFlow.waitForStart(main);
        AddressManageActivity addresses = Robolectric.buildActivity(AddressManageActivity.class, started).setup().get();
        ListView list = addresses.findViewById(R.id.address_mLv);
        // At least two rows are needed so that at least one of them is not the default and can be
        // picked.
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        int other = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            // The last row whose isDefault is "0" becomes the one to make default.
            if ("0".equals(((com.velnovel.youyibang.beans.AddressManageListBean.AddrListBean) row).getIsDefault())) other = i;
        }
        // Copied into a final local so the lambda below can use it.
        int chosen = other;
        // A fresh row view, built with no view to reuse, carries the adapter's click handlers for
        // that position.
        View row = list.getAdapter().getView(chosen, null, list);
        row.findViewById(R.id.default_img).performClick();
        // The list reloads after the server takes the change; the chosen row reading "1" shows the
        // new data is in.
        AppFlow.waitUntil(() -> "1".equals(((com.velnovel.youyibang.beans.AddressManageListBean.AddrListBean) list.getAdapter().getItem(chosen)).getIsDefault()));
        int defaults = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("1".equals(((com.velnovel.youyibang.beans.AddressManageListBean.AddrListBean) list.getAdapter().getItem(i)).getIsDefault())) defaults++;
        }
        // Exactly one default afterwards means the old default was cleared by the same change.
        assertEquals(1, defaults);
    }

    @Test
    public void aNewAddressIsSavedInTheRegionPicked() throws Exception {
        openTheMeTab(server.demoAccount());
        openSettings().getView().findViewById(R.id.rl_address_setting).performClick();
        AddressManageActivity addresses = Robolectric.buildActivity(AddressManageActivity.class, AppFlow.waitForStart(main)).setup().get();
        ListView list = AppFlow.rowsOf(addresses, R.id.address_mLv);
        // Remembered so that the new address is expected at index before, the list's new last row.
        int before = list.getAdapter().getCount();
        addresses.findViewById(R.id.create_txt).performClick();
        // The create button's intent is read right after the click, with no wait.
        Intent creating = shadowOf(addresses).getNextStartedActivity();
        CreateAddressAcivity create = Robolectric.buildActivity(CreateAddressAcivity.class, creating).setup().get();
        ((EditText) create.findViewById(R.id.eit_name)).setText("王芳");
        ((EditText) create.findViewById(R.id.eit_phone)).setText("13900139000");
        EditText detail = create.findViewById(R.id.eit_address);
        detail.requestFocus();   // the field last typed in keeps the focus (Robolectric's activity tells it only as set)
        shadowOf(create).setCurrentFocus(detail);
        detail.setText("文三路90号2幢");
        // 所在地区: the province wheel dragged up two rows (浙江省), its first city and district taken
        Dialog picker = openPickerAndDragProvince(create, 2);
        picker.findViewById(R.id.btn_confirm).performClick();
        TextView region = create.findViewById(R.id.address_name);
        // Confirming writes the three wheel values into the region field, separated by spaces.
        assertEquals("浙江省 杭州市 上城区", region.getText().toString());
        create.findViewById(R.id.tv_save).performClick();
        AppFlow.waitUntil(create::isFinishing);
        // Passes the editor's result back to the list page as Android would on finish, which
        // triggers the list's reload.
        shadowOf(addresses).receiveResult(creating, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        // The list must grow by exactly one row.
        AppFlow.waitUntil(() -> list.getAdapter().getCount() == before + 1);
        View added = list.getAdapter().getView(before, null, list);
        // Each row shows the region and the detail joined by a comma.
        assertEquals("浙江省 杭州市 上城区,文三路90号2幢", ((TextView) added.findViewById(R.id.address_name)).getText().toString());
    }

    @Test
    public void aStoredAddressIsEditedInItsRegionAndThePickersCancelKeepsIt() throws Exception {
        openTheMeTab(server.demoAccount());
        openSettings().getView().findViewById(R.id.rl_address_setting).performClick();
        AddressManageActivity addresses = Robolectric.buildActivity(AddressManageActivity.class, AppFlow.waitForStart(main)).setup().get();
        ListView list = AppFlow.rowsOf(addresses, R.id.address_mLv);
        // The row's text, in the shape the list shows, identifies the address to edit.
        String stored = "浙江省 杭州市 西湖区,文一路12号3幢201室";
        Intent editing = edit(addresses, list, stored);
        CreateAddressAcivity create = Robolectric.buildActivity(CreateAddressAcivity.class, editing).setup().get();
        TextView region = create.findViewById(R.id.address_name);
        EditText detail = create.findViewById(R.id.eit_address);
        // The editor splits the stored text at the comma: the region goes to the region field and
        // the rest to the detail field.
        assertEquals("浙江省 杭州市 西湖区", region.getText().toString());
        assertEquals("文一路12号3幢201室", detail.getText().toString());
        // 所在地区: the province wheel dragged up a row, then 取消 closes the picker and the region stays
        detail.requestFocus();
        shadowOf(create).setCurrentFocus(detail);
        // A drag of one row changes the wheel, so the cancel below is tested against a real
        // change.
        Dialog picker = openPickerAndDragProvince(create, 1);
        picker.findViewById(R.id.btn_cancel).performClick();
        assertFalse(picker.isShowing());
        // Cancel discards the wheel's change, so the region field keeps its old text.
        assertEquals("浙江省 杭州市 西湖区", region.getText().toString());
        // saved, the list shows it in the same shape and 编辑 opens it filled again
        ListAdapter shown = list.getAdapter();
        create.findViewById(R.id.tv_save).performClick();
        AppFlow.waitUntil(create::isFinishing);
        shadowOf(addresses).receiveResult(editing, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        AppFlow.waitUntil(() -> list.getAdapter() != shown);
        // Opening the saved address again shows it round-trips in the same shape.
        CreateAddressAcivity again = Robolectric.buildActivity(CreateAddressAcivity.class, edit(addresses, list, stored)).setup().get();
        assertEquals("浙江省 杭州市 西湖区", ((TextView) again.findViewById(R.id.address_name)).getText().toString());
        assertEquals("文一路12号3幢201室", ((EditText) again.findViewById(R.id.eit_address)).getText().toString());
    }

    @Test
    public void aDetailWithACommaIsEditedWhole() throws Exception {
        openTheMeTab(server.demoAccount());
        openSettings().getView().findViewById(R.id.rl_address_setting).performClick();
        AddressManageActivity addresses = Robolectric.buildActivity(AddressManageActivity.class, AppFlow.waitForStart(main)).setup().get();
        ListView list = AppFlow.rowsOf(addresses, R.id.address_mLv);
        Intent editing = edit(addresses, list, "浙江省 杭州市 西湖区,文一路12号3幢201室");
        CreateAddressAcivity create = Robolectric.buildActivity(CreateAddressAcivity.class, editing).setup().get();
        ((EditText) create.findViewById(R.id.eit_address)).setText("文一路12号,3幢201室");
        ListAdapter shown = list.getAdapter();
        create.findViewById(R.id.tv_save).performClick();
        AppFlow.waitUntil(create::isFinishing);
        shadowOf(addresses).receiveResult(editing, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        AppFlow.waitUntil(() -> list.getAdapter() != shown);
        // 编辑 again: the detail keeps the part after its comma
        CreateAddressAcivity again = Robolectric.buildActivity(CreateAddressAcivity.class, edit(addresses, list, "浙江省 杭州市 西湖区,文一路12号,3幢201室")).setup().get();
        assertEquals("文一路12号,3幢201室", ((EditText) again.findViewById(R.id.eit_address)).getText().toString());
    }

    /** Taps 编辑 on the listed address of that text; answers the page it opens. */
    /** Opens 所在地区's picker and drags its province wheel up by the given rows, as a finger would. */
    private static Dialog openPickerAndDragProvince(CreateAddressAcivity create, int rows) {
        // Clicking the region field shows the picker as the latest dialog.
        create.findViewById(R.id.address_name).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        View province = picker.findViewById(R.id.id_province);
        // One wheel row is 16 sp times 2.2; at a display scale of 1 that is 35.2 px.
        float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, create.getResources().getDisplayMetrics()) * 2.2f;
        // The finger lands rows + 1 rows down and ends at row 1, so the drag covers exactly rows
        // rows: for 2 it goes from 105.6 to 35.2, which is 70.4 px.
        province.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, (rows + 1) * row, 0));
        // Event times of 0, 10 and 20 ms make the gesture a short drag.
        province.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, row, 0));
        province.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, row, 0));
        return picker;
    }

    /**
     * Taps 编辑 on every listed address whose text equals the given one, and returns the editor
     * intent the list page started.
     */
    private static Intent edit(AddressManageActivity addresses, ListView list, String address) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (address.equals(((TextView) row.findViewById(R.id.address_name)).getText().toString())) row.findViewById(R.id.edit_btn).performClick();
        }
        // If no row matched, nothing was started and Robolectric returns null here.
        return shadowOf(addresses).getNextStartedActivity();
    }

    @Test
    public void aDoctorOfBothKindsSwitchesToTheVillageDoctorsPage() throws Exception {
        // This account holds both roles, which is why the role entry is shown.
        StandInServer.Account both = server.account("13500135008");
        openTheMeTab(both);
        SettingFragment settings = openSettings();
        View status = settings.getView().findViewById(R.id.status);
        // Shown only for a doctor who holds both roles.
        assertEquals(View.VISIBLE, status.getVisibility());
        status.performClick();
        AppFlow.idle();
        SettingStatusFragment role = PatientSearchFlowTest.find(main.getSupportFragmentManager(), SettingStatusFragment.class);
        // The first item states the current role as 医师.
        assertEquals("我的当前身份是“医师”", ((TextView) role.getView().findViewById(R.id.tv_item0)).getText().toString());
        role.getView().findViewById(R.id.tv_item1).performClick();
        // the server takes the role, and the app starts over in it: the main page, which turns to the village doctor's
        Intent restarted = AppFlow.waitForStart(main);
        assertEquals(MainActivity.class.getName(), restarted.getComponent().getClassName());
        // The server now holds role 2 for this doctor.
        assertEquals(2, MainTabs.currentRole(both.doctorId));
        // The restarted main page reads the new role and turns to the village doctor's page on its
        // own.
        MainActivity turning = Robolectric.buildActivity(MainActivity.class, restarted).setup().get();
        // One second of the main looper lets the main page start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(VillageDoctorActivity.class.getName(), shadowOf(turning).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps the me tab's settings icon and waits until SettingFragment is in the main page's
     * fragment manager.
     */
    private SettingFragment openSettings() throws InterruptedException {
        me.getView().findViewById(R.id.iv_setting).performClick();
        AppFlow.idle();
        // The one-element array lets the waiting lambda hand the found fragment back out.
        SettingFragment[] settings = new SettingFragment[1];
        AppFlow.waitUntil(() -> (settings[0] = PatientSearchFlowTest.find(main.getSupportFragmentManager(), SettingFragment.class)) != null);
        // Idles once more so the fragment's views have been set up before callers look up rows in
        // them.
        AppFlow.idle();
        return settings[0];
    }
}
