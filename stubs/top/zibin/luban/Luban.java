// Stand-in for Luban (top.zibin:Luban, not served): scales and re-encodes images off the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {

    private static final int MAX_SIDE = 1920;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final List<File> files = new ArrayList<>();
    private int ignoreSizeKb = 100;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        files.add(file);
        return this;
    }

    public Luban load(List<String> paths) {
        for (String path : paths) {
            files.add(new File(path));
        }
        return this;
    }

    /** Files at or below this size (KB) are handed back unchanged. */
    public Luban ignoreBy(int sizeKb) {
        this.ignoreSizeKb = sizeKb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final List<File> inputs = new ArrayList<>(files);
        final OnCompressListener l = listener;
        for (int i = 0; i < inputs.size(); i++) {
            final int index = i;
            final File source = inputs.get(i);
            if (l != null) {
                main.post(l::onStart);
            }
            EXECUTOR.execute(() -> {
                try {
                    final File result = compress(source, index);
                    if (l != null) {
                        main.post(() -> l.onSuccess(index, result));
                    }
                } catch (final IOException | RuntimeException e) {
                    if (l != null) {
                        main.post(() -> l.onError(index, e));
                    }
                }
            });
        }
    }

    private File compress(File source, int index) throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("No image file: " + source);
        }
        if (source.length() <= ignoreSizeKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + source);
        }
        int sample = 1;
        // Unlike Luban, which computes its own scale from the image's proportions, this stub only
        // doubles the sample size until the longer side fits within 1920 pixels: a 4000-pixel side
        // gives sample 4, so about 1000 pixels.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), opts);
        if (bitmap == null) {
            throw new IOException("Cannot decode: " + source);
        }
        File dir = new File(context.getCacheDir(), "luban");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            // This stub always writes JPEG at quality 80 and ignores the EXIF orientation, whereas
            // Luban rotates by the JPEG's orientation and compresses at quality 60.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
