// Stand-in for the PictureSelector v2 API (API mismatch: v3.11.1 is served, whose classes of the same jobs live in basic/interfaces): entry point, handing each request to the served v3 picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.io.File;
import java.util.List;

public final class PictureSelector {

    private final com.luck.picture.lib.basic.PictureSelector selector;
    private final Context context;

    private PictureSelector(com.luck.picture.lib.basic.PictureSelector selector, Context context) {
        this.selector = selector;
        this.context = context;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(com.luck.picture.lib.basic.PictureSelector.create(fragment), fragment.getContext());
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity instanceof FragmentActivity
                ? com.luck.picture.lib.basic.PictureSelector.create((FragmentActivity) activity)
                : com.luck.picture.lib.basic.PictureSelector.create((Context) activity), activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(selector.openGallery(chooseMode));
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(selector.openCamera(chooseMode));
    }

    /** Starts a preview of existing media (openExternalPreview). */
    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        // The style argument is ignored in this stub, unlike PictureSelector v2, which applies it
        // to the preview screen; here the served v3 preview opens with its own default look.
        return new PictureSelectionModel(selector.openPreview());
    }

    public void externalPictureVideo(String path) {
        // Playback goes to whatever app handles ACTION_VIEW for the media type, unlike
        // PictureSelector v2, which opens its own player screen; when no app can take it, nothing
        // happens.
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    /** The media chosen in a picker started for a result code. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return com.luck.picture.lib.basic.PictureSelector.obtainSelectorList(data);
    }

    private void view(String path, String type) {
        if (context == null || path == null || path.isEmpty()) {
            return;
        }
        Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // no player on this device
        }
    }
}
