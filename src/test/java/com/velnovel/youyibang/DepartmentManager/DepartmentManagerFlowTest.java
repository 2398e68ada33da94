package com.velnovel.youyibang.DepartmentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.customView.customDialog.NetWaitDialog;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.velnovel.youyibang.DepartmentManager.Activity.DepartmentVideoPlayActivity;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.DepartmentManager.Activity.ImagePreviewDelsActivity;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentDoctorPatientDetailListFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentAddNewsFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentBigImageviewFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentDetailFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentDoctorPatientNumListFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentIntroduceFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentManagerFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentMessageFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentNewsListFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentNoticeFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentStyleFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentTeamFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentTeamManagerPeopleFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentTeamSetPeopleFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentVideoListFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.MallPurchaseFlowTest;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFragment;
import com.velnovel.youyibang.patientmanager.tagmanager.PatientTagManagerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import server.StandInServer;

/** The department page (科室管理 of all functions, btnDepartmentManage), its team page from the page's function row, and its info (科室信息) from the hospital name. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentManagerFlowTest {

    /**
     * The activity opened before each test; every fragment lookup searches its support fragment
     * manager, and every back press in the tests goes through it.
     */
    private MainActivity main;
    /**
     * The server's demo account; its department and hospital fields are the values the header
     * texts are compared with.
     */
    private StandInServer.Account doctor;

    /**
     * Runs after every test and hands teardown to AppFlow.closeScreens, the counterpart of the
     * AppFlow.start call in openMainPage.
     */
    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    /**
     * Runs before every test, so both fields are reassigned and each test begins on a newly opened
     * main page with its own server start.
     */
    @Before
    public void openMainPage() throws Exception {
        StandInServer server = AppFlow.start();
        doctor = server.demoAccount();
        main = ToolPages.openMain(server);
    }

    /** The colour at the middle of the top of a function tile's picture, 0 while it shows none. */
    private static int colour(View tile) {
        // Takes the drawable of the tile's iv_item image; anything that is not a BitmapDrawable,
        // including no drawable at all, yields 0, which the callers treat as "not loaded yet".
        android.graphics.drawable.Drawable picture = ((ImageView) tile.findViewById(R.id.iv_item)).getDrawable();
        // Samples the pixel at half the bitmap's width and two rows down; for a bitmap 120 pixels
        // wide that is pixel (60, 2).
        return picture instanceof BitmapDrawable ? ((BitmapDrawable) picture).getBitmap().getPixel(((BitmapDrawable) picture).getBitmap().getWidth() / 2, 2) : 0;
    }

    /**
     * Opens the department page and waits for the header plus five patient rows, six adapter items
     * in all. It checks the header's names, notice and counts, then checks that the first two
     * function tiles carry differently coloured pictures, and that the first tile opens the team
     * page with one doctor and no empty placeholder.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the pictures' pixels
    public void departmentPageShowsTheDepartmentAndOpensItsTeam() throws Exception {
        // ToolPages.tap takes the button's name as a string rather than a view.
        ToolPages.tap(main, "btnDepartmentManage");
        DepartmentManagerFragment page = waitFor(DepartmentManagerFragment.class);
        // The list's child 0 is the header that carries every text read below; the patient rows
        // follow it.
        RecyclerView list = page.getView().findViewById(R.id.recycler_department_manager);
        // the header and the department's five patients
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6 && text(list, R.id.tv_department_name) != null
                && doctor.department.equals(text(list, R.id.tv_department_name)));
        // The wait above only guarantees the department name, so the hospital name is compared
        // afterwards from the same header.
        assertEquals(doctor.hospital, text(list, R.id.tv_hospital_name));
        // The notice tip comes from the same header. The next assertion joins the four counts with
        // single spaces, so one comparison checks them in order: new today, treated today, all
        // patients, all treatments.
        assertEquals("本周五下午科室例会", text(list, R.id.tv_department_manager_message_tip));
        // its counts from the doctor's patients and consultations: 王建国 joined today, 陈晓东's is under way today, of the five
        // patients three were received (陈晓东, 赵丽, 孙志强)
        assertEquals("1 1 5 3", text(list, R.id.tv_today_add_new) + " " + text(list, R.id.tv_today_treatment) + " "
                + text(list, R.id.tv_all_patients) + " " + text(list, R.id.tv_all_treatments));

        // The function row is a RecyclerView nested inside the header that uses the same id as the
        // outer list; searching from child 0 rather than from the fragment's view returns the
        // nested one.
        RecyclerView functions = list.getChildAt(0).findViewById(R.id.recycler_department_manager);
        // Without this explicit measure and layout the nested list has no child views, and
        // getChildAt(0) would return null.
        layout(functions);
        // The tile's title id belongs to the io.rong.imkit R class, not the app's own R.
        assertEquals("科室团队", ((TextView) functions.getChildAt(0).findViewById(io.rong.imkit.R.id.tv_title)).getText().toString());
        // each function shows its own picture (its name on a tile of its colour)
        AppFlow.waitUntil(() -> colour(functions.getChildAt(0)) != 0 && colour(functions.getChildAt(1)) != 0);
        // Both tiles have pictures by now, so differing pixels show that each tile got its own
        // picture rather than a shared one.
        assertNotEquals(colour(functions.getChildAt(0)), colour(functions.getChildAt(1)));
        // the row opens its pages once the home page's data (HomeFragment.homePageRoot, its toolbar) is in
        AppFlow.settle();
        // performClick is called on the tile view directly instead of going through AppFlow.tap.
        functions.getChildAt(0).performClick();
        DepartmentTeamFragment team = waitFor(DepartmentTeamFragment.class);
        RecyclerView doctors = team.getView().findViewById(R.id.recycler_department_doctor);
        AppFlow.waitUntil(() -> doctors.getAdapter() != null);
        // A single adapter item together with the hidden ll_no_doctor placeholder means the team
        // list is non-empty.
        assertEquals(1, doctors.getAdapter().getItemCount());
        assertEquals(View.GONE, team.getView().findViewById(R.id.ll_no_doctor).getVisibility());
    }

    /**
     * Starts from the same function row as the previous test and opens the team's doctor list. It
     * invites the only department doctor who is not yet in the team, then deletes that doctor's
     * row and confirms the team page still counts one doctor.
     */
    @Test
    public void theAdminInvitesADoctorOfTheDepartmentToTheTeamAndRemovesHim() throws Exception {
        ToolPages.tap(main, "btnDepartmentManage");
        RecyclerView list = waitFor(DepartmentManagerFragment.class).getView().findViewById(R.id.recycler_department_manager);
        // The same readiness condition as the first test, without comparing the department name to
        // the account.
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6 && text(list, R.id.tv_department_name) != null);
        // The first test relies on this settle before any function tile will open its page.
        AppFlow.settle();
        RecyclerView functions = list.getChildAt(0).findViewById(R.id.recycler_department_manager);
        layout(functions);
        functions.getChildAt(0).performClick();
        // ll_department_doctor on the team page opens the doctor list that the invite and delete
        // steps work on.
        AppFlow.tap(waitFor(DepartmentTeamFragment.class).getView().findViewById(R.id.ll_department_doctor));

        // 科室医生: 吴静; 张明 (an admin) invites 吴昊, the department's doctor not yet in the team
        View doctors = waitFor(DepartmentTeamManagerPeopleFragment.class).getView();
        // names ends every row with a semicolon, so this string means exactly one row is shown.
        AppFlow.waitUntil(() -> "吴静;".equals(names(doctors)));
        // AppFlow.shown returns the view with that id; edit waits for it to be non-null, so it can
        // also return null when the view is not shown.
        AppFlow.tap(AppFlow.shown(doctors, R.id.tv_add_people));
        View invite = waitFor(DepartmentTeamSetPeopleFragment.class).getView();
        AppFlow.waitUntil(() -> "吴昊;".equals(names(invite)));
        // Ticks ll_check on the first row of the invite list, which the wait above shows to be its
        // only row.
        AppFlow.tap(AppFlow.shown(((RecyclerView) invite.findViewById(R.id.recycler_department_admin)).getChildAt(0), R.id.ll_check));
        AppFlow.tap(AppFlow.shown(invite, R.id.tv_confirm));
        // The doctor list's view is the one captured before the invite page opened; after
        // confirming, it must show the invited doctor as a second row.
        AppFlow.waitUntil(() -> "吴静;吴昊;".equals(names(doctors)));

        // 删除 on his row, confirmed: the list is 吴静 again
        RecyclerView rows = doctors.findViewById(R.id.recycler_department_admin);
        // Row index 1 is the newly added doctor, because the list shows the invited name second.
        AppFlow.tap(AppFlow.shown(rows.getChildAt(1), R.id.tv_delete));
        // The delete asks for confirmation in a dialog; the "确定" button is found by its text
        // inside the latest dialog's decor view.
        AppFlow.tap(AppFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppFlow.waitUntil(() -> "吴静;".equals(names(doctors)));
        AppFlow.settle();
        // Back from the doctor list to the team page, whose doctor count must still be one once it
        // has reloaded.
        main.onBackPressed();
        AppFlow.settle();
        RecyclerView team = waitFor(DepartmentTeamFragment.class).getView().findViewById(R.id.recycler_department_doctor);
        AppFlow.waitUntil(() -> team.getAdapter() != null && team.getAdapter().getItemCount() == 1);
    }

    /**
     * Edits the department notice from the header's tip, checks that the department page shows the
     * new text after going back, then restores the original text the same way. The second round
     * shows the page reloads after every edit, not only after the first.
     */
    @Test
    public void theAdminEditsTheNoticeAndTheDepartmentPageShowsIt() throws Exception {
        ToolPages.tap(main, "btnDepartmentManage");
        RecyclerView list = waitFor(DepartmentManagerFragment.class).getView().findViewById(R.id.recycler_department_manager);
        // Waiting for the original notice text also confirms the header is laid out before its tip
        // is tapped.
        AppFlow.waitUntil(() -> "本周五下午科室例会".equals(text(list, R.id.tv_department_manager_message_tip)));
        AppFlow.settle();
        // ll_department_manager_message_tip wraps the tip text in the header and opens the notice
        // fragment.
        AppFlow.tap(list.getChildAt(0).findViewById(R.id.ll_department_manager_message_tip));
        View notice = waitFor(DepartmentNoticeFragment.class).getView();
        edit(notice, "下周一上午全科业务学习");
        // Back to the department page; the wait below needs the list to reload and show the saved
        // text.
        main.onBackPressed();
        AppFlow.waitUntil(() -> "下周一上午全科业务学习".equals(text(list, R.id.tv_department_manager_message_tip)));

        // and back as it was
        AppFlow.settle();
        AppFlow.tap(list.getChildAt(0).findViewById(R.id.ll_department_manager_message_tip));
        edit(waitFor(DepartmentNoticeFragment.class).getView(), "本周五下午科室例会");
        main.onBackPressed();
        AppFlow.waitUntil(() -> "本周五下午科室例会".equals(text(list, R.id.tv_department_manager_message_tip)));
    }

    /**
     * On the department info page, edits the honours text and restores it, then adds a news item,
     * which must appear at the top as the third item, and deletes it again so that the list's
     * earlier first item is back on top.
     */
    @Test
    public void theAdminEditsTheDepartmentsHonoursAndAddsAndDeletesANews() throws Exception {
        RecyclerView list = departmentPage();
        RecyclerView info = departmentInfo(list);
        // The honours text doubles as the sign that the info page's data has arrived.
        AppFlow.waitUntil(() -> "2023年度青禾市优秀科室".equals(text(info, R.id.tv_department_reward)));
        AppFlow.settle();

        // 科室荣誉, edited and back as it was
        AppFlow.tap(AppFlow.shown(info.getChildAt(0), R.id.ll_department_reward));
        // The honours row opens DepartmentIntroduceFragment, which edit drives in the same way as
        // the notice page.
        edit(waitFor(DepartmentIntroduceFragment.class).getView(), "2024年度省级重点专科");
        main.onBackPressed();
        AppFlow.waitUntil(() -> "2024年度省级重点专科".equals(text(info, R.id.tv_department_reward)));
        AppFlow.settle();
        AppFlow.tap(AppFlow.shown(info.getChildAt(0), R.id.ll_department_reward));
        edit(waitFor(DepartmentIntroduceFragment.class).getView(), "2023年度青禾市优秀科室");
        main.onBackPressed();
        AppFlow.waitUntil(() -> "2023年度青禾市优秀科室".equals(text(info, R.id.tv_department_reward)));

        // 科室动态: a news added on top, then deleted
        AppFlow.settle();
        // tv_department_news in the info header opens the news list; its text also carries the
        // news count.
        AppFlow.tap(info.getChildAt(0).findViewById(R.id.tv_department_news));
        View news = waitFor(DepartmentNewsListFragment.class).getView();
        RecyclerView rows = news.findViewById(R.id.recycler_department_message);
        // The list starts with two items; the counts below are measured against that.
        AppFlow.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // On the news list, the view with id tv_department_update_videos opens the add page.
        AppFlow.tap(AppFlow.shown(news, R.id.tv_department_update_videos));
        View add = waitFor(DepartmentAddNewsFragment.class).getView();
        ((EditText) add.findViewById(R.id.et_title)).setText("科室完成胸痛中心认证");
        ((EditText) add.findViewById(R.id.et_url)).setText("https://www.qhhospital.cn/news/chest-pain-center.html");
        // On the add page, the view with the same id submits the title and link typed above.
        AppFlow.tap(add.findViewById(R.id.tv_department_update_videos));
        // The new item must be at index 0, so newly added news is listed first.
        AppFlow.waitUntil(() -> rows.getAdapter().getItemCount() == 3 && "科室完成胸痛中心认证".equals(newsTitle(rows, 0)));
        AppFlow.settle();
        // ll_delete on the top row deletes the item just added, after the confirmation dialog.
        AppFlow.tap(AppFlow.shown(rows.getChildAt(0), R.id.ll_delete));
        AppFlow.tap(AppFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Two items again, with the earlier first item back at index 0.
        AppFlow.waitUntil(() -> rows.getAdapter().getItemCount() == 2 && "科室开展高血压义诊活动".equals(newsTitle(rows, 0)));
    }

    /**
     * Uploads a gallery picture to the style page, which raises the count from three to four
     * photos. It then deletes that picture from the preview activity and checks, after reopening
     * the style page, that the count is three again.
     */
    @Test
    public void theAdminUploadsAStylePictureAndDeletesItInItsPreview() throws Exception {
        RecyclerView list = departmentPage();
        RecyclerView info = departmentInfo(list);
        // The news count in the header shows that the info page has loaded before the style entry
        // is searched for by its text.
        AppFlow.waitUntil(() -> "科室动态（2）".equals(text(info, R.id.tv_department_news)));
        AppFlow.settle();
        AppFlow.tap(AppFlow.find(info.getChildAt(0), "科室风采"));
        View style = waitFor(DepartmentStyleFragment.class).getView();
        // On the style page, tv_department_name holds the title that carries the photo count.
        TextView pictures = style.findViewById(R.id.tv_department_name);
        AppFlow.waitUntil(() -> "科室风采（3张照片）".equals(pictures.getText().toString()));

        // 上传 → 从相册选择: a picture of the phone's gallery
        MallPurchaseFlowTest.galleryWithAPicture();
        // The upload button opens a popup window; its choose-picture button is reached through the
        // application's latest popup.
        AppFlow.tap(AppFlow.shown(style, R.id.tv_department_update_pictures));
        AppFlow.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_choose_picture));
        // The gallery is started for a result. Robolectric only records the intent, so the
        // activity is built here from that same intent.
        Intent picking = shadowOf(main).getNextStartedActivityForResult().intent;
        ImageGridActivity gallery = Robolectric.buildActivity(ImageGridActivity.class, picking).setup().get();
        // Clicks grid position 1 with id 1 in the gallery's grid.
        MallPurchaseFlowTest.grid(gallery.getWindow().getDecorView()).performItemClick(null, 1, 1);
        // The done button reads 1 of 9 here, while the head-picture flow below reads 1 of 1, so
        // the two uploads allow different numbers of pictures.
        AppFlow.tap(AppFlow.find(gallery.getWindow().getDecorView(), "完成(1/9)"));
        // Returns the gallery's result code and intent to main as the result for the recorded
        // request, which stands in for the system's delivery.
        shadowOf(main).receiveResult(picking, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        AppFlow.waitUntil(() -> "科室风采（4张照片）".equals(pictures.getText().toString()));

        // the new picture, first: its preview's delete
        AppFlow.settle();
        // Grid item 0 is the new picture; tapping its image starts the preview activity.
        AppFlow.tap(MallPurchaseFlowTest.grid(style).getChildAt(0).findViewById(R.id.iv));
        // The preview activity is built from the intent main started, so its delete button can be
        // tapped.
        ImagePreviewDelsActivity preview = Robolectric.buildActivity(ImagePreviewDelsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppFlow.tap(preview.findViewById(R.id.btn_del));
        AppFlow.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The preview is finished by hand, then the style page is left and reopened, so the count
        // below is read from freshly loaded data.
        preview.finish();
        main.onBackPressed();
        AppFlow.settle();
        AppFlow.tap(AppFlow.find(info.getChildAt(0), "科室风采"));
        TextView again = waitFor(DepartmentStyleFragment.class).getView().findViewById(R.id.tv_department_name);
        AppFlow.waitUntil(() -> "科室风采（3张照片）".equals(again.getText().toString()));
    }

    /**
     * Uploads a new head picture from the detail page's large-image view. It then reopens the
     * detail page from the info page and waits until the picture argument it receives differs from
     * the one before and points at a head PNG under the server's static department path.
     */
    @Test
    public void theAdminUploadsTheDepartmentsHeadPicture() throws Exception {
        RecyclerView list = departmentPage();
        RecyclerView info = departmentInfo(list);
        AppFlow.waitUntil(() -> "科室动态（2）".equals(text(info, R.id.tv_department_news)));
        AppFlow.settle();
        AppFlow.tap(AppFlow.shown(info.getChildAt(0), R.id.ll_department_detail));
        DepartmentDetailFragment detail = waitFor(DepartmentDetailFragment.class);
        // Saves the picture address the detail fragment was opened with, to compare against after
        // the upload.
        String before = detail.getArguments().getString("departmentHeadPicture");
        // Tapping the head image opens the large-image fragment that holds the upload button.
        AppFlow.tap(detail.getView().findViewById(R.id.iv_department_head));

        // 科室头像 → 上传 → 从相册选择: a picture of the phone's gallery
        View big = waitFor(DepartmentBigImageviewFragment.class).getView();
        MallPurchaseFlowTest.galleryWithAPicture();
        AppFlow.tap(AppFlow.shown(big, R.id.tv_department_update_pictures));
        AppFlow.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_choose_picture));
        Intent picking = shadowOf(main).getNextStartedActivityForResult().intent;
        ImageGridActivity gallery = Robolectric.buildActivity(ImageGridActivity.class, picking).setup().get();
        MallPurchaseFlowTest.grid(gallery.getWindow().getDecorView()).performItemClick(null, 1, 1);
        // Only one picture can be chosen here, as the done button's 1 of 1 shows.
        AppFlow.tap(AppFlow.find(gallery.getWindow().getDecorView(), "完成(1/1)"));
        shadowOf(main).receiveResult(picking, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        // Lets the upload finish before the pages are left.
        AppFlow.settle();

        // back on the info page, 科室资料 opens with the picture's address on the server
        main.onBackPressed();
        // The two back presses leave the large image and then the detail page, returning to the
        // info page.
        AppFlow.settle();
        main.onBackPressed();
        AppFlow.settle();
        // The text is discarded; the call only lays out the info list so that child 0 exists for
        // the tap below.
        text(info, R.id.tv_department_news);
        AppFlow.tap(AppFlow.shown(info.getChildAt(0), R.id.ll_department_detail));
        // Each check looks the fragment up again through find, because the reopened detail page is
        // a new fragment instance with new arguments.
        AppFlow.waitUntil(() -> {
            DepartmentDetailFragment again = find(main, DepartmentDetailFragment.class);
            String head = again == null ? null : again.getArguments().getString("departmentHeadPicture");
            // Three conditions: an address is present, it differs from the address before the
            // upload, and it matches the server's static head-picture path for a PNG.
            return head != null && !head.equals(before) && head.matches("http://.*/static/department/head-.*\\.png");
        });
    }

    /**
     * Uploads a five-second clip through the picture selector's result listener and waits for the
     * upload-success toast with the wait dialog closed. It then checks that the list shows two
     * videos, the new one first with length 00:05, and that deleting it on the player brings the
     * count back to one.
     */
    @Test
    public void theAdminUploadsAVideoAndDeletesItOnItsPlayer() throws Exception {
        RecyclerView list = departmentPage();
        RecyclerView info = departmentInfo(list);
        AppFlow.waitUntil(() -> "科室动态（2）".equals(text(info, R.id.tv_department_news)));
        AppFlow.settle();
        AppFlow.tap(AppFlow.find(info.getChildAt(0), "科室视频"));
        View videos = waitFor(DepartmentVideoListFragment.class).getView();
        AppFlow.waitUntil(() -> "科室视频（1个视频）".equals(((TextView) videos.findViewById(R.id.tv_department_name)).getText().toString()));

        // 上传 → 从相册选择: a five-second video of the phone's gallery, its first second's frame the cover
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ward-round-" + System.nanoTime() + ".mp4");
        // Writes a fixed byte sequence into the cache file that the media entry below points at.
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
        }
        // Registers a 32 by 18 bitmap as the clip's frame at 1,000,000 microseconds, one second
        // in, for the shadow MediaMetadataRetriever to return.
        ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 1_000_000, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        AppFlow.tap(AppFlow.shown(videos, R.id.tv_department_update_videos));
        AppFlow.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_choose_picture));
        // AppFlow.waitForStart returns the started intent; the selector's own activity is checked
        // but never built.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), AppFlow.waitForStart(main).getComponent().getClassName());
        // The media entry is built by hand with the clip as its sandbox path, so the upload reads
        // that file.
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), clip.getAbsolutePath());
        media.setSandboxPath(clip.getAbsolutePath());
        // 5000 milliseconds is the source of the 00:05 shown in the list later.
        media.setDuration(5000);
        media.setSize(clip.length());
        // Calls the selector config's result listener directly with a one-item mutable list, the
        // same result the selector delivers after a pick.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        AppFlow.settle();
        // once up, the list is checked for it: the wait ends with 上传成功
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        AppFlow.settle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The wait dialog must be closed once the success toast has been shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the list, shown again, has it first; its player deletes it
        main.onBackPressed();
        AppFlow.settle();
        // Lays out the reloaded info list so that the video entry can be found by its text.
        text(info, R.id.tv_department_news);
        AppFlow.tap(AppFlow.find(info.getChildAt(0), "科室视频"));
        View again = waitFor(DepartmentVideoListFragment.class).getView();
        AppFlow.waitUntil(() -> "科室视频（2个视频）".equals(((TextView) again.findViewById(R.id.tv_department_name)).getText().toString()));
        RecyclerView rows = again.findViewById(R.id.recycler_department_message);
        layout(rows);
        // Row 0 is the new video; its length label reads 00:05, derived from the 5000 millisecond
        // duration.
        assertEquals("00:05", ((TextView) rows.getChildAt(0).findViewById(R.id.tvVideoLength)).getText().toString());
        AppFlow.tap(rows.getChildAt(0).findViewById(R.id.flVideoCover));
        // The player activity is built from the intent started by tapping the cover.
        DepartmentVideoPlayActivity player = Robolectric.buildActivity(DepartmentVideoPlayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppFlow.tap(player.findViewById(R.id.tv_delete));
        // Deleting shows the toast and also finishes the player.
        AppFlow.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && player.isFinishing());
        main.onBackPressed();
        AppFlow.settle();
        text(info, R.id.tv_department_news);
        AppFlow.tap(AppFlow.find(info.getChildAt(0), "科室视频"));
        View after = waitFor(DepartmentVideoListFragment.class).getView();
        AppFlow.waitUntil(() -> "科室视频（1个视频）".equals(((TextView) after.findViewById(R.id.tv_department_name)).getText().toString()));
    }

    /**
     * A clip whose only registered frame is at time zero, with a 500 millisecond duration, is
     * rejected with the cover toast and never uploaded.
     */
    @Test
    public void aVideoWithoutACoverFrameIsNotUploaded() throws Exception {
        RecyclerView list = departmentPage();
        RecyclerView info = departmentInfo(list);
        AppFlow.waitUntil(() -> "科室动态（2）".equals(text(info, R.id.tv_department_news)));
        AppFlow.settle();
        AppFlow.tap(AppFlow.find(info.getChildAt(0), "科室视频"));
        View videos = waitFor(DepartmentVideoListFragment.class).getView();
        AppFlow.waitUntil(() -> "科室视频（1个视频）".equals(((TextView) videos.findViewById(R.id.tv_department_name)).getText().toString()));

        // 上传 → 从相册选择: a half-second video, with no frame at its first or third second
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "short-" + System.nanoTime() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
        }
        // The frame sits at 0 microseconds, so the shadow retriever has nothing for the cover
        // lookup to return.
        ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 0, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        AppFlow.tap(AppFlow.shown(videos, R.id.tv_department_update_videos));
        AppFlow.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_choose_picture));
        AppFlow.waitForStart(main);
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), clip.getAbsolutePath());
        media.setSandboxPath(clip.getAbsolutePath());
        // Half a second, shorter than the one-second point used for the cover in the other tests.
        media.setDuration(500);
        media.setSize(clip.length());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        AppFlow.settle();
        assertEquals("无法获取视频封面", ShadowToast.getTextOfLatestToast());
    }

    /**
     * First makes the upload request throw and checks the network-error toast with the
     * NetWaitDialog closed. It then sends bytes the server refuses and checks the refusal toast,
     * and that after sixteen simulated seconds the dialog is still closed.
     */
    @Test
    public void aVideoUploadThatFailsClosesItsWaitDialog() throws Exception {
        RecyclerView list = departmentPage();
        RecyclerView info = departmentInfo(list);
        AppFlow.waitUntil(() -> "科室动态（2）".equals(text(info, R.id.tv_department_news)));
        AppFlow.settle();
        AppFlow.tap(AppFlow.find(info.getChildAt(0), "科室视频"));
        View videos = waitFor(DepartmentVideoListFragment.class).getView();
        AppFlow.waitUntil(() -> "科室视频（1个视频）".equals(((TextView) videos.findViewById(R.id.tv_department_name)).getText().toString()));

        // the network lost while the video goes up
        OkHttpClient online = OkHttpUtils.getInstance().getOkHttpClient();
        // Replaces the shared OkHttp client with a copy whose interceptor throws an IOException
        // for any path ending in /uploadVideos; all other requests go through unchanged.
        OkHttpUtils.initClient(online.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/uploadVideos")) throw new IOException("网络不可用");
            return chain.proceed(chain.request());
        }).build());
        // The finally restores the original client, so the second upload below and any later
        // requests use the working one.
        try {
            pickVideo(videos, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
        } finally {
            OkHttpUtils.initClient(online);
        }
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        // The latest dialog is the NetWaitDialog the upload opened, and the failure must have
        // closed it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NetWaitDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // a video the server doesn't take (no MP4): it says why, and the wait for the video in the list ends
        pickVideo(videos, new byte[]{0, 0, 0, 20, 'm', 'o', 'o', 'v', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        assertEquals("请上传MP4格式的视频", ShadowToast.getTextOfLatestToast());
        // Four rounds of four seconds advance the clock sixteen seconds, settling after each
        // round, so any delayed checks for the refused video run before the dialog is inspected.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            AppFlow.settle();
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof NetWaitDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Deletes the external storage directory so that the cover file cannot be written. An
     * otherwise normal pick must then end with the cover toast and no wait dialog left showing.
     */
    @Test
    public void aVideoWhoseCoverCannotBeSavedEndsItsWait() throws Exception {
        RecyclerView list = departmentPage();
        RecyclerView info = departmentInfo(list);
        AppFlow.waitUntil(() -> "科室动态（2）".equals(text(info, R.id.tv_department_news)));
        AppFlow.settle();
        AppFlow.tap(AppFlow.find(info.getChildAt(0), "科室视频"));
        View videos = waitFor(DepartmentVideoListFragment.class).getView();
        AppFlow.waitUntil(() -> "科室视频（1个视频）".equals(((TextView) videos.findViewById(R.id.tv_department_name)).getText().toString()));

        // the phone's storage takes no cover file
        File storage = android.os.Environment.getExternalStorageDirectory();
        // listFiles returns null when the directory is missing or unreadable, so that case is
        // treated as an empty array.
        File[] covers = storage.listFiles();
        // The files inside are deleted first, because File.delete cannot remove a directory that
        // still has files.
        for (File cover : covers == null ? new File[0] : covers) cover.delete();
        storage.delete();
        try {
            pickVideo(videos, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
        } finally {
            // Recreates the storage directory even when the pick throws, so later code finds it
            // again.
            storage.mkdirs();
        }
        assertEquals("无法获取视频封面", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** 上传 → 从相册选择: a five-second video of the given bytes, its first second's frame the cover; its upload answered. */
    private void pickVideo(View videos, byte[] bytes) throws Exception {
        // System.nanoTime in the name gives each call its own file, so a second call does not
        // reuse the first clip's path or frame.
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip-" + System.nanoTime() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(bytes);
        }
        // The same one-second frame as in the upload test, so only the bytes decide how the upload
        // goes.
        ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 1_000_000, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // a second after the last pick: the gallery takes no quicker tap
        AppFlow.tap(AppFlow.shown(videos, R.id.tv_department_update_videos));
        AppFlow.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_choose_picture));
        // Waits for the selector's activity to be started; its result is then delivered through
        // the listener rather than through that activity.
        AppFlow.waitForStart(main);
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), clip.getAbsolutePath());
        media.setSandboxPath(clip.getAbsolutePath());
        // Five seconds, as in the successful upload test.
        media.setDuration(5000);
        media.setSize(clip.length());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        AppFlow.settle();
    }

    /** 编辑 on a notice or culture page, the text typed, 保存: the page shows the text. */
    /** 科室管理 from all functions: the department page's list, once its header shows the hospital. */
    private RecyclerView departmentPage() throws InterruptedException {
        // Opens the department page the same way the first tests do, but waits for the hospital
        // name, which is the view that departmentInfo taps.
        ToolPages.tap(main, "btnDepartmentManage");
        RecyclerView list = waitFor(DepartmentManagerFragment.class).getView().findViewById(R.id.recycler_department_manager);
        AppFlow.waitUntil(() -> doctor.hospital.equals(text(list, R.id.tv_hospital_name)));
        // The first test notes that the page's rows only open their pages once this settle has
        // happened.
        AppFlow.settle();
        return list;
    }

    /** 科室信息, from the department page's hospital name. */
    private RecyclerView departmentInfo(RecyclerView list) throws InterruptedException {
        // Tapping the header's hospital name opens the info fragment; the returned list is that
        // fragment's, not the department page's.
        AppFlow.tap(list.getChildAt(0).findViewById(R.id.tv_hospital_name));
        return waitFor(DepartmentMessageFragment.class).getView().findViewById(R.id.recycler_department_message);
    }

    /**
     * Waits for the edit button, taps it, replaces et_text, then saves and waits until tv_content
     * is shown with exactly the new words. The page must be a view that has all four ids, such as
     * the notice or honours page.
     */
    private static void edit(View page, String words) throws InterruptedException {
        AppFlow.waitUntil(() -> AppFlow.shown(page, R.id.tv_edit) != null);
        AppFlow.tap(AppFlow.shown(page, R.id.tv_edit));
        ((EditText) page.findViewById(R.id.et_text)).setText(words);
        AppFlow.tap(AppFlow.shown(page, R.id.tv_save));
        TextView shown = page.findViewById(R.id.tv_content);
        AppFlow.waitUntil(() -> shown.isShown() && words.equals(shown.getText().toString()));
    }

    /**
     * Returns the text of row i, or null while fewer than i + 1 rows are laid out; for i = 0 and
     * an empty list that is null, so a wait keeps going instead of throwing.
     */
    private static String newsTitle(RecyclerView rows, int i) {
        layout(rows);
        return rows.getChildCount() <= i ? null : ((TextView) rows.getChildAt(i).findViewById(R.id.tv_context)).getText().toString();
    }

    /** The names on a team page's rows. */
    private static String names(View page) {
        // Reads only the rows that the layout below creates, within the 6000 pixel height.
        RecyclerView rows = page.findViewById(R.id.recycler_department_admin);
        layout(rows);
        StringBuilder shown = new StringBuilder();
        // Every name is followed by a semicolon, so two rows give "A;B;" and an empty list gives
        // an empty string.
        for (int i = 0; i < rows.getChildCount(); i++) shown.append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText()).append(';');
        return shown.toString();
    }

    /**
     * Opens the all-patients count from the header and checks its doctor list: three rows, with
     * every patient counted under one doctor. It then opens that doctor's patients and checks
     * their order, latest joined first.
     */
    @Test
    public void aHeaderCountListsTheDepartmentsDoctorsWithTheirCounts() throws Exception {
        ToolPages.tap(main, "btnDepartmentManage");
        RecyclerView list = waitFor(DepartmentManagerFragment.class).getView().findViewById(R.id.recycler_department_manager);
        // Waits for the header's patient total of five before tapping the row that holds it.
        AppFlow.waitUntil(() -> "5".equals(text(list, R.id.tv_all_patients)));
        AppFlow.settle();
        // ll_all_patients wraps the all-patients count in the header.
        AppFlow.tap(list.getChildAt(0).findViewById(R.id.ll_all_patients));

        // 累计患者数: the team's doctors (not its nurse), the five patients all 张明's
        View page = waitFor(DepartmentDoctorPatientNumListFragment.class).getView();
        RecyclerView rows = page.findViewById(R.id.recycler_department_message);
        AppFlow.waitUntil(() -> rows.getAdapter() != null);
        AppFlow.settle();
        assertEquals("累计患者数", ((TextView) page.findViewById(R.id.tv_department_name)).getText().toString());
        StringBuilder shown = new StringBuilder();
        // Each row's name and count are joined as "name count;" so one comparison checks the order
        // and the numbers together.
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText()).append(' ')
                    .append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_num)).getText()).append(';');
        }
        assertEquals("周海 0人;张明 5人;吴静 0人;", shown.toString());

        // 张明's row: his five patients, the latest joined first
        AppFlow.tap(rows.getChildAt(1));
        // Tapping row 1, the only doctor with patients, opens the patient detail list.
        RecyclerView patients = waitFor(DepartmentDoctorPatientDetailListFragment.class).getView().findViewById(R.id.recycler_department_message);
        AppFlow.waitUntil(() -> patients.getAdapter() != null);
        AppFlow.settle();
        StringBuilder names = new StringBuilder();
        // Goes by adapter count rather than child count, scrolling each position into view so that
        // its view holder exists when it is read.
        for (int i = 0; i < patients.getAdapter().getItemCount(); i++) {
            patients.scrollToPosition(i);   // as a swipe would
            // Idling lets the scroll lay out the row before findViewHolderForAdapterPosition is
            // called.
            AppFlow.idle();
            names.append(((TextView) patients.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText()).append(';');
        }
        assertEquals("王建国;刘秀英;陈晓东;赵丽;孙志强;", names.toString());
    }

    /**
     * The second function tile is checked by its title and must open tag management with at least
     * one tag loaded.
     */
    @Test
    public void theFunctionRowOpensTagManagementForTheDepartmentsAdmin() throws Exception {
        ToolPages.tap(main, "btnDepartmentManage");
        DepartmentManagerFragment page = waitFor(DepartmentManagerFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.recycler_department_manager);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6 && text(list, R.id.tv_department_name) != null);
        AppFlow.settle();
        RecyclerView functions = list.getChildAt(0).findViewById(R.id.recycler_department_manager);
        layout(functions);
        assertEquals("标签管理", ((TextView) functions.getChildAt(1).findViewById(io.rong.imkit.R.id.tv_title)).getText().toString());
        // As in the first test, the tile is clicked directly after the settle above.
        functions.getChildAt(1).performClick();
        RecyclerView tags = waitFor(PatientTagManagerFragment.class).getView().findViewById(R.id.recycler_patient_manager);
        AppFlow.waitUntil(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() > 0);
    }

    @Test
    public void theHeadersSearchBoxOpensThePatientSearch() throws Exception {
        RecyclerView list = departmentPage();
        // The search box in the department page's header opens patient search.
        AppFlow.tap(list.getChildAt(0).findViewById(R.id.et_search));
        // The fragment returned is not used; the wait fails the test if patient search never
        // appears.
        waitFor(PatientSearchFragment.class);
    }

    /**
     * Checks the info page's header, the two news items, three style photos and one video, going
     * back to the info page between sections through backTo.
     */
    @Test
    public void theHospitalNameOpensTheDepartmentsInfoAndItsNewsStyleAndVideos() throws Exception {
        RecyclerView list = departmentPage();
        AppFlow.tap(list.getChildAt(0).findViewById(R.id.tv_hospital_name));

        // 科室信息: the department's culture from the server, its news counted
        RecyclerView info = waitFor(DepartmentMessageFragment.class).getView().findViewById(R.id.recycler_department_message);
        AppFlow.waitUntil(() -> "科室动态（2）".equals(text(info, R.id.tv_department_news)));
        // The info page repeats the account's hospital name in its own header.
        assertEquals(doctor.hospital, text(info, R.id.tv_hospital_name));
        assertEquals("2023年度青禾市优秀科室", text(info, R.id.tv_department_reward));
        AppFlow.tap(info.getChildAt(0).findViewById(R.id.tv_department_news));
        View news = waitFor(DepartmentNewsListFragment.class).getView();
        RecyclerView rows = news.findViewById(R.id.recycler_department_message);
        AppFlow.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        // backTo returns the header view with the given text on the reloaded info page; that view
        // is tapped to open the next section.
        AppFlow.tap(backTo(info, "科室风采"));
        TextView pictures = waitFor(DepartmentStyleFragment.class).getView().findViewById(R.id.tv_department_name);
        AppFlow.waitUntil(() -> "科室风采（3张照片）".equals(pictures.getText().toString()));
        AppFlow.tap(backTo(info, "科室视频"));
        TextView videos = waitFor(DepartmentVideoListFragment.class).getView().findViewById(R.id.tv_department_name);
        AppFlow.waitUntil(() -> "科室视频（1个视频）".equals(videos.getText().toString()));
    }

    /** Back on the info page, which loads its data again as it shows: the view of the header's words. */
    private View backTo(RecyclerView info, String words) throws InterruptedException {
        main.onBackPressed();
        AppFlow.settle();
        text(info, R.id.tv_department_news);
        return AppFlow.find(info.getChildAt(0), words);
    }

    /**
     * Reads the view with the given id from child 0, the header, after laying out the list; it
     * returns null when there is no child yet or no such view, and assumes any match is a
     * TextView.
     */
    private static String text(RecyclerView list, int id) {
        layout(list);
        View header = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(id);
        return header == null ? null : ((TextView) header).getText().toString();
    }

    /**
     * Measures at exactly 1080 pixels wide and at most 6000 high, then lays out at those bounds,
     * so only rows that fit in 6000 pixels get views; longer lists need scrolling, as in the
     * patient order check.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
    }

    /**
     * Waits until find succeeds, then calls find again and returns that fragment.
     */
    private <T extends Fragment> T waitFor(Class<T> type) throws InterruptedException {
        AppFlow.waitUntil(() -> find(main, type) != null);
        return find(main, type);
    }

    /**
     * Searches only the fragments added to the activity's support fragment manager, not their
     * child fragments. It skips any fragment whose view is not created yet and returns the first
     * match in list order, or null when none matches.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }
}
