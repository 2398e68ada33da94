/*
 * Pairs an int flag with a list of VideoConsultationBean entries; unlike
 * VideoConsultationMessageBean, the flag here is an int rather than a long.
 */
package com.velnovel.youyibang.beans.videoconsulation;

import java.util.List;

public class VideoConsultationResultBean {
	private int  isVideoInquiry;//是否开始接受视频问诊服务
	private List<VideoConsultationBean> list;

	public int getIsVideoInquiry() {
		return isVideoInquiry;
	}

	public void setIsVideoInquiry(int isVideoInquiry) {
		this.isVideoInquiry = isVideoInquiry;
	}

	public List<VideoConsultationBean> getList() {
		return list;
	}

	public void setList(List<VideoConsultationBean> list) {
		this.list = list;
	}

}
