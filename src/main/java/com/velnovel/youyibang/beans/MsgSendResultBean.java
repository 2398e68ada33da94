/*
 * Carries the result of sending a chat message: a record flag, a title, the message text, an id,
 * three display flags and a list of message ids. Only getters and setters are present, with no
 * logic or call order. Fields never set read as 0, false or null.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

public class MsgSendResultBean {
    /**
     * An int flag rather than a boolean, so callers compare it to a number.
     */
    private int isRecord;
    private String cur_top_orange_title;
    private String chatMsg;
    /**
     * This defaults to 0 when not set, so 0 cannot be told from a missing id.
     */
    private int cur_send_zx_id;
    private boolean is_first_msg_of_follow_up;
    /**
     * This and is_show_bottom_input are separate booleans that both default to false.
     */
    private boolean is_show_top_title;
    private boolean is_show_bottom_input;
    /**
     * The list is null until set, and its boxed Integer elements may themselves be null. Unboxing
     * a null element into an int throws NullPointerException.
     */
    private List<Integer> message_ids;

    public int getIsRecord() {
        return isRecord;
    }

    public void setIsRecord(int isRecord) {
        this.isRecord = isRecord;
    }

    public String getChatMsg() {
        return chatMsg;
    }

    public void setChatMsg(String chatMsg) {
        this.chatMsg = chatMsg;
    }

    public String getCur_top_orange_title() {
        return cur_top_orange_title;
    }

    public void setCur_top_orange_title(String cur_top_orange_title) {
        this.cur_top_orange_title = cur_top_orange_title;
    }

    public int getCur_send_zx_id() {
        return cur_send_zx_id;
    }

    public void setCur_send_zx_id(int cur_send_zx_id) {
        this.cur_send_zx_id = cur_send_zx_id;
    }

    public boolean isIs_first_msg_of_follow_up() {
        return is_first_msg_of_follow_up;
    }

    public void setIs_first_msg_of_follow_up(boolean is_first_msg_of_follow_up) {
        this.is_first_msg_of_follow_up = is_first_msg_of_follow_up;
    }

    public boolean isIs_show_top_title() {
        return is_show_top_title;
    }

    public void setIs_show_top_title(boolean is_show_top_title) {
        this.is_show_top_title = is_show_top_title;
    }

    public boolean isIs_show_bottom_input() {
        return is_show_bottom_input;
    }

    public void setIs_show_bottom_input(boolean is_show_bottom_input) {
        this.is_show_bottom_input = is_show_bottom_input;
    }

    public List<Integer> getMessage_ids() {
        return message_ids;
    }

    /**
     * The caller's list is stored, not copied, so later changes to it show through getMessage_ids.
     */
    public void setMessage_ids(List<Integer> message_ids) {
        this.message_ids = message_ids;
    }
}
