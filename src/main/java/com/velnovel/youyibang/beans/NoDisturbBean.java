/*
 * Holds a user-chosen quiet period, a system default period and a flag saying whether quiet mode
 * is on, all as plain fields with getters and setters. Times are kept as strings and are not
 * parsed or compared here.
 */
package com.velnovel.youyibang.beans;

public class NoDisturbBean {

    /**
     * user_set_start : 01:00:00
     * user_set_end : 08:22:00
     * sys_default_start : 21:00
     * sys_default_end : 08:30
     * is_cur_no_disturb_open : false
     */

    private String user_set_start;
    /**
     * A window such as 21:00 to 08:30 ends earlier in the day than it starts. A check that a time
     * lies in the window must therefore treat end < start as crossing midnight.
     */
    private String user_set_end;
    /**
     * The sample user times carry seconds ("01:00:00") while the system defaults do not ("21:00").
     * A parser has to accept both forms.
     */
    private String sys_default_start;
    private String sys_default_end;
    /**
     * This defaults to false, and it is not computed from the times above.
     */
    private boolean is_cur_no_disturb_open;

    public String getSys_default_start() {
        return sys_default_start;
    }

    public void setSys_default_start(String sys_default_start) {
        this.sys_default_start = sys_default_start;
    }

    public boolean isIs_cur_no_disturb_open() {
        return is_cur_no_disturb_open;
    }

    public void setIs_cur_no_disturb_open(boolean is_cur_no_disturb_open) {
        this.is_cur_no_disturb_open = is_cur_no_disturb_open;
    }

    public String getUser_set_start() {
        return user_set_start;
    }

    public void setUser_set_start(String user_set_start) {
        this.user_set_start = user_set_start;
    }

    public String getSys_default_end() {
        return sys_default_end;
    }

    public void setSys_default_end(String sys_default_end) {
        this.sys_default_end = sys_default_end;
    }

    public String getUser_set_end() {
        return user_set_end;
    }

    public void setUser_set_end(String user_set_end) {
        this.user_set_end = user_set_end;
    }
}
