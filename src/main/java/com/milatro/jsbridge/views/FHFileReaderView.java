/*
 * Previews a local file by trying renderers in a fixed order and keeping the first that works. The
 * order is the X5 reader, then PdfRenderer for .pdf, then a plain-text view for .txt files, and
 * finally a centred notice with the file name. Each failed attempt removes what it added, so the
 * next one starts from an empty layout. stop tells a reader opened by X5 to stop and drops it.
 */
package com.milatro.jsbridge.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Shows a downloaded document: through the X5 reader (TbsReaderView) where the X5 core offers it, else PDF pages
 * drawn by the platform's PdfRenderer, text files as text, and a notice for what cannot be shown.
 */
public class FHFileReaderView extends FrameLayout {
    /**
     * 1024 * 1024 bytes, i.e. 1 MiB; larger text files go straight to the notice and are never
     * read into memory.
     */
    private static final long MAX_TEXT_BYTES = 1024 * 1024;

    private TbsReaderView readerView;

    public FHFileReaderView(Context context) {
        this(context, null);
    }

    public FHFileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(String path) {
        removeAllViews();
        File file = new File(path);
        // The extension is lower-cased, so "Report.PDF" gives "pdf"; a name without a dot gives an
        // empty extension, which the pdf and txt branches never match.
        String ext = extension(file.getName());
        if (openWithX5(file, ext)) {
            return;
        }
        if ("pdf".equals(ext) && showPdf(file)) {
            return;
        }
        if ("txt".equals(ext) && file.length() <= MAX_TEXT_BYTES && showText(file)) {
            return;
        }
        showNotice("暂不支持预览该文件：" + file.getName());
    }

    public void stop() {
        if (readerView != null) {
            readerView.onStop();
            readerView = null;
        }
    }

    private boolean openWithX5(File file, String ext) {
        try {
            TbsReaderView reader = new TbsReaderView(getContext(), (actionType, args, result) -> {
            });
            // preOpen asks X5 whether it can open this extension; on false nothing has been added,
            // so show moves on to the next renderer.
            if (!reader.preOpen(ext, false)) {
                return false;
            }
            addView(reader, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Bundle bundle = new Bundle();
            bundle.putString(TbsReaderView.KEY_FILE_PATH, file.getPath());
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, getContext().getCacheDir().getPath());
            reader.openFile(bundle);
            readerView = reader;
            return true;
        } catch (Throwable noX5Reader) {
            // The X5 reader is missing from this SDK build or has no core on this device.
            removeAllViews();
            return false;
        }
    }

    private boolean showPdf(File file) {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            LinearLayout pages = new LinearLayout(getContext());
            pages.setOrientation(LinearLayout.VERTICAL);
            // Pages are drawn at the screen width in pixels, kept at least 1 so createBitmap never
            // gets a zero width.
            int width = Math.max(getResources().getDisplayMetrics().widthPixels, 1);
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio in integer maths: a 1080 px width
                    // and a 612x792 page give 1080*792/612 = 1397 px. The two max guards stop a
                    // zero page width from dividing by zero and stop the result from being zero.
                    int height = Math.max(width * page.getHeight() / Math.max(page.getWidth(), 1), 1);
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // The bitmap is filled white first because PdfRenderer draws only the page
                    // content; otherwise empty areas of the page would show through.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
            addScrolling(pages);
            return true;
        } catch (Throwable e) {
            removeAllViews();
            return false;
        }
    }

    private boolean showText(File file) {
        try {
            TextView text = new TextView(getContext());
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            text.setTextIsSelectable(true);
            // The int cast holds because show only calls this for files of at most 1 MiB.
            byte[] bytes = new byte[(int) file.length()];
            try (FileInputStream in = new FileInputStream(file)) {
                int read = 0;
                // Loops because a single read may return fewer bytes than asked for. If the file
                // shrinks, -1 ends the loop early and only the bytes actually read are decoded.
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                text.setText(new String(bytes, 0, read, StandardCharsets.UTF_8));
            }
            addScrolling(text);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void showNotice(String message) {
        TextView notice = new TextView(getContext());
        notice.setText(message);
        notice.setGravity(android.view.Gravity.CENTER);
        addView(notice, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void addScrolling(android.view.View content) {
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(content);
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        // Takes the text after the last dot, so "a.tar.gz" gives "gz" and "notes." gives an empty
        // string.
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
