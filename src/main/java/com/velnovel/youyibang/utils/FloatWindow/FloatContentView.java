/*
 * Small floating live-video view that inflates live_small_window into itself and plays the stream
 * at path through an NELivePlayer drawn on the NEVideoView surface, with close and mute buttons.
 * The player is created in the constructor but is bound to the surface and started only from
 * surfaceCreated. It is released whenever the surface is destroyed or the window is closed. The
 * neMediaPlayer field is the shared state: null means released, every handler checks it, and
 * setVideoPath builds a new one when needed.
 */
package com.velnovel.youyibang.utils.FloatWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.views.NePlayer.NEVideoView;

import java.io.IOException;

/**
 * 小窗
 */

public class FloatContentView extends FrameLayout {


    private String path;

    private View view;
    private NEVideoView videoView;

    private ImageView ivClose;
    private ImageView ivVoice;
    Context context;
    private SurfaceHolder mHolder;
    /**
     * Null after any release; each listener tests it before use.
     */
    private NELivePlayer neMediaPlayer;
    private String live_id;
    /**
     * Mute state outlives the player, so createPlayer can reapply it to a player rebuilt after the
     * surface returns.
     */
    private boolean hasVoice = true;

    public FloatContentView(Context context,String p,String live_id) {
        super(context);
        this.path = p;
        this.live_id=live_id;
        this.context=context;
        // The player exists from here on, but it has no display until surfaceCreated supplies a
        // holder.
        createPlayer();
        view = LayoutInflater.from(context).inflate(R.layout.live_small_window, this);
        videoView=view.findViewById(R.id.video_view);
        ivClose=findViewById(R.id.iv_close);
        ivVoice=findViewById(R.id.iv_voice);

        setListener();
    }

    private void setListener() {

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {


                // Reset, release, then null, so the voice button and surface callbacks later see
                // no player instead of a released one.
                if (neMediaPlayer!=null) {
                    neMediaPlayer.reset();
                    neMediaPlayer.release();
                    neMediaPlayer = null;
                }

                Localstr.FloatWindow_TO_LiveVideo="0";
                SharePreferenceUtils.putBool(context,"SmallWindowIsShow",false);
                FloatWindow.destroy();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ivVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no player, a tap only tracks the click and leaves hasVoice unchanged.
                if (neMediaPlayer==null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Example: hasVoice true gives volume 0, the muted icon and hasVoice false; the
                // next tap sets volume 1 and flips it back to true.
                if (hasVoice){
                    neMediaPlayer.setVolume(0);
                    ivVoice.setImageResource(R.mipmap.live_window_voice_no);
                }else{
                    neMediaPlayer.setVolume(1);
                    ivVoice.setImageResource(R.mipmap.live_window_voice_yes);
                }
                hasVoice=!hasVoice;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        videoView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // The holder is stored before setVideoPath, which reads mHolder for setDisplay.
                mHolder = surfaceHolder;
                setVideoPath();
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                mHolder = surfaceHolder;

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder arg0) {
                // The player is dropped with its surface; the next surfaceCreated builds a fresh
                // one through setVideoPath.
                if (neMediaPlayer!=null) {
                    neMediaPlayer.reset();
                    neMediaPlayer.release();
                    neMediaPlayer = null;
                }
            }
        });
    }

    /**
     * Same teardown as the close button, but it leaves Localstr.FloatWindow_TO_LiveVideo untouched
     * and records no click.
     */
    public void CloseSmallWindow(){

        if (neMediaPlayer!=null) {
            neMediaPlayer.reset();
            neMediaPlayer.release();
            neMediaPlayer = null;
        }
        SharePreferenceUtils.putBool(context,"SmallWindowIsShow",false);
        FloatWindow.destroy();
    }

    private void createPlayer() {
        this.neMediaPlayer = NELivePlayer.create();
        //设置BufferStrategy
        neMediaPlayer.setBufferStrategy(0);
        neMediaPlayer.setHardwareDecoder(false);
        // During the constructor hasVoice is still true, so this branch runs only when a player is
        // rebuilt after a mute tap.
        if (!hasVoice) {
            neMediaPlayer.setVolume(0);
        }
    }

    /**
     * Needs mHolder set, so it is called only from surfaceCreated. A player released with the
     * surface is created again here.
     */
    private void setVideoPath()  {
        if (this.neMediaPlayer == null) {
            createPlayer();
        }
        try {
            this.neMediaPlayer.setDisplay(this.mHolder);
            this.neMediaPlayer.setDataSource(this.path);
            this.neMediaPlayer.prepareAsync();
            this.neMediaPlayer.setOnPreparedListener(new NELivePlayer.OnPreparedListener() {
                @Override
                public void onPrepared(NELivePlayer neLivePlayer) {
                    neLivePlayer.start();
                    videoView.setVideoScalingMode(1);
                }


            });
        }catch (IOException e){
            // A failing setDataSource is only printed, and the window stays open without video.
            e.printStackTrace();
        }
    }
}
