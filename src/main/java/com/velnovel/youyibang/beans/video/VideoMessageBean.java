/*
 * Flat server data for a video message: avatar, name, room id and video id as Strings and an int
 * type, with plain accessors and no checks.
 */
package com.velnovel.youyibang.beans.video;

import java.io.Serializable;

/** Server data: video message. */
public class VideoMessageBean implements Serializable {
    private String avatar;
    private String name;
    private String roomId;
    /**
     * A primitive int, so it reads 0 until set and a missing type cannot be told from type 0; no
     * code here gives meaning to its values.
     */
    private int type;
    private String videoId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
