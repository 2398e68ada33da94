/*
 * Holds one refresh of a consultation's live state: a status code and title, long timestamps, the
 * server's current time, two button lists, description lines, a chat-stop type and a recording
 * flag. It has no logic; each field is a plain value with a getter and setter, and primitive
 * fields read as 0 when not set.
 */
package com.dratezo.im.chat.model;

import java.util.List;

public class LocalRefreshResultBean {
    /**
     * 问诊状态
     */
    private int consultStatus;
    /**
     * docFirstReply, sickZxTime and serverCurrentTime are longs, so a 0 from an unset field cannot
     * be told apart from a real 0.
     */
    private long docFirstReply;
    private long sickZxTime;
    /**
     * 服务器当前时间
     */
    private long serverCurrentTime;

    /**
     * 聊天输入框上方按钮
     */
    private List<FHChatHistoryBean.ChatVariableInfoBean.ButtonsBean> above_input_btn;

    /**
     * im底部按钮群
     */
    private List<FHChatHistoryBean.ChatVariableInfoBean.ButtonsBean> im_bottom_btns;
    /**
     * consultStatusTitle and chatStopMsgType default to null and 0. Since the field comment gives
     * 0 as the normal code, an unset chatStopMsgType reads as normal.
     */
    private String consultStatusTitle;//问诊描述
    private int chatStopMsgType;//0.正常 1.视频会中 2.语音会诊中
    /**
     * 问诊描述
     */
    private List<String> consultDescription;
    /**
     * 会诊房间是否被录制  0未录制 1录制中
     */
    private int isRecord;

    /**
     * isRecord is 0 both when the room is not being recorded and when the value was never set,
     * going by the field comment's 0/1 codes.
     */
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
     * The getter names keep the snake_case field names as they stand; both button lists use the
     * ButtonsBean type from FHChatHistoryBean.ChatVariableInfoBean.
     */
    public List<FHChatHistoryBean.ChatVariableInfoBean.ButtonsBean> getAbove_input_btn() {
        return above_input_btn;
    }

    public void setAbove_input_btn(List<FHChatHistoryBean.ChatVariableInfoBean.ButtonsBean> above_input_btn) {
        this.above_input_btn = above_input_btn;
    }

    public List<FHChatHistoryBean.ChatVariableInfoBean.ButtonsBean> getIm_bottom_btns() {
        return im_bottom_btns;
    }

    public void setIm_bottom_btns(List<FHChatHistoryBean.ChatVariableInfoBean.ButtonsBean> im_bottom_btns) {
        this.im_bottom_btns = im_bottom_btns;
    }
}
