/*
 * Wraps one boolean flag, which reads false until setHaveSentRp(true) is called.
 */
package com.velnovel.youyibang.beans.im;

public class HaveSentResultBean {
    private boolean haveSentRp;

    public boolean isHaveSentRp() {
        return haveSentRp;
    }

    public void setHaveSentRp(boolean haveSentRp) {
        this.haveSentRp = haveSentRp;
    }
}
