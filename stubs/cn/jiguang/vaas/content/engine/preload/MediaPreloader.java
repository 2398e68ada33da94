// Stand-in for the JG content SDK's core (not served): fetches ahead the first short video.
package cn.jiguang.vaas.content.engine.preload;

import cn.jiguang.vaas.content.callback.DataCallback;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.repository.ContentRepository;

import java.util.List;

public final class MediaPreloader {
    private static final MediaPreloader INSTANCE = new MediaPreloader();

    public static MediaPreloader getInstance() {
        return INSTANCE;
    }

    /** Hands back the first short video. */
    public void preload(final DataCallback<MediaInfo> callback) {
        ContentRepository.instance.getLittleVideos(1, 1, new ResponseCallback<List<MediaInfo>>() {
            @Override
            public void onSuccess(List<MediaInfo> data) {
                callback.onResult(data.isEmpty() ? null : data.get(0));
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
                callback.onResult(null);
            }
        });
    }
}
