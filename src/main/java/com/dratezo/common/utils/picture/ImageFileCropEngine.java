/*
 * Crops head photos with no crop screen: it decodes the source, cuts the largest centred square,
 * writes it as JPEG to the destination and reports through the fragment's onActivityResult as a
 * crop result, or as a crop error carrying the exception.
 */
package com.dratezo.common.utils.picture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector's crop step for head photos: cuts the middle square out of the picture into the destination and hands it back as the crop result.
 */
public class ImageFileCropEngine implements com.luck.picture.lib.engine.CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Intent data = new Intent();
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(srcUri)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            // decodeStream gives null for data that is not an image; throwing sends that case down
            // the error path.
            if (source == null) {
                throw new IllegalArgumentException("not an image: " + srcUri);
            }
            // Example: a 4000x3000 picture gives side 3000, x 500 and y 0, so the square spans
            // columns 500 to 3499.
            int side = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - side) / 2, y = (source.getHeight() - side) / 2;
            Bitmap square = Bitmap.createBitmap(source, x, y, side, side);
            try (OutputStream out = fragment.requireContext().getContentResolver().openOutputStream(destinationUri)) {
                // Always written as JPEG at quality 90, whatever the source format.
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // These extras carry what the picker reads from a crop result: the output URI, size,
            // offset and a 1:1 aspect ratio.
            data.putExtra("output", destinationUri);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, x);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, y);
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
            // The result is delivered within this call, with the request code the picker passed
            // in.
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } catch (Exception e) {
            // Any failure, including an unreadable source or an unwritable destination, is
            // reported as RESULT_CROP_ERROR with the exception attached.
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
        }
    }
}
