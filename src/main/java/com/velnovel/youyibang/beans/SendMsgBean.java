/*
 * Carries one outgoing chat message: its text, an attached file with a duration, ids for a catalog
 * and a document, and the local send time. Every field is set and read through plain accessors
 * with no checks. Unset ints stay 0 and unset references stay null.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Server data: send msg. */
public class SendMsgBean implements Serializable {
    private int catalogId;
    private int chatType;
    private String content;
    private int documentId;
    private int duration;
    /**
     * java.io.File is itself Serializable, so serializing this bean keeps the file's path but not
     * the file's bytes.
     */
    private java.io.File file;
    /** The local send time in milliseconds; it is the message's identity until the server answers. */
    private long msgTime;

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDocumentId() {
        return documentId;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public java.io.File getFile() {
        return file;
    }

    public void setFile(java.io.File file) {
        this.file = file;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }
}
