/*
 * Downscales an image file into a new JPEG in the app cache on one background thread and reports
 * to a listener on the main thread. getInstance keeps one shared object holding the application
 * context, a single-thread executor and the current listener. withListener replaces that listener,
 * but starCompress captures it first, so a later replacement doesn't redirect a job already
 * queued. compress decodes in two passes: first the bounds, then a power-of-two sampled bitmap
 * that is scaled to fit and written at the given quality. When the image can't be decoded or
 * written, the result's output path equals its source path.
 */
package com.velnovel.youyibang.ShopMall.viewpresenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shrinks a picture (a file path or file:// URI) to fit the given width and height, as a JPEG of
 * the given quality in the cache directory, off the main thread; the listener hears start and end
 * on the main thread. A picture that can't be read comes back as it was.
 */
public class LGImgCompressor {
    private static LGImgCompressor instance;
    private final Context context;
    /**
     * One worker thread, so jobs run one after another in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CompressListener listener;

    public interface CompressListener {
        void onCompressStart();

        void onCompressEnd(CompressResult compressResult);
    }

    public static class CompressResult {
        private final String srcPath;
        private final String outPath;

        CompressResult(String srcPath, String outPath) {
            this.srcPath = srcPath;
            this.outPath = outPath;
        }

        public String getSrcPath() {
            return srcPath;
        }

        public String getOutPath() {
            return outPath;
        }
    }

    private LGImgCompressor(Context context) {
        // The application context is kept, so the singleton doesn't hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized LGImgCompressor getInstance(Context context) {
        if (instance == null) {
            instance = new LGImgCompressor(context);
        }
        return instance;
    }

    public LGImgCompressor withListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void starCompress(String imageUri, int maxWidth, int maxHeight, int quality) {
        // The listener is read once here; onCompressStart runs on the calling thread before the
        // job is queued.
        CompressListener target = listener;
        if (target != null) {
            target.onCompressStart();
        }
        executor.execute(() -> {
            // A file: URI is turned into its path; anything else is treated as a path already.
            String srcPath = imageUri.startsWith("file:") ? Uri.parse(imageUri).getPath() : imageUri;
            String outPath = compress(srcPath, maxWidth, maxHeight, quality);
            if (target != null) {
                mainHandler.post(() -> target.onCompressEnd(new CompressResult(srcPath, outPath)));
            }
        });
    }

    private String compress(String srcPath, int maxWidth, int maxHeight, int quality) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return srcPath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // inSampleSize doubles while another halving still leaves both sides at least the target.
        // A 4000x3000 image with a 1000x1000 maximum gets 2 (2000x1500); 4 would give 1000x750,
        // which fails on height, so it stays at 2.
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth && bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        // The scale keeps the aspect ratio and never enlarges: 2000x1500 into 1000x1000 gives
        // min(0.5, 0.667) = 0.5, so the result is 1000x750.
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        if (scale < 1f) {
            // Math.max(1, ...) keeps a very thin image from rounding to a side of zero.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return srcPath;
        } finally {
            // The bitmap is recycled whether or not the write succeeded; by then the path to
            // return has already been chosen.
            bitmap.recycle();
        }
    }
}
