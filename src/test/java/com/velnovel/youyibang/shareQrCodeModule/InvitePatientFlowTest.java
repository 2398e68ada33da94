/*
 * Checks the invite-patient card against the server's demo account. The main page is opened
 * through ToolPages, the tool keyed "patientAddByQrCode" is tapped, and ShareQrCodeActivity is
 * built from the intent that tap started. The card's name, hospital, department and title are
 * compared with the account. Then the QR image is decoded with ZXing and must hold the bind page
 * URL with the doctor's id. NATIVE graphics mode is set so bitmaps carry real pixels that can be
 * decoded.
 */
package com.velnovel.youyibang.shareQrCodeModule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.PatientPrescription.ShareQrCodeActivity;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/** Invite patient: the home page's key opens the doctor's QR card, filled from the server, its QR code the doctor's share link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvitePatientFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void theQrCardShowsTheDoctor() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "patientAddByQrCode");
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareQrCodeActivity.class.getName(), invite.getComponent().getClassName());

        ShareQrCodeActivity card = Robolectric.buildActivity(ShareQrCodeActivity.class, invite).setup().get();
        TextView name = card.findViewById(R.id.tv_name);
        // A non-empty name means the card's server answer has arrived, so the other fields are
        // read after this wait.
        AppFlow.waitUntil(() -> name.getText().length() > 0);
        StandInServer.Account doctor = server.demoAccount();
        assertEquals(doctor.name, name.getText().toString());
        assertEquals(doctor.hospital, ((TextView) card.findViewById(R.id.tv_hospital_name)).getText().toString());
        // tv_zhiwei1 is the view compared with the account's department.
        assertEquals(doctor.department, ((TextView) card.findViewById(R.id.tv_zhiwei1)).getText().toString());
        assertEquals(card.getString(R.string.add_patient), ((TextView) card.findViewById(R.id.tv_toolbar_title)).getText().toString());

        ImageView qr = card.findViewById(R.id.iv_qrcode);
        // the card's placeholder shows until the server's picture is in
        String[] link = new String[1];
        // A lambda cannot assign a local, so the decoded text goes into the one-element array;
        // polling stops at the first successful decode.
        AppFlow.waitUntil(() -> (link[0] = decoded(qr)) != null);
        // The expected link is the server's base URL plus the bind page, with the doctor's id as
        // the query value.
        assertEquals(server.baseUrl() + "h5/patient/bind.html?doctorId=" + doctor.doctorId, link[0]);
    }

    /** The text of the QR code the view shows, or null while it shows none. */
    private static String decoded(ImageView view) {
        // Any drawable that is not a bitmap, such as a placeholder of another kind, gives null so
        // the caller keeps waiting.
        if (!(view.getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = shown.getWidth(), h = shown.getHeight();
        int[] pixels = new int[w * h];
        // Copies the bitmap into a row-major array with a stride of w, the layout
        // RGBLuminanceSource reads.
        shown.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            // HybridBinarizer turns the pixels black and white, and MultiFormatReader tries the
            // barcode formats it knows; NotFoundException means no code was found, for example in
            // a bitmap placeholder.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (NotFoundException none) {
            return null;
        }
    }
}
