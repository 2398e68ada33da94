/*
 * Holds the figures gathered during one video playback, such as prepare times, video, view and
 * display sizes, stall counts and time, seeks, background times and final position. createData
 * builds a record with a fresh random task ID, and setPlayUrl decides from the URL scheme whether
 * the video is remote. reset returns most fields to their defaults so the object can be reused.
 * Many fields are volatile, so a write on one thread is seen by reads on another. A static map
 * shared by all instances caches host-name lookups that are resolved on the IO dispatcher.
 */
package cn.jiguang.vaas.content.reprotlib.body.player;

import android.net.Uri;
import android.text.TextUtils;

import cn.jiguang.vaas.content.common.executor.Dispatcher;
import cn.jiguang.vaas.content.reprotlib.JGReportConfig;
import cn.jiguang.vaas.content.async.AsyncExecutor;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PlayData implements Serializable {
    /**
     * Maps a host name to its resolved addresses and is shared by every PlayData. Entries are
     * written from the IO thread, which is why the map is concurrent; this class only ever adds
     * entries.
     */
    private static ConcurrentHashMap<String,List<InetAddress>> cacheMap = new ConcurrentHashMap<>();
    public String videoID = "";  //视频id
    public String taskID = "";   //本次播放id
    private String playUrl = ""; //播放地址
    /**
     * Read from the global report config once for each new instance; reset sets it to an empty
     * string and does not read the config again.
     */
    public String prid = JGReportConfig.config.getPrid(); //content点的id
    public String referPage = ""; //来源落点页
    public String logID = "";
    public int rn = 1;  //视频条目序号 默认填1
    public String title = "";  //视频标题
    public String tags = "";   //标签
    /**
     * prepareTime and preparedTime together drive isPreparing, and zero in either means not yet
     * set.
     */
    public volatile long prepareTime = 0;  //开始准备时间
    public volatile long preparedTime = 0; //准备好时间
    public volatile int videoWith; //视频宽
    public volatile int videoHeight; //视频高
    public volatile int viewWith; //开始准备时View的宽
    public volatile int viewHeight; //开始准备时View的高
    public volatile int showWith;    //最终展现宽
    public volatile int showHeight;  //最终展现高
    volatile long bufferStartTime = 0; //卡顿开始时间
    volatile long bufferEndTime = 0; //卡顿结束时间
    public volatile int reBufferCount; //卡顿次数
    public volatile long reBufferTm;   //卡顿共计时长

    public String msg = "";      //错误信息
    volatile long bt = 0;        //本次播放跳入后台时间
    volatile long et = 0;        //本次播放跳回前台时间
    public volatile long pos = 0;     //最终退出的进度
    public volatile long duration = 0;   //视频长度

    public volatile long playTm;        //播放总时长

    /**
     * setPlayUrl recomputes this from the URL scheme, and reset puts back the default of true.
     */
    public volatile boolean isRemote = true;        //是否远端视频
    public boolean hasPreload = false;  //是否有预加载

    public volatile float net_speed;    //网络速度
    public volatile int seek_count;     //拖动次数
    public volatile int buffer = 0;

    public volatile long seek_tm;        //seek总时间

    //自定义字段三个 选填
    public String customize1;
    public String customize2;
    public String customize3;
    /**
     * 视频制作方
     */
    public String videoProducer;
    public String playerSoftWareName;//播放器软件名称
    public String playerSoftWareVersion;//播放器软件版本号

    /**
     * Builds the record for one playback. Each call gets its own random UUID as taskID, and the
     * URL goes through setPlayUrl so that isRemote matches it. prid keeps the value read from the
     * report config at construction.
     */
    public static PlayData createData(String vid, String url) {
        PlayData info = new PlayData();
        info.videoID = vid;
        info.tags = "";
        info.referPage = "not yl";
        info.taskID = UUID.randomUUID().toString();
        info.setPlayUrl(url);
        info.logID = "";  //logId 不填充
        info.title = "";
        return info;
    }

    /**
     * Returns the host part of url, or the empty string if parsing throws; Uri.getHost itself
     * returns null for a URL without an authority, such as a bare file path.
     */
    private static String getHost(String url) {
        String host = "";
        try {
            host = Uri.parse(url).getHost();
        } catch (Exception e) {}
        return host;
    }

    // 命中缓存时返回解析出的IP，否则异步解析并写入缓存，本次返回空串
    private static String getIpByHostAsync(String host) {
        // A null or empty host returns null, unlike a cache miss, which returns the empty string.
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        if (cacheMap.containsKey(host)) {
            // Returns the first cached address whose text form is non-null; if none qualifies, the
            // method falls through and resolves the host again.
            for (InetAddress address : cacheMap.get(host)) {
                if (address != null && address.getHostAddress() != null) {
                    return address.getHostAddress();
                }
            }
        }
        // InetAddress.getAllByName blocks on DNS, so it runs on the IO dispatcher. Its result
        // replaces any earlier entry for the host and only helps the next call, not this one.
        AsyncExecutor.execute(Dispatcher.IO, new Runnable() {
            @Override
            public void run() {
                try {
                    List<InetAddress> list = Arrays.asList(InetAddress.getAllByName(host));
                    if (list != null) {
                        PlayData.cacheMap.put(host, list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return "";
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public boolean isPreparing() {
        // True only after prepareTime is set and before preparedTime is set: for example,
        // prepareTime=1000 and preparedTime=0 give true, while both zero give false.
        return this.prepareTime != 0 && this.preparedTime == 0;
    }

    /**
     * Clears the record for reuse. Video, view and display sizes, duration, the three custom
     * fields, the producer and the player software name and version are left as they were.
     */
    public void reset() {
        videoID = "";
        msg = "";
        taskID = "";
        playUrl = "";
        prid = "";
        referPage = "";
        logID = "";
        rn = 1;
        prepareTime = 0;
        preparedTime = 0;
        bufferStartTime = 0;
        bufferEndTime = 0;
        bt = 0;
        et = 0;
        pos = 0;
        title = "";
        playTm = 0;
        reBufferTm = 0;
        reBufferCount = 0;
        tags = "";

        seek_tm = 0;
        net_speed = 0;
        seek_count = 0;
        buffer = 0;
        hasPreload = false;
        isRemote = true;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
        this.isRemote = this.playUrl != null &&
                (playUrl.startsWith("http") || this.playUrl.startsWith("rtsp") || this.playUrl.startsWith("rtmp"));
    }
}
