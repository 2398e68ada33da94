/*
 * Holds one row of the video record table: the row id, a video id and a saved playback position,
 * as built by DbManger.cursorToList.
 */
package com.velnovel.youyibang.VideoDBHelper;

public class TH_Data {
    private int ID;
    private String Video_id;//视频id
    private long Video_seekto;//视频断点

    /**
     * Values are stored as given with no checks, so a null video id is kept.
     */
    public TH_Data(int ID, String Video_id, long Video_seekto) {
        this.ID = ID;
        this.Video_id = Video_id;
        this.Video_seekto = Video_seekto;
    }


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getVideo_id() {
        return Video_id;
    }

    public void setVideo_id(String Video_id) {
        this.Video_id = Video_id;
    }

    public long getVideo_seekto() {
        return Video_seekto;
    }

    public void setVideo_seekto(long Video_seekto) {
        this.Video_seekto = Video_seekto;
    }
}
