/*
 * Carries seven values of a video response (app id, room id, sign, status, stream id, user id and
 * video id) as get/set pairs with no checks or conversions. It is Serializable, so it can be
 * passed between components as a whole.
 */
package com.velnovel.youyibang.beans.video;

import java.io.Serializable;

/** Server data: video response. */
public class VideoResponseBean implements Serializable {
    /**
     * Int fields read 0 and String fields read null until set, so a 0 appId or status cannot be
     * told apart from a value that never arrived.
     */
    private int appId;
    private String roomId;
    private String sign;
    private int status;
    private String streamId;
    private String userId;
    private String videoId;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
