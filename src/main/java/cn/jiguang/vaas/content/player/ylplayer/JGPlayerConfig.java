/*
 * Holds process-wide player settings in one shared instance, reached through the config field or
 * config(). Most methods just record values (loop, surface scaling, prid, layout offsets, media
 * model, theme color, cache switch, callback) for other player code to read back. build is the
 * step with side effects: it passes prid to ConfigInitializer and JGReportConfig, initializes
 * both, and sets up a disk video cache when a context is given and caching is on. For that reason
 * prid and cacheEnable need to be set before build runs.
 */
package cn.jiguang.vaas.content.player.ylplayer;

import android.content.Context;

import cn.jiguang.vaas.content.media.cache.CacheBuilder;
import cn.jiguang.vaas.content.player.ylplayer.callback.OnPlayerCallBack;
import cn.jiguang.vaas.content.reprotlib.JGReportConfig;
import cn.jiguang.vaas.content.sdk.config.ConfigInitializer;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * player配置
 */

@SuppressWarnings({"unused", "WeakerAccess", "UnusedReturnValue"})
public class JGPlayerConfig {
    private boolean isVideoLoop = false;//循环播放标识
    private int videoSurfaceModel = SURFACE_MODEL_CROP;//surface缩放类型
    // Empty by default; build hands whatever value is here to both ConfigInitializer and
    // JGReportConfig.
    private String prid = "";
    private int dpHotBottom;//hot信息展示位置距离底部距离
    private int seekBarBottomPadding;//底部进度条距离底部的距离

    // The media model codes form the range 0 to 3, which is exactly the range setMediaModel
    // accepts.
    public static final int MEDIA_MODEL_IJK = 0;//媒体类型为IJK
    public static final int MEDIA_MODEL_EXO = 1;//媒体类型为EXO
    public static final int MEDIA_MODEL_YL = 2;//媒体类型为YL
    public static final int MEDIA_MODEL_SYSTEM = 3;//媒体类型为系统

    public static final int SURFACE_MODEL_FIT = 0;//FIT 缩放类型
    public static final int SURFACE_MODEL_CROP = 1;//CROP 缩放类型

    public static final String PAGE_FEED = "PAGE_FEED";//页面标识： feed流
    public static final String PAGE_DETAIL = "PAGE_DETAIL";//页面标识： 详情页
    public static final String PAGE_HYBRID = "PAGE_HYBRID";//页面标识： 混排页面
    public static final String PAGE_LITTLE = "PAGE_LITTLE";//页面标识： 小视频
    public static final String PAGE_WEB = "PAGE_WEB";//页面标识： 网页
    private OnPlayerCallBack playerCallBack;//播放器回调

    private boolean cacheEnable = true;
    // Stays -1 until setMediaModel receives a code between 0 and 3.
    private int mediaModel = -1;//-1：默认
    // ARGB value. LoadingView copies it when each instance is constructed, so a later change only
    // reaches new views; PgcPopSelector rows read it on each bind.
    private int themeColor = 0xff119ae4;//主题色

    /**
     * 注解
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SurfaceModel {
    }

    // Created eagerly when the class loads; the private constructor keeps it the only instance.
    public static final JGPlayerConfig config = new JGPlayerConfig();

    private JGPlayerConfig() {
    }

    public static JGPlayerConfig config() {
        return config;
    }

    public void prid(String prid) {
        this.prid = prid;
    }

    public void cacheEnable(boolean cacheEnable) {
        this.cacheEnable = cacheEnable;
    }

    /**
     * 注册回调
     */
    public void registerPlayerCallBack(OnPlayerCallBack playerCallBack) {
        this.playerCallBack = playerCallBack;
    }

    public void unRegisterPlayerCallback() {
        this.playerCallBack = null;
    }

    /**
     * 一次性配置
     */
    public void build(Context context) {
        ConfigInitializer.setPrid(prid);
        ConfigInitializer.init();
        JGReportConfig.config.prid(prid);
        JGReportConfig.config.build();
        // Skipped for a null context or when cacheEnable is false. The cache holds at most 28
        // entries, expires them after 6 hours (6*60*60*1000 = 21,600,000 ms), caps total size at
        // 256 MiB (268,435,456 bytes), and lives in a jg_videoCache folder under the app cache
        // directory.
        if (context != null && cacheEnable) {
            new CacheBuilder()
                    .setMaxCount(28)
                    .setExpireTime(6 * 60 * 60 * 1000L)
                    .setMaxSize(256 * 1024 * 1024L)
                    .setCacheDir(context.getCacheDir().getAbsolutePath() + File.separator + "jg_videoCache")
                    .build();
        }
    }

    /**
     * 设置surface展示模式
     */
    public void setVideoSurfaceModel(@SurfaceModel int surfaceModel) {
        videoSurfaceModel = surfaceModel;
    }

    /**
     * 是否循环播放
     */
    public void setVideoLoop(boolean videoLoop) {
        isVideoLoop = videoLoop;
    }

    /**
     * hot信息展示所在位置距离底部距离 单位：dp
     */
    public void setDpHotBottom(int hotBarBottom) {
        this.dpHotBottom = hotBarBottom;
    }

    /**
     * hot信息展示所在位置距离底部距离 单位：dp
     */
    public void setDpHotBarBottom(int hotBarBottom) {
        // Writes the same field as setDpHotBottom, so either setter has the same effect.
        this.dpHotBottom = hotBarBottom;
    }

    /**
     * 设置底部进度条距离底部的距离
     */
    public void setSeekBarBottomPadding(int seekBarBottomPadding) {
        this.seekBarBottomPadding = seekBarBottomPadding;
    }

    public boolean isVideoLoop() {
        return isVideoLoop;
    }

    public void setMediaModel(int mediaModel) {
        // Codes outside 0 to 3 are ignored and the previous value stays; for example,
        // setMediaModel(5) leaves -1 in place.
        if (mediaModel <= MEDIA_MODEL_SYSTEM && mediaModel >= MEDIA_MODEL_IJK) {
            this.mediaModel = mediaModel;
        }
    }

    public void setThemeColor(int mThemeColor) {
        this.themeColor = mThemeColor;
    }

    public int getVideoSurfaceModel() {
        return videoSurfaceModel;
    }

    public String getPrid() {
        return prid;
    }

    public int getDpHotBottom() {
        return dpHotBottom;
    }

    public int getSeekBarBottomPadding() {
        return seekBarBottomPadding;
    }

    public int getMediaModel() {
        return mediaModel;
    }

    public boolean isCacheEnable() {
        return cacheEnable;
    }


    public OnPlayerCallBack getPlayerCallBack() {
        return playerCallBack;
    }

    public int getThemeColor() {
        return this.themeColor;
    }

}
