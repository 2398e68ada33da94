/*
 * Chooses a camera preview size that suits a given screen resolution, from the sizes the camera
 * reports. The candidates are sorted from most to fewest pixels and filtered to those from 640x480
 * to 1920x1080 pixels with both sides divisible by 4. Among the rest, the size whose aspect ratio
 * is closest to the screen's, and within 0.25 of it, wins. When the camera reports no sizes, or
 * none qualify, 640x480 is returned.
 */
package com.velnovel.youyibang.utils.face;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class CameraPreviewUtils {

    /**
     * Both pixel-count bounds are inclusive, so a size exactly equal to either one is kept.
     */
    private static final int MIN_PREVIEW_PIXELS = 640 * 480; // normal screen
    private static final int MAX_PREVIEW_PIXELS = 1920 * 1080; // more than large/HD screen

    private static final String TAG = CameraPreviewUtils.class.getSimpleName();

    /*
     * Picks the supported preview size whose aspect ratio is closest to the screen's,
     * falling back to 640x480.
     */
    public static Point getBestPreview(Camera.Parameters parameters, Point mScreenResolution) {

        List<Camera.Size> rawSupportedSizes = parameters.getSupportedPreviewSizes();
        if (rawSupportedSizes == null) {
            parameters.getPreviewSize();
            return new Point(640, 480);
        } else {
            // sort by size, descending
            List<Camera.Size> supportedPreviewSizes = new ArrayList<>(rawSupportedSizes);
            // Sorting and the removals below work on a new ArrayList, so the list held by
            // parameters is not reordered. The largest pixel count comes first, which decides ties
            // in the selection below.
            Collections.sort(supportedPreviewSizes, new Comparator<Camera.Size>() {
                @Override
                public int compare(Camera.Size a, Camera.Size b) {
                    int aPixels = a.height * a.width;
                    int bPixels = b.height * b.width;
                    if (bPixels < aPixels) {
                        return -1;
                    }
                    if (bPixels > aPixels) {
                        return 1;
                    }
                    return 0;
                }
            });

            double screenAspectRatio;
            // Screen and camera ratios are both taken as long side over short side, so a portrait
            // screen still matches landscape preview sizes.
            if (mScreenResolution.x > mScreenResolution.y) {
                screenAspectRatio = (double) mScreenResolution.x / mScreenResolution.y;
            } else {
                screenAspectRatio = (double) mScreenResolution.y / mScreenResolution.x;
            }
            // Remove sizes that are unsuitable
            double aspectRatio;
            Iterator<Camera.Size> it = supportedPreviewSizes.iterator();
            Camera.Size cameraResolution = null;
            double cameraAspectDiff = -1;
            double delta = -1;
            while (it.hasNext()) {
                Camera.Size supportedPreviewSize = it.next();
                int realWidth = supportedPreviewSize.width;
                int realHeight = supportedPreviewSize.height;
                int pixels = realWidth * realHeight;
                if (pixels < MIN_PREVIEW_PIXELS) {
                    it.remove();
                    continue;
                }
                if (pixels > MAX_PREVIEW_PIXELS) {
                    it.remove();
                    continue;
                }
                if (realHeight % 4 != 0 || realWidth % 4 != 0) {
                    it.remove();
                } else {
                    if (supportedPreviewSize.width > supportedPreviewSize.height) {
                        aspectRatio = (double) supportedPreviewSize.width / supportedPreviewSize.height;
                    } else {
                        aspectRatio = (double) supportedPreviewSize.height / supportedPreviewSize.width;
                    }
                    delta = Math.abs(aspectRatio - screenAspectRatio);
                    // A size is taken when it is within 0.25 of the screen ratio and no worse than
                    // the current pick. Because equal deltas also replace the pick, the smallest
                    // of equally close sizes wins. Example: for a 1080x1920 screen (ratio 1.778),
                    // 1920x1080 gives delta 0 and is taken, then 1280x720 also gives 0 and
                    // replaces it. 640x480 (ratio 1.333, delta 0.444) is rejected, so 1280x720 is
                    // returned.
                    if ((cameraAspectDiff == -1 && delta <= 0.25) || (cameraAspectDiff >= delta && delta <= 0.25)) {
                        cameraResolution = supportedPreviewSize;
                        cameraAspectDiff = delta;
                    }
                }
            }
            if (cameraResolution != null) {
                return new Point(cameraResolution.width, cameraResolution.height);
            } else {
                parameters.getPreviewSize();
                return new Point(640, 480);
            }
        }
    }
}
