// Stand-in for the PictureSelector v2 API (API mismatch: v3.11.1 is served, whose classes of the same jobs live in basic/interfaces): the v2 option chain, set on a served v3 gallery, camera or preview request.
package com.luck.picture.lib;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public final class PictureSelectionModel {

    private final com.luck.picture.lib.basic.PictureSelectionModel gallery;
    private final PictureSelectionCameraModel camera;
    private final PictureSelectionPreviewModel preview;

    PictureSelectionModel(com.luck.picture.lib.basic.PictureSelectionModel gallery) {
        this(gallery, null, null);
        gallery.setSandboxFileEngine(SANDBOX);
    }

    PictureSelectionModel(PictureSelectionCameraModel camera) {
        this(null, camera, null);
        camera.setSandboxFileEngine(SANDBOX);
    }

    PictureSelectionModel(PictureSelectionPreviewModel preview) {
        this(null, null, preview);
    }

    private PictureSelectionModel(com.luck.picture.lib.basic.PictureSelectionModel gallery,
                                  PictureSelectionCameraModel camera, PictureSelectionPreviewModel preview) {
        this.gallery = gallery;
        this.camera = camera;
        this.preview = preview;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        if (gallery != null) {
            gallery.setImageEngine(engine);
        }
        if (preview != null) {
            preview.setImageEngine(engine);
        }
        return this;
    }

    /**
     * Only a gallery request takes this limit; on a camera or preview model the call does nothing,
     * unlike v2, where one model held every option for whichever request it started.
     */
    public PictureSelectionModel maxSelectNum(int max) {
        if (gallery != null) {
            gallery.setMaxSelectNum(max);
        }
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int max) {
        if (gallery != null) {
            gallery.setMaxVideoSelectNum(max);
        }
        if (camera != null) {
            camera.setMaxVideoSelectNum(max);
        }
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        if (gallery != null) {
            gallery.setSelectionMode(mode);
        }
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean directReturn) {
        if (gallery != null) {
            gallery.isDirectReturnSingle(directReturn);
        }
        return this;
    }

    public PictureSelectionModel isCamera(boolean showCamera) {
        if (gallery != null) {
            gallery.isDisplayCamera(showCamera);
        }
        return this;
    }

    public PictureSelectionModel selectionData(List<LocalMedia> selected) {
        if (gallery != null) {
            gallery.setSelectedData(selected);
        }
        return this;
    }

    /** Compresses picked images with Luban; the result's compress path is set. */
    public PictureSelectionModel isCompress(boolean compress) {
        // A false argument removes no engine set earlier; v2 isCompress(false) turned compression
        // off.
        if (compress && gallery != null) {
            gallery.setCompressEngine(COMPRESS);
        }
        if (compress && camera != null) {
            camera.setCompressEngine(COMPRESS);
        }
        return this;
    }

    /** Compression always runs off the main thread here. */
    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean hideDownload) {
        if (preview != null) {
            preview.isHidePreviewDownload(hideDownload);
        }
        return this;
    }

    public void openExternalPreview(int position, List<LocalMedia> media) {
        // Only a model made for preview opens anything here; from a gallery or camera model this
        // call does nothing, where v2 opened the preview from any model.
        if (preview != null) {
            preview.startActivityPreview(position, false, new ArrayList<>(media));
        }
    }

    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> v3 =
                new com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        listener.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }
                };
        // A model made for preview never calls the listener, not even onCancel.
        if (gallery != null) {
            gallery.forResult(v3);
        } else if (camera != null) {
            camera.forResult(v3);
        }
    }

    /** Copies a picked item into the app's own files, the path v2 gave as getAndroidQToPath. */
    private static final UriToFileTransformEngine SANDBOX = (context, srcPath, mimeType, call) -> {
        File copy = copyToApp(context, srcPath, "Sandbox");
        call.onCallback(srcPath, copy != null ? copy.getAbsolutePath() : null);
    };

    private static final CompressFileEngine COMPRESS = (context, sources, call) -> {
        for (final Uri source : sources) {
            File file = "file".equals(source.getScheme()) || source.getScheme() == null
                    ? new File(source.getPath()) : copyToApp(context, source.toString(), "Compress");
            if (file == null) {
                call.onCallback(source.toString(), null);
                continue;
            }
            Luban.with(context).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
                @Override
                public void onSuccess(int index, File compressed) {
                    call.onCallback(source.toString(), compressed.getAbsolutePath());
                }

                @Override
                public void onError(int index, Throwable e) {
                    call.onCallback(source.toString(), null);
                }
            }).launch();
        }
    };

    private static File copyToApp(Context context, String src, String dirName) {
        File dir = new File(context.getFilesDir(), dirName);
        String name = Uri.parse(src).getLastPathSegment();
        File target = new File(dir, System.currentTimeMillis() + "_" + (name == null ? "media" : name.replaceAll("[^\\w.-]", "_")));
        try (InputStream in = src.startsWith("/") ? new java.io.FileInputStream(src)
                : context.getContentResolver().openInputStream(Uri.parse(src))) {
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return target;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
