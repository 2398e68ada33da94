// Stand-in for the JG content SDK's core (not served): names of the reported user events.
package cn.jiguang.vaas.content.reprotlib.body;

public final class UserEvent {
    public static final String ALBUM_CLICK = "album_click";
    public static final String ALBUM_SHOW = "album_show";
    public static final String ALBUM_VIDEO_CLICK = "album_video_click";
    public static final String BOARD_CLICK = "board_click";
    public static final String CLICK_LIKE = "click_like";
    public static final String REC_BTN_CLICK = "rec_btn_click";
    public static final String TOPIC_CLICK = "topic_click";
    public static final String TOPIC_SHOW = "topic_show";

    private UserEvent() {
    }
}
