/*
 * Wraps one boolean, haveSentRp, which is false whenever it is absent or never set.
 */
package com.dratezo.im.chat.model;

public class HaveSentResultBean {
    /**
     * haveSentRp : true
     */

    private boolean haveSentRp;

    public boolean isHaveSentRp() {
        return haveSentRp;
    }

    public void setHaveSentRp(boolean haveSentRp) {
        this.haveSentRp = haveSentRp;
    }
}
