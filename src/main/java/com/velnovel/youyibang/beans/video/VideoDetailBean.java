/*
 * Holds the details of one video record as a mutable value object: each private field is read or
 * written only through its paired getter and setter, with no checks, conversions or side effects.
 * Implementing Serializable lets an instance pass through Java object serialization, and every
 * field is a primitive or a String, so no field blocks that. Unset numeric fields read as zero and
 * unset String fields as null, so callers must tell an absent value from a real zero themselves.
 */
package com.velnovel.youyibang.beans.video;

import java.io.Serializable;

public class VideoDetailBean implements Serializable {
	private long videoId;//视频id
	private String btnJumpUrl;//视频咨询拨打电话按钮跳转地址
    private int unreadCount; //未读消息数
	private String userAvatar; //用户头像
	private int documentId;//视频用户文档id
	private int catalogId;//视频的目录id
	private int consultOrderId;//视频咨询单id
	private String userName; //真实姓名
	private int userAge; //年龄
	private int userSex; //性别
	private long appointmentTime; //预约时间
	/**
	 * Stored as a raw long with no unit or zone attached; the bean neither converts it nor
	 * compares it with appointmentTime.
	 */
	private long serveDateTime;
	/**
	 * status and videoStatus are separate fields with separate accessors; setting one never
	 * changes the other, and neither is kept in step with videoStatusDesc.
	 */
	private int status;//视频状态
	private int videoStatus;//状态
	private String videoStatusDesc; //状态描述

    /**
     * 最大接诊时长(分)
     */
    private int maxConsultDuration;

    public long getVideoId() {
		return videoId;
	}

	/**
	 * Accepts any long, including zero or a negative value; nothing here validates the id.
	 */
	public void setVideoId(long videoId) {
		this.videoId = videoId;
	}

    public String getBtnJumpUrl() {
        return btnJumpUrl;
    }

    public void setBtnJumpUrl(String btnJumpUrl) {
        this.btnJumpUrl = btnJumpUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

	public int getDocumentId() {
		return documentId;
	}

	public void setDocumentId(int documentId) {
		this.documentId = documentId;
	}

	public int getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}

	public int getConsultOrderId() {
		return consultOrderId;
	}

	public void setConsultOrderId(int consultOrderId) {
		this.consultOrderId = consultOrderId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getUserAge() {
		return userAge;
	}

	public void setUserAge(int userAge) {
		this.userAge = userAge;
	}

	public int getUserSex() {
		return userSex;
	}

	public void setUserSex(int userSex) {
		this.userSex = userSex;
	}

	public long getAppointmentTime() {
		return appointmentTime;
	}

	public void setAppointmentTime(long appointmentTime) {
		this.appointmentTime = appointmentTime;
	}

	public long getServeDateTime() {
		return serveDateTime;
	}

	public void setServeDateTime(long serveDateTime) {
		this.serveDateTime = serveDateTime;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getVideoStatus() {
		return videoStatus;
	}

	public void setVideoStatus(int videoStatus) {
		this.videoStatus = videoStatus;
	}

	public String getVideoStatusDesc() {
		return videoStatusDesc;
	}

	public void setVideoStatusDesc(String videoStatusDesc) {
		this.videoStatusDesc = videoStatusDesc;
	}
}
