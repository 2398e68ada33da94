// Stand-in for Tencent TRTC SDK (LiteAVSDK_TRTC, native, not loadable on the JVM): rooms are kept in memory for the
// process; each member's listener hears the others enter, leave and turn their camera or microphone on and off.
// Video is a plain TextureView put into the given TXCloudVideoView; encoder, beauty and mixing settings are accepted and ignored.
// A remote camera stream that this side views tells onFirstVideoFrame once, when its first frame would be drawn.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TRTCCloud {
    static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;

    private static final Map<String, List<TRTCCloud>> rooms = new HashMap<>();
    private static TRTCCloud shared;

    private final Context context;
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;
    private String room;
    private String userId;
    private boolean videoOn;
    private boolean audioOn;
    /** The remote users whose camera this side views: their stream type and view; framed: those whose first frame was told. */
    private final Map<String, Integer> viewedTypes = new HashMap<>();
    private final Map<String, TXCloudVideoView> viewedIn = new HashMap<>();
    private final Set<String> framed = new HashSet<>();

    private TRTCCloud(Context context) {
        this.context = context;
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (shared == null) {
            shared = new TRTCCloud(context.getApplicationContext());
        }
        return shared;
    }

    public static synchronized void destroySharedInstance() {
        if (shared != null) {
            shared.leave();
            shared = null;
        }
    }

    /** Not called by the app: a second, independent instance (for a local run, the far side of a call). */
    public TRTCCloud createSubCloud() {
        return new TRTCCloud(context);
    }

    public static class TRTCViewMargin {
        public float leftMargin;
        public float rightMargin;
        public float topMargin;
        public float bottomMargin;

        public TRTCViewMargin(float leftMargin, float rightMargin, float topMargin, float bottomMargin) {
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
            this.topMargin = topMargin;
            this.bottomMargin = bottomMargin;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    /**
     * scene is ignored, so every member both sends and hears streams whatever scene it enters
     * with.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        if (params == null || TextUtils.isEmpty(params.userId)
                || (params.roomId == 0 && TextUtils.isEmpty(params.strRoomId))) {
            post(this, l -> l.onError(ERR_ENTER_ROOM_PARAM_NULL, "enterRoom: userId or room is missing", null));
            post(this, l -> l.onEnterRoom(ERR_ENTER_ROOM_PARAM_NULL));
            return;
        }
        leave();
        userId = params.userId;
        room = TextUtils.isEmpty(params.strRoomId) ? String.valueOf(params.roomId) : params.strRoomId;
        List<TRTCCloud> members = rooms.get(room);
        if (members == null) {
            members = new ArrayList<>();
            rooms.put(room, members);
        }
        List<TRTCCloud> others = new ArrayList<>(members);
        members.add(this);
        // Always 1 here, where the real SDK passes the milliseconds that entering took.
        post(this, l -> l.onEnterRoom(1));
        for (TRTCCloud other : others) {
            announce(this, other);
            announce(other, this);
        }
    }

    public void exitRoom() {
        boolean wasIn = room != null;
        leave();
        if (wasIn) {
            post(this, l -> l.onExitRoom(0));
        }
    }

    /**
     * Gives no onFirstVideoFrame for the local preview, which the real SDK reports with an empty
     * userId; only remote camera streams get one here.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
        render(view);
        setVideo(true);
    }

    public void stopLocalPreview() {
        setVideo(false);
    }

    public void startLocalAudio() {
        setAudio(true);
    }

    /**
     * quality is ignored.
     */
    public void startLocalAudio(int quality) {
        setAudio(true);
    }

    public void stopLocalAudio() {
        setAudio(false);
    }

    public void muteLocalAudio(boolean mute) {
        setAudio(!mute);
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        render(view);
        viewedTypes.put(userId, streamType);
        viewedIn.put(userId, view);
        firstFrame(userId);
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, view);
    }

    /**
     * Draws the view but registers no sub-stream, so no onFirstVideoFrame follows, unlike the real
     * SDK.
     */
    public void startRemoteSubStreamView(String userId, TXCloudVideoView view) {
        render(view);
    }

    public void stopRemoteView(String userId) {
        unview(userId);
    }

    /**
     * streamType is ignored: the user's whole view is dropped, where the real SDK stops just that
     * stream.
     */
    public void stopRemoteView(String userId, int streamType) {
        unview(userId);
    }

    public void stopAllRemoteView() {
        for (String id : new ArrayList<>(viewedTypes.keySet())) {
            unview(id);
        }
    }

    private void unview(String userId) {
        viewedTypes.remove(userId);
        viewedIn.remove(userId);
        framed.remove(userId);
    }

    /** The first frame of userId's camera, told once a stream: when this side views it and its camera is on in this room. */
    private void firstFrame(String userId) {
        List<TRTCCloud> members = room == null ? null : rooms.get(room);
        boolean sending = false;
        for (TRTCCloud m : members == null ? new ArrayList<TRTCCloud>() : members) {
            sending |= m != this && TextUtils.equals(m.userId, userId) && m.videoOn;
        }
        Integer type = viewedTypes.get(userId);
        if (sending && type != null && framed.add(userId)) {
            TXCloudVideoView view = viewedIn.get(userId);
            // The real SDK reports the video's frame size; this is the view's size, 0 by 0 before
            // it is laid out.
            int width = view == null ? 0 : view.getWidth(), height = view == null ? 0 : view.getHeight();
            post(this, l -> l.onFirstVideoFrame(userId, type, width, height));
        }
    }

    public void setVideoEncoderMirror(boolean mirror) {
    }

    public void setLocalViewMirror(int mirrorType) {
    }

    public void setLocalViewFillMode(int mode) {
    }

    public void setLocalViewRotation(int rotation) {
    }

    public void setRemoteViewFillMode(String userId, int mode) {
    }

    public void setRemoteSubStreamViewFillMode(String userId, int mode) {
    }

    public void setAudioRoute(int route) {
    }

    public void setGSensorMode(int mode) {
    }

    /**
     * Never leads to onUserVoiceVolume, which the real SDK sends every intervalMs when it is
     * positive.
     */
    public void enableAudioVolumeEvaluation(int intervalMs) {
    }

    public void enableCustomVideoCapture(boolean enable) {
    }

    public void setBeautyStyle(int style, int beauty, int white, int ruddiness) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
    }

    public int enableEncSmallVideoStream(boolean enable, TRTCCloudDef.TRTCVideoEncParam smallParam) {
        return 0;
    }

    public int setPriorRemoteVideoStreamType(int streamType) {
        return 0;
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
    }

    public void setDebugViewMargin(String userId, TRTCViewMargin margin) {
    }

    private void render(TXCloudVideoView view) {
        if (view != null) {
            view.addVideoView(new TextureView(view.getContext()));
        }
    }

    private void leave() {
        if (room == null) {
            return;
        }
        List<TRTCCloud> members = rooms.get(room);
        String who = userId;
        stopAllRemoteView();
        room = null;
        if (members != null) {
            members.remove(this);
            if (members.isEmpty()) {
                rooms.values().remove(members);
            }
            for (TRTCCloud other : members) {
                other.framed.remove(who);   // back in the room, its camera is a new stream
                post(other, l -> l.onRemoteUserLeaveRoom(who, 0));
            }
        }
    }

    private void setVideo(boolean on) {
        if (videoOn != on) {
            videoOn = on;
            String id = userId;
            forOthers(other -> {
                post(other, l -> l.onUserVideoAvailable(id, on));
                if (on) {
                    other.firstFrame(id);
                } else {
                    other.framed.remove(id);
                }
            });
        }
    }

    private void setAudio(boolean on) {
        if (audioOn != on) {
            audioOn = on;
            String id = userId;
            forOthers(other -> post(other, l -> l.onUserAudioAvailable(id, on)));
        }
    }

    private void forOthers(Each each) {
        List<TRTCCloud> members = room == null ? null : rooms.get(room);
        if (members != null) {
            for (TRTCCloud other : new ArrayList<>(members)) {
                if (other != this) {
                    each.run(other);
                }
            }
        }
    }

    /** Tells `to` that `who` is in its room, with the streams `who` sends. */
    private static void announce(TRTCCloud to, TRTCCloud who) {
        String id = who.userId;
        boolean video = who.videoOn;
        boolean audio = who.audioOn;
        post(to, l -> {
            l.onRemoteUserEnterRoom(id);
            if (video) {
                l.onUserVideoAvailable(id, true);
                to.firstFrame(id);
            }
            if (audio) {
                l.onUserAudioAvailable(id, true);
            }
        });
    }

    /** Events reach the listener on the main thread, as the SDK delivers them; a later setListener(null) silences them. */
    private static void post(TRTCCloud to, Event event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TRTCCloudListener l = to.listener;
            if (l != null) {
                event.on(l);
            }
        });
    }

    private interface Event {
        void on(TRTCCloudListener listener);
    }

    private interface Each {
        void run(TRTCCloud other);
    }
}
