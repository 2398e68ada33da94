/*
 * Groups three values: num and url as strings, and show as an int that reads 0 when never set,
 * which can't be told apart from a sent 0.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Server data: is show answer. */
public class IsShowAnswerBean implements Serializable {
    private String num;
    private int show;
    private String url;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
