/*
 * Robolectric tests drive the doctor certification screens against the app's test server, starting
 * from a real login and the main page built from the intent the login screen starts. Each later
 * screen is built from the intent the previous one started, through next, so a test follows the
 * same path a doctor taps through. Picture slots are filled by handing a generated PNG to the
 * picture selector's result listener, and the signature pad gets a synthetic finger stroke. Tests
 * that change shared server accounts (title, auditStatus) put the old values back in finally
 * blocks. closeScreens destroys every main page built here, and restores the static home data,
 * after each test.
 */
package com.velnovel.youyibang.Certification.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.Certification.getDepartmentActivity;
import com.velnovel.youyibang.Certification.getHospitalActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import server.StandInServer;

/**
 * 从业认证 from the home page: the first step (the doctor's base info from the server, the profession and title picked,
 * 下一步 saves them and opens the ID card step), and a refused doctor going through every step again to the submitted audit.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationFlowTest {

    /**
     * Set afresh before each test by startServer from AppFlow.start.
     */
    private StandInServer server;
    /**
     * The logged-in doctor for openCertification: the account for 13600136003 unless
     * newDoctorCertifies swaps in another one first.
     */
    private StandInServer.Account doctor;

    /**
     * Every main page openMain builds, kept so closeScreens can take each through pause, stop and
     * destroy.
     */
    private final List<ActivityController<MainActivity>> mainPages = new ArrayList<>();

    @After
    public void closeScreens() {
        // these doctors' main pages go for good: they would go on answering the main page's events of later tests
        for (ActivityController<MainActivity> page : mainPages) page.pause().stop().destroy();
        AppFlow.closeScreens();
        HomeFragment.homePageRoot = homeBefore;  // the other tests' doctor, as they left it
    }

    /**
     * Field initialisers run when JUnit creates the test instance, before startServer and the test
     * body, so this holds the static HomeFragment.homePageRoot as earlier tests left it;
     * closeScreens writes it back.
     */
    private final HomePageRoot homeBefore = HomeFragment.homePageRoot;

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = AppFlow.start();
        // The server's account for this phone; its phone, password, name, department, hospital and
        // title are what the screens are checked against.
        doctor = server.account("13600136003");
    }

    /** A registered doctor who is not certified yet taps 去认证 on the home page. */
    private CertificationBaseInfoActivity openCertification() throws Exception {
        // Logs in through the login screen itself, so the main page gets the same intent a real
        // login would start.
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, doctor.phone, doctor.password);
        MainActivity main = openMain(login);
        View home = main.getWindow().getDecorView();
        // Each poll scrolls every shown list down another 200 px, because the certification row
        // can sit below the first screenful of the home page.
        AppFlow.waitUntil(() -> {
            scrollDown(home);
            return AppFlow.find(home, "去认证") != null;
        });
        AppFlow.tap(AppFlow.find(home, "去认证"));
        // next fails the test if the started screen is not the base info step.
        CertificationBaseInfoActivity cert = next(main, CertificationBaseInfoActivity.class);
        EditText name = cert.findViewById(R.id.et_doctor_name);
        // The name is filled only when the server's base info arrives; waiting here means every
        // caller starts on a loaded form.
        AppFlow.waitUntil(() -> doctor.name.equals(name.getText().toString()));
        return cert;
    }

    /**
     * Picking 医生 and 主任医师 and pressing 下一步 must save the title on the server and open the ID card
     * step; the account's old title is restored so other tests see it unchanged.
     */
    @Test
    public void baseInfoIsSavedAndTheIdCardStepOpens() throws Exception {
        String title = doctor.title;
        try {
            CertificationBaseInfoActivity cert = openCertification();
            // The department comes from the server's base info, not from anything the test
            // entered.
            assertEquals(doctor.department, ((TextView) cert.findViewById(R.id.tv_doctor_department)).getText().toString());
            // The profession popup must be answered before the title list is offered.
            cert.findViewById(R.id.rl_job).performClick();
            popupRow("医生").performClick();
            // the titles arrive from the server: reopen the list until they are there
            AppFlow.waitUntil(() -> {
                cert.findViewById(R.id.rl_doctor_positional).performClick();
                return popupRow("主任医师") != null;
            });
            popupRow("主任医师").performClick();
            AppFlow.idle();  // butterknife takes one click per frame
            cert.findViewById(R.id.btn_go_cert).performClick();

            // waitForStart hands back the intent the base info screen started once 下一步 has saved.
            Intent next = AppFlow.waitForStart(cert);
            assertEquals(CertificationDoctorIDCardActivity.class.getName(), next.getComponent().getClassName());
            // The shared account itself now holds the new title, which shows the save reached the
            // server.
            assertEquals("主任医师", doctor.title);
        } finally {
            doctor.title = title;
        }
    }

    /**
     * A hospital name the search does not find is created through 设为新医院, and a department missing
     * from it through 设为新科室; a second search then lists that department.
     */
    @Test
    public void aHospitalAndDepartmentNotInTheListAreSetAsNewOnes() throws Exception {
        CertificationBaseInfoActivity cert = openCertification();
        // 医院: no hospital of the name, so 设为新医院
        cert.findViewById(R.id.rl_doctor_hospital).performClick();
        // The hospital picker is started for a result, so the test builds it from that intent and
        // later feeds its result back by hand.
        Intent picking = shadowOf(cert).getNextStartedActivityForResult().intent;
        getHospitalActivity hospitals = Robolectric.buildActivity(getHospitalActivity.class, picking).setup().get();
        ((EditText) hospitals.findViewById(R.id.keyword)).setText("青禾康复医院");
        AppFlow.waitUntil(() -> AppFlow.shown(hospitals.getWindow().getDecorView(), R.id.iv_setnew_hospital) != null);
        // The row reads the typed name, one or more spaces, then 设为新医院.
        assertTrue(((TextView) hospitals.findViewById(R.id.iv_setnew_hospital)).getText().toString().matches("青禾康复医院 +设为新医院"));
        AppFlow.tap(hospitals.findViewById(R.id.iv_setnew_hospital));
        AppFlow.waitUntil(hospitals::isFinishing);
        // Delivers the picker's result code and intent to the base info screen, as the system
        // would when the picker finishes.
        shadowOf(cert).receiveResult(picking, shadowOf(hospitals).getResultCode(), shadowOf(hospitals).getResultIntent());
        assertEquals("青禾康复医院", ((TextView) cert.findViewById(R.id.tv_doctor_hospital)).getText().toString());
        // A new hospital clears the department, because the old one belonged to the previous
        // hospital.
        assertEquals("", ((TextView) cert.findViewById(R.id.tv_doctor_department)).getText().toString());

        // 科室 of that hospital: none yet, so 设为新科室; the next search finds it
        for (int round = 0; round < 2; round++) {
            AppFlow.idle();  // butterknife takes one click per frame
            cert.findViewById(R.id.rl_doctor_department).performClick();
            picking = shadowOf(cert).getNextStartedActivityForResult().intent;
            getDepartmentActivity departments = Robolectric.buildActivity(getDepartmentActivity.class, picking).setup().get();
            ((EditText) departments.findViewById(R.id.keyword)).setText(round == 0 ? "康复医学科" : "康复");
            View screen = departments.getWindow().getDecorView();
            if (round == 0) {
                AppFlow.waitUntil(() -> AppFlow.shown(screen, R.id.tv_setnew_department) != null);
                AppFlow.tap(departments.findViewById(R.id.tv_setnew_department));
                AppFlow.waitUntil(departments::isFinishing);
                shadowOf(cert).receiveResult(picking, shadowOf(departments).getResultCode(), shadowOf(departments).getResultIntent());
                assertEquals("康复医学科", ((TextView) cert.findViewById(R.id.tv_doctor_department)).getText().toString());
            } else {
                AppFlow.waitUntil(() -> AppFlow.find(screen, "康复医学科") != null);
            }
        }
    }

    /**
     * The hospital already saved for the doctor is shown, and the department picker is opened for
     * that hospital's id.
     */
    @Test
    public void theSavedHospitalIsShownAndItsDepartmentsOpen() throws Exception {
        CertificationBaseInfoActivity cert = openCertification();
        assertEquals(doctor.hospital, ((TextView) cert.findViewById(R.id.tv_doctor_hospital)).getText().toString());
        AppFlow.idle();  // butterknife takes one click per frame
        cert.findViewById(R.id.rl_doctor_department).performClick();
        Intent picking = shadowOf(cert).getNextStartedActivityForResult().intent;
        assertEquals(getDepartmentActivity.class.getName(), picking.getComponent().getClassName());
        // The picker gets the account's hospitalId as a string extra named HospitalID.
        assertEquals(String.valueOf(doctor.hospitalId), picking.getStringExtra("HospitalID"));
    }

    /**
     * Without a profession, 下一步 only shows a toast and starts nothing.
     */
    @Test
    public void nextStepWithoutAProfessionIsRefused() throws Exception {
        CertificationBaseInfoActivity cert = openCertification();
        cert.findViewById(R.id.btn_go_cert).performClick();
        assertEquals("请选择职业", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cert).getNextStartedActivity());
    }

    /**
     * The account for 13600136002 starts out refused; afterwards its auditStatus goes back to 3
     * and its title to the old one, and the static Localstr.intentActivity is cleared so later
     * tests do not start with it.
     */
    @Test
    public void aRefusedDoctorGoesThroughEachStepAgainAndSubmits() throws Exception {
        StandInServer.Account refused = server.account("13600136002");
        String title = refused.title;
        try {
            refusedDoctorCertifiesAgain(refused);
        } finally {
            refused.auditStatus = 3;
            refused.title = title;
            Localstr.intentActivity = null;
        }
    }

    private void refusedDoctorCertifiesAgain(StandInServer.Account refused) throws Exception {
        // Granted before the flow, so the picture screens reached later do not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, refused.phone, refused.password);
        MainActivity main = openMain(login);
        View home = main.getWindow().getDecorView();
        // the home page's certification row: refused, with the way to its details
        AppFlow.waitUntil(() -> {
            scrollDown(home);  // the doctor scrolls down the home page
            return AppFlow.find(home, "认证失败") != null;
        });
        AppFlow.tap(AppFlow.find(home, "查看"));
        CertificationDetailInfoActivity detail = next(main, CertificationDetailInfoActivity.class);
        // The refusal reason arrives from the server; the tap below is made only once the detail
        // page has loaded it.
        AppFlow.waitUntil(() -> "原因：执业证照片不清晰，请重新上传".contentEquals(((TextView) detail.findViewById(R.id.tv_check_fail_msg)).getText()));
        detail.findViewById(R.id.btn_check_fail_again).performClick();
        // back to the main page, and over it what certification asks for
        Intent again;
        // The detail page starts more than one screen, the main page among them, so started
        // intents are taken until the requirements screen comes up.
        do {
            again = shadowOf(detail).getNextStartedActivity();
        } while (!CertificationRequirementsActivity.class.getName().equals(again.getComponent().getClassName()));
        CertificationRequirementsActivity requirements = Robolectric.buildActivity(CertificationRequirementsActivity.class, again).setup().get();
        requirements.findViewById(R.id.tv_start_certification).performClick();

        // base info: the profession and title picked again, the rest from the server
        CertificationBaseInfoActivity base = next(requirements, CertificationBaseInfoActivity.class);
        EditText name = base.findViewById(R.id.et_doctor_name);
        AppFlow.waitUntil(() -> refused.name.equals(name.getText().toString()));
        // Picks 医生 and 副主任医师 and goes on to the ID card step.
        doctorWithTitle(base, "副主任医师");

        // identity card: both sides handed in before
        CertificationDoctorIDCardActivity idCard = next(base, CertificationDoctorIDCardActivity.class);
        // The second side's close icon appears once the picture handed in earlier has loaded, so
        // the step can go on with no new upload.
        AppFlow.waitUntil(() -> idCard.findViewById(R.id.iv_doctor_cert_close02).getVisibility() == View.VISIBLE);
        idCard.findViewById(R.id.btn_go_cert).performClick();

        // certificates: the licence and the qualification handed in before
        CertificationDoctorCertInfoActivity certs = next(idCard, CertificationDoctorCertInfoActivity.class);
        // The check mark shows that the earlier certificates were loaded from the server.
        AppFlow.waitUntil(() -> certs.findViewById(R.id.iv_doctor_cert01_checked).getVisibility() == View.VISIBLE);
        certs.findViewById(R.id.btn_go_cert).performClick();

        // signature: signed anew on the pad
        CertificationGestureSignatureActivity signature = next(certs, CertificationGestureSignatureActivity.class);
        AppFlow.waitUntil(() -> signature.findViewById(R.id.tv_submit_sign).isEnabled());
        sign(signature.findViewById(R.id.gsv_signature));
        // The stored signature before submitting, so the assertion after submitting can show that
        // a new one replaced it.
        String before = server.certificationSign(refused);
        signature.findViewById(R.id.tv_submit_sign).performClick();

        // the details as entered, then submitted: the audit starts
        CertificationDetailInfoActivity preview = next(signature, CertificationDetailInfoActivity.class);
        // The detail screen is opened in its preview mode, with the submit button, rather than as
        // a status page.
        assertTrue(preview.getIntent().getBooleanExtra("IsPreviewSubmit", false));
        assertNotEquals(before, server.certificationSign(refused));
        AppFlow.waitUntil(() -> refused.name.contentEquals(((TextView) preview.findViewById(R.id.tv_doctor_name)).getText()));
        preview.findViewById(R.id.btn_submit).performClick();
        AppFlow.waitUntil(() -> ((TextView) preview.findViewById(R.id.tv_checking_title)).getText().toString().equals("当前认证状态：审核中"));
        // Submitting moves the account from 3 to 1 and saves the title picked above.
        assertEquals(1, refused.auditStatus);
        assertEquals("副主任医师", refused.title);
    }

    /**
     * The account for 13600136004 has nothing on file; its auditStatus is put back to 0 and its
     * title restored afterwards.
     */
    @Test
    public void aNewDoctorHandsInEachPictureSignsAndSubmits() throws Exception {
        StandInServer.Account fresh = server.account("13600136004");
        String title = fresh.title;
        try {
            newDoctorCertifies(fresh);
        } finally {
            fresh.auditStatus = 0;
            fresh.title = title;
        }
    }

    /** Base info: 医生 and the title picked from their popups, then on to the next step. */
    private static void doctorWithTitle(CertificationBaseInfoActivity base, String title) throws InterruptedException {
        // The profession popup comes first; the title list is offered after it.
        base.findViewById(R.id.rl_job).performClick();
        popupRow("医生").performClick();
        // The titles come from the server, so the list is reopened until the wanted title shows in
        // the latest popup.
        AppFlow.waitUntil(() -> {
            base.findViewById(R.id.rl_doctor_positional).performClick();
            return popupRow(title) != null;
        });
        popupRow(title).performClick();
        // Lets the main looper run, since the click binding takes one click per frame and 下一步
        // would otherwise be dropped.
        AppFlow.idle();
        base.findViewById(R.id.btn_go_cert).performClick();
    }

    private void newDoctorCertifies(StandInServer.Account fresh) throws Exception {
        // Storage, media and camera permissions are granted up front, so opening the picture
        // selector is not interrupted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // openCertification logs in whichever account doctor holds; JUnit builds a new test
        // instance for each test, so the swap does not carry over.
        doctor = fresh;
        CertificationBaseInfoActivity base = openCertification();
        doctorWithTitle(base, "主治医师");

        // identity card: nothing on file; both sides picked from the gallery and uploaded
        CertificationDoctorIDCardActivity idCard = next(base, CertificationDoctorIDCardActivity.class);
        AppFlow.settle();
        // With nothing on file, the first side's close icon stays hidden.
        assertEquals(View.GONE, idCard.findViewById(R.id.iv_doctor_cert_close01).getVisibility());
        // Each side is uploaded and its address kept in the screen's firstCardURL or secondCardURL
        // field.
        pick(idCard, R.id.iv_doctor_cert01, "firstCardURL");
        pick(idCard, R.id.iv_doctor_cert02, "secondCardURL");
        idCard.findViewById(R.id.btn_go_cert).performClick();

        // certificates: the licence's first pages, then the qualification, each on its own screen
        CertificationDoctorCertInfoActivity certs = next(idCard, CertificationDoctorCertInfoActivity.class);
        AppFlow.settle();
        // Pressing 下一步 before any certificate is uploaded is refused with this toast.
        certs.findViewById(R.id.btn_go_cert).performClick();
        assertEquals("请上传医师资格证、医师执业证照片", ShadowToast.getTextOfLatestToast());
        AppFlow.idle();
        // The licence opens its own screen; its upload and 下一步 finish it, back to the certificates
        // list.
        certs.findViewById(R.id.rl_select_cert01).performClick();
        CertificationDoctorLicenseActivity licence = next(certs, CertificationDoctorLicenseActivity.class);
        pick(licence, R.id.iv_doctor_cert01, "firstCardURL");
        licence.findViewById(R.id.btn_go_cert).performClick();
        assertTrue(licence.isFinishing());
        AppFlow.idle();
        certs.findViewById(R.id.rl_select_cert02).performClick();
        CertificationDoctorCertActivity qualification = next(certs, CertificationDoctorCertActivity.class);
        pick(qualification, R.id.iv_doctor_cert01, "firstCardURL");
        qualification.findViewById(R.id.btn_go_cert).performClick();
        assertTrue(qualification.isFinishing());
        AppFlow.idle();
        // Once both certificates are uploaded, the list shows the first one's check mark.
        assertEquals(View.VISIBLE, certs.findViewById(R.id.iv_doctor_cert01_checked).getVisibility());
        certs.findViewById(R.id.btn_go_cert).performClick();

        // signature on the pad
        CertificationGestureSignatureActivity signature = next(certs, CertificationGestureSignatureActivity.class);
        AppFlow.waitUntil(() -> signature.findViewById(R.id.tv_submit_sign).isEnabled());
        sign(signature.findViewById(R.id.gsv_signature));
        AppFlow.settle();  // the pad's title hides: 请书写工整 keeps clear of the notice bar
        // The hint's top must not sit above the notice bar's bottom, so the two do not overlap.
        assertTrue(signature.findViewById(R.id.tv_input_hint).getTop() >= signature.findViewById(R.id.tv_sign_notice).getBottom());
        signature.findViewById(R.id.tv_submit_sign).performClick();

        // the details show what was entered; submitted, the audit starts
        CertificationDetailInfoActivity preview = next(signature, CertificationDetailInfoActivity.class);
        // The signature reached the server when it was submitted, before the details were shown.
        assertNotNull(server.certificationSign(fresh));
        AppFlow.waitUntil(() -> fresh.name.contentEquals(((TextView) preview.findViewById(R.id.tv_doctor_name)).getText()));
        assertEquals("主治医师", ((TextView) preview.findViewById(R.id.tv_doctor_positional)).getText().toString());
        // The audit has not started yet; only the submit button below moves it to 1.
        assertEquals(0, fresh.auditStatus);
        preview.findViewById(R.id.btn_submit).performClick();
        AppFlow.waitUntil(() -> ((TextView) preview.findViewById(R.id.tv_checking_title)).getText().toString().equals("当前认证状态：审核中"));
        assertEquals(1, fresh.auditStatus);
        assertEquals("主治医师", fresh.title);
    }

    /** The open picture selector hands back a new picture of the phone, as a tap on it and 完成 would. */
    public static void pickedInTheGallery(String name) throws Exception {
        // nanoTime keeps each picked file new, so repeated picks in one test never reuse a file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + "-" + System.nanoTime() + ".png");
        // A 60 by 40 RGB image, every pixel the same colour, written out as a real PNG.
        BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 40; y++) image.setRGB(x, y, 0x9FC5F8);
        ImageIO.write(image, "png", photo);
        // Builds the selector's media entry from the file's path, and sets its real path to the
        // same file.
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        // Calls the result listener in the selector's shared config directly with a one-item list,
        // so the screen's handling of a picked picture runs without the selector's own screens.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    /**
     * The doctor taps a picture slot, the gallery opens and hands back a picture; the screen uploads it and keeps its
     * address in the given field.
     */
    private static void pick(Activity screen, int slot, String addressField) throws Exception {
        // Advances the main looper clock by one second before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the gallery takes no second tap within 0.6 s
        screen.findViewById(slot).performClick();
        // The slot's tap must open the picture selector before a picture is handed back.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), AppFlow.waitForStart(screen).getComponent().getClassName());
        pickedInTheGallery("cert");
        // getDeclaredField looks only at the screen's own class, so the field has to be declared
        // there, not in a superclass.
        Field address = screen.getClass().getDeclaredField(addressField);
        address.setAccessible(true);
        // The field stays null until the upload answers, so polling it waits for the server.
        AppFlow.waitUntil(() -> {
            try {
                return address.get(screen) != null;
            } catch (IllegalAccessException e) {
                // Rethrown as an error because the lambda cannot throw a checked exception.
                throw new AssertionError(e);
            }
        });
        AppFlow.idle();
    }

    private static void scrollDown(View v) {
        // Only lists that are shown move, 200 px each call; every such list in the tree is
        // scrolled once per call.
        if (v instanceof RecyclerView && v.isShown()) v.scrollBy(0, 200);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollDown(((ViewGroup) v).getChildAt(i));
    }

    /** A stroke across the signature pad, as a finger draws it. */
    private static void sign(View pad) {
        // All events share the down time t: down at (20, 20), ten moves 16 ms apart each 15 px
        // right and 6 px down, so the last move is at (170, 80) at t + 160, then up there at t +
        // 200.
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + i * 6, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 170, 80, 0));
    }

    private MainActivity openMain(LoginNewActivity login) throws InterruptedException {
        // Built from the intent the login screen started; the controller is kept so closeScreens
        // can destroy the page.
        ActivityController<MainActivity> page = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup();
        mainPages.add(page);
        return page.get();
    }

    /** The screen a screen has started, of the given type, made. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // Takes the next intent the given screen started.
        Intent intent = AppFlow.waitForStart(from);
        // A started main page is skipped once; the screen after it must be the one asked for.
        if (intent.getComponent().getClassName().equals(MainActivity.class.getName())) {
            intent = AppFlow.waitForStart(from);  // the main page brought back under the certification (re-certifying starts there)
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the new screen through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View popupRow(String text) {
        // null when no popup has been shown, or when none of its rows has the text, so waitUntil
        // can poll it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : find(popup.getContentView(), text);
    }

    private static View find(View v, String text) {
        // Only a whole-text match counts, and any TextView subclass, buttons included, can match;
        // the search is depth-first and stops at the first match.
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText()) ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
