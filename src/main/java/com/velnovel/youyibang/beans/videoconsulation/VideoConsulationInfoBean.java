/*
 * Carries two public fields that callers read and write directly, without accessors.
 */
package com.velnovel.youyibang.beans.videoconsulation;

public class VideoConsulationInfoBean {
    public int isVideoInquiry;
    public String noDisturbTime;
}
