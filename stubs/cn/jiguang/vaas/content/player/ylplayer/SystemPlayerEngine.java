// Stand-in for the system media engine (no decoding on this host): a clock that plays a clip of fixed length and reports to its listener on the main thread.
package cn.jiguang.vaas.content.player.ylplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.util.ArrayList;

class SystemPlayerEngine implements PlayerEngine {
    /**
     * Every source plays as a clip of this fixed length in this stub, whatever its url, whereas a
     * real engine takes the length from the media it opens.
     */
    static final long CLIP_MILLIS = 15000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile PlayerListener listener;
    private volatile String source;
    private volatile boolean prepared;
    private volatile boolean playing;
    private volatile boolean looping;
    private volatile float speed = 1f;
    private volatile long basePosition;
    private volatile long startedAt;

    private final Runnable endOfClip = new Runnable() {
        @Override
        public void run() {
            if (looping) {
                basePosition = 0;
                startedAt = SystemClock.uptimeMillis();
                MAIN.postDelayed(this, (long) (CLIP_MILLIS / speed));
                return;
            }
            playing = false;
            basePosition = CLIP_MILLIS;
            if (listener != null) {
                listener.onCompletion();
            }
        }
    };

    @Override
    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDataSource(String url) {
        source = url;
    }

    /**
     * The surface is ignored in this stub, so no frames are drawn, unlike a real engine, which
     * renders video into it.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void prepareAsync() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                PlayerListener l = listener;
                if (l == null) {
                    return;
                }
                if (source == null) {
                    l.onError(1, -1004, "no data source");
                    return;
                }
                prepared = true;
                basePosition = 0;
                l.onPrepared();
            }
        });
    }

    @Override
    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        MAIN.postDelayed(endOfClip, (long) ((CLIP_MILLIS - basePosition) / speed));
    }

    @Override
    public void pause() {
        if (playing) {
            basePosition = getCurrentPosition();
            playing = false;
            MAIN.removeCallbacks(endOfClip);
        }
    }

    @Override
    public void stop() {
        pause();
        prepared = false;
    }

    @Override
    public void seekTo(long position) {
        boolean wasPlaying = playing;
        pause();
        basePosition = Math.max(0, Math.min(CLIP_MILLIS, position));
        if (wasPlaying) {
            start();
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSeekComplete();
                }
            }
        });
    }

    @Override
    public void reset() {
        stop();
        basePosition = 0;
        source = null;
    }

    @Override
    public void release() {
        reset();
        listener = null;
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) {
            return basePosition;
        }
        return Math.min(CLIP_MILLIS, basePosition + (long) ((SystemClock.uptimeMillis() - startedAt) * speed));
    }

    @Override
    public long getDuration() {
        return prepared ? CLIP_MILLIS : 0;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void setSpeed(float speed) {
        if (speed > 0) {
            boolean wasPlaying = playing;
            pause();
            this.speed = speed;
            if (wasPlaying) {
                start();
            }
        }
    }

    /**
     * Volume is ignored in this stub, since no sound is produced.
     */
    @Override
    public void setVolume(float left, float right) {
    }

    @Override
    public void setDisplaySize(int width, int height) {
    }

    /**
     * The size is fixed at 0 by 0 in this stub because nothing is decoded, whereas a real engine
     * reports the video's own dimensions.
     */
    @Override
    public int[] getVideoSize() {
        return new int[]{0, 0};
    }

    @Override
    public ArrayList<int[]> getAllSize() {
        ArrayList<int[]> sizes = new ArrayList<>();
        sizes.add(getVideoSize());
        return sizes;
    }
}
