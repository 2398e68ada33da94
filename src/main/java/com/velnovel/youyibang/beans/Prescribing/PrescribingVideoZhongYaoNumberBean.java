/*
 * Holds three strings, a number, a title and a usage name, with plain getters and setters.
 */
package com.velnovel.youyibang.beans.Prescribing;

import java.io.Serializable;

/** Server data: prescribing video zhong yao number. */
public class PrescribingVideoZhongYaoNumberBean implements Serializable {
    /**
     * num is a String, so it may hold non-digit text and must be parsed before any arithmetic.
     */
    private String num;
    private String title;
    private String usageName;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsageName() {
        return usageName;
    }

    public void setUsageName(String usageName) {
        this.usageName = usageName;
    }
}
