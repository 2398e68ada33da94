/*
 * Carries a bundle of chat-screen state in one object: integer codes, a title, three long time
 * values, a list of description lines and two lists of button beans reused from
 * ChatHistoryBean.ChatVariableInfoBean. Each field has a plain getter and setter with no checks,
 * so any value, including a null list, is stored as given.
 */
package com.velnovel.youyibang.beans.im;

import com.velnovel.youyibang.beans.ChatHistoryBean;

import java.util.List;

public class LocalRefreshResultBean {

    /**
     * Held as an int rather than a boolean, so callers compare it against numeric codes; it reads
     * 0 until set.
     */
    private int isRecord;
    private int consultStatus;
    private String consultStatusTitle;
    /**
     * The three time values are longs that read 0 until set and are stored without any unit
     * conversion or comparison between them.
     */
    private long sickZxTime;
    private long docFirstReply;
    private long serverCurrentTime;
    private int chatStopMsgType;
    private List<String> consultDescription;
    /**
     * Both button lists reuse ChatHistoryBean's ButtonsBean type, so a change to that nested class
     * changes what these lists hold.
     */
    private List<ChatHistoryBean.ChatVariableInfoBean.ButtonsBean> above_input_btn;
    private List<ChatHistoryBean.ChatVariableInfoBean.ButtonsBean> im_bottom_btns;

    public int getIsRecord() {
        return isRecord;
    }

    public void setIsRecord(int isRecord) {
        this.isRecord = isRecord;
    }

    public int getConsultStatus() {
        return consultStatus;
    }

    public void setConsultStatus(int consultStatus) {
        this.consultStatus = consultStatus;
    }

    public String getConsultStatusTitle() {
        return consultStatusTitle;
    }

    public void setConsultStatusTitle(String consultStatusTitle) {
        this.consultStatusTitle = consultStatusTitle;
    }

    public long getSickZxTime() {
        return sickZxTime;
    }

    public void setSickZxTime(long sickZxTime) {
        this.sickZxTime = sickZxTime;
    }

    public long getDocFirstReply() {
        return docFirstReply;
    }

    public void setDocFirstReply(long docFirstReply) {
        this.docFirstReply = docFirstReply;
    }

    public long getServerCurrentTime() {
        return serverCurrentTime;
    }

    public void setServerCurrentTime(long serverCurrentTime) {
        this.serverCurrentTime = serverCurrentTime;
    }

    public int getChatStopMsgType() {
        return chatStopMsgType;
    }

    public void setChatStopMsgType(int chatStopMsgType) {
        this.chatStopMsgType = chatStopMsgType;
    }

    public List<String> getConsultDescription() {
        return consultDescription;
    }

    public void setConsultDescription(List<String> consultDescription) {
        this.consultDescription = consultDescription;
    }

    /**
     * The accessor names keep the field's underscore spelling, and the setter stores the caller's
     * list reference, so later edits to that list show through here.
     */
    public List<ChatHistoryBean.ChatVariableInfoBean.ButtonsBean> getAbove_input_btn() {
        return above_input_btn;
    }

    public void setAbove_input_btn(List<ChatHistoryBean.ChatVariableInfoBean.ButtonsBean> above_input_btn) {
        this.above_input_btn = above_input_btn;
    }

    public List<ChatHistoryBean.ChatVariableInfoBean.ButtonsBean> getIm_bottom_btns() {
        return im_bottom_btns;
    }

    public void setIm_bottom_btns(List<ChatHistoryBean.ChatVariableInfoBean.ButtonsBean> im_bottom_btns) {
        this.im_bottom_btns = im_bottom_btns;
    }
}
