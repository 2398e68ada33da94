// Stand-in for the JG content SDK's core (not served): what to play.
package cn.jiguang.vaas.content.player.ylplayer;

public class VideoInfo {
    private final String videoID;
    private final String url;

    public VideoInfo(String videoID, String url) {
        this.videoID = videoID;
        this.url = url;
    }

    public String getVideoID() {
        return videoID;
    }

    public String getUrl() {
        return url;
    }
}
