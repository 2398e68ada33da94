// Stand-in for the JG content SDK's core (not served): the content source, read from the app's assets (jg_content.json).
package cn.jiguang.vaas.content.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.jiguang.vaas.content.async.AsyncExecutor;
import cn.jiguang.vaas.content.common.executor.Dispatcher;
import cn.jiguang.vaas.content.common.net.BaseEntity;
import cn.jiguang.vaas.content.common.util.AppContextProvider;
import cn.jiguang.vaas.content.data.entity.Channel;
import cn.jiguang.vaas.content.data.entity.FollowCpListEntity;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.entity.Provider;
import cn.jiguang.vaas.content.data.entity.TopicList;
import cn.jiguang.vaas.content.data.entity.comment.VideoCommentEntity;
import cn.jiguang.vaas.content.data.entity.user.UserEntity;
import cn.jiguang.vaas.content.data.net.ResponseCallback;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ContentRepository {
    public static final ContentRepository instance = new ContentRepository();
    private static final String PREFS = "jg_content";
    private static final String KEY_FOLLOWED = "followed_cps";
    private static final Gson GSON = new Gson();

    private Context loadedFor;
    private Store store;

    private ContentRepository() {
    }

    /** The data of the running app, loaded once per application instance. */
    synchronized Store store() {
        Context app = AppContextProvider.getContext();
        if (store == null || app != loadedFor) {
            try (Reader reader = new InputStreamReader(app.getAssets().open("jg_content.json"), StandardCharsets.UTF_8)) {
                store = GSON.fromJson(reader, Store.class);
            } catch (Exception e) {
                throw new IllegalStateException("content source jg_content.json not readable", e);
            }
            loadedFor = app;
            Set<String> followed = prefs().getStringSet(KEY_FOLLOWED, Collections.<String>emptySet());
            for (Provider provider : store.providers) {
                store.providerById.put(provider.getId(), provider);
                provider.setFollowd(followed.contains(provider.getId()));
            }
            for (MediaInfo video : store.videos) {
                video.setProvider(store.providerById.get(video.getCp_id()));
            }
        }
        return store;
    }

    private SharedPreferences prefs() {
        return AppContextProvider.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Replies come later on the main thread, as from a server. */
    static <T> void deliver(final ResponseCallback<T> callback, final T data) {
        AsyncExecutor.execute(Dispatcher.MAIN, new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data);
            }
        });
    }

    static <T> void fail(final ResponseCallback<T> callback, final int code, final String message) {
        AsyncExecutor.execute(Dispatcher.MAIN, new Runnable() {
            @Override
            public void run() {
                callback.onError(code, message, message);
            }
        });
    }

    /** What leaves the source is a copy, as a server's reply would be: callers' changes stay theirs. */
    static <T> T copy(T item) {
        return item == null ? null : (T) GSON.fromJson(GSON.toJson(item), item.getClass());
    }

    static <T> List<T> copies(List<T> items) {
        List<T> copied = new ArrayList<>();
        for (T item : items) {
            copied.add(copy(item));
        }
        return copied;
    }

    /** Copies of the items of a 1-based page. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : copies(all.subList(from, Math.min(all.size(), from + size)));
    }

    public void getChannels(ResponseCallback<List<Channel>> callback) {
        deliver(callback, new ArrayList<>(store().channels));
    }

    public void getChannelVideos(String channelId, int page, int size, ResponseCallback<List<MediaInfo>> callback) {
        List<MediaInfo> found = new ArrayList<>();
        for (MediaInfo video : store().videos) {
            if (TextUtils.equals(channelId, video.getChannel_id())) {
                found.add(video);
            }
        }
        deliver(callback, page(found, page, size));
    }

    /** Upright (short) videos, for the short-video pages. */
    public void getLittleVideos(int page, int size, ResponseCallback<List<MediaInfo>> callback) {
        List<MediaInfo> found = new ArrayList<>();
        for (MediaInfo video : store().videos) {
            if (video.getVideo_h() > video.getVideo_w()) {
                found.add(video);
            }
        }
        deliver(callback, page(found, page, size));
    }

    /** Videos whose title or creator name holds the keyword; a blank keyword finds nothing. */
    public void searchVideos(String keyword, int page, int size, ResponseCallback<List<MediaInfo>> callback) {
        List<MediaInfo> found = new ArrayList<>();
        if (!TextUtils.isEmpty(keyword) && !keyword.trim().isEmpty()) {
            String key = keyword.trim().toLowerCase(Locale.ROOT);
            for (MediaInfo video : store().videos) {
                Provider provider = video.getProvider();
                if (video.getTitle().toLowerCase(Locale.ROOT).contains(key)
                        || (provider != null && provider.getName().toLowerCase(Locale.ROOT).contains(key))) {
                    found.add(video);
                }
            }
        }
        deliver(callback, page(found, page, size));
    }

    /** Titles that hold the typed text, for suggestions. */
    public void suggest(String text, int max, ResponseCallback<List<String>> callback) {
        List<String> titles = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            for (MediaInfo video : store().videos) {
                if (titles.size() < max && video.getTitle().contains(text)) {
                    titles.add(video.getTitle());
                }
            }
        }
        deliver(callback, titles);
    }

    public Provider getProvider(String cpId) {
        return copy(store().providerById.get(cpId));
    }

    public MediaInfo getVideo(String videoId) {
        return copy(video(videoId));
    }

    MediaInfo video(String videoId) {
        for (MediaInfo video : store().videos) {
            if (TextUtils.equals(videoId, video.getVideo_id())) {
                return video;
            }
        }
        return null;
    }

    public void getProviderVideos(String cpId, int page, int size, ResponseCallback<List<MediaInfo>> callback) {
        List<MediaInfo> found = new ArrayList<>();
        for (MediaInfo video : store().videos) {
            if (TextUtils.equals(cpId, video.getCp_id())) {
                found.add(video);
            }
        }
        deliver(callback, page(found, page, size));
    }

    public List<Provider> followedProviders() {
        return copies(followed());
    }

    private List<Provider> followed() {
        List<Provider> followed = new ArrayList<>();
        for (Provider provider : store().providers) {
            if (provider.isFollowd()) {
                followed.add(provider);
            }
        }
        return followed;
    }

    /** Videos of the creators one follows. */
    public void getFollowedVideos(int page, int size, ResponseCallback<List<MediaInfo>> callback) {
        List<MediaInfo> found = new ArrayList<>();
        for (MediaInfo video : store().videos) {
            if (video.getProvider() != null && video.getProvider().isFollowd()) {
                found.add(video);
            }
        }
        deliver(callback, page(found, page, size));
    }

    public void fetchFollowedCps(int page, int size, ResponseCallback callback) {
        deliver((ResponseCallback<FollowCpListEntity>) callback, new FollowCpListEntity(page(followed(), page, size)));
    }

    /** following is the current state: 1 unfollows, 0 follows. Fans are counted by the caller. */
    public void updateFollow(String cpId, int following, ResponseCallback<BaseEntity> callback) {
        Provider provider = store().providerById.get(cpId);
        if (provider == null) {
            fail(callback, 404, "no such creator");
            return;
        }
        Set<String> followed = new HashSet<>(prefs().getStringSet(KEY_FOLLOWED, Collections.<String>emptySet()));
        if (following == 1) {
            followed.remove(cpId);
        } else {
            followed.add(cpId);
        }
        prefs().edit().putStringSet(KEY_FOLLOWED, followed).apply();
        provider.setFollowd(following != 1);
        deliver(callback, new BaseEntity());
    }

    /** The album's episodes in order. */
    public List<MediaInfo> getAlbumVideos(String albumId) {
        List<MediaInfo> found = new ArrayList<>();
        for (MediaInfo video : store().videos) {
            if (video.getAlbumInfo() != null && TextUtils.equals(albumId, video.getAlbumInfo().getAlbum_id())) {
                found.add(video);
            }
        }
        Collections.sort(found, new Comparator<MediaInfo>() {
            @Override
            public int compare(MediaInfo a, MediaInfo b) {
                return a.getAlbumInfo().getIndex() - b.getAlbumInfo().getIndex();
            }
        });
        return copies(found);
    }

    public TopicList getTopics() {
        return new TopicList(store().topics);
    }

    public List<MediaInfo> getTopicVideos(String topicId) {
        List<MediaInfo> found = new ArrayList<>();
        for (MediaInfo video : store().videos) {
            if (TextUtils.equals(topicId, video.getTopic_id())) {
                found.add(video);
            }
        }
        return copies(found);
    }

    /** Other videos of the same channel. */
    public void getRelated(MediaInfo media, int size, ResponseCallback<List<MediaInfo>> callback) {
        List<MediaInfo> found = new ArrayList<>();
        for (MediaInfo video : store().videos) {
            if (found.size() < size && !TextUtils.equals(media.getVideo_id(), video.getVideo_id())
                    && TextUtils.equals(media.getChannel_id(), video.getChannel_id())) {
                found.add(video);
            }
        }
        deliver(callback, copies(found));
    }

    /** The content source as stored; comments and issued tokens live with it. */
    static final class Store {
        List<Channel> channels = new ArrayList<>();
        List<Provider> providers = new ArrayList<>();
        List<MediaInfo> videos = new ArrayList<>();
        List<VideoCommentEntity> comments = new ArrayList<>();
        List<TopicList.TopicEntity> topics = new ArrayList<>();
        transient Map<String, Provider> providerById = new HashMap<>();
        transient Map<String, UserEntity> users = new HashMap<>();
        transient int nextCommentId = 1;
    }
}
