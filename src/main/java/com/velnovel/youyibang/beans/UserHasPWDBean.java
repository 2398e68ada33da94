/*
 * Holds two boolean flags, has_password_setted and has_bind_wx, each with its own setter and
 * getter. Both read false until they are set.
 */
package com.velnovel.youyibang.beans;

public class UserHasPWDBean {

    private boolean has_password_setted;
    private boolean has_bind_wx;

    public void setHasPasswordSetted(boolean has_password_setted) {
        this.has_password_setted = has_password_setted;
    }

    public boolean getHasPasswordSetted() {
        return has_password_setted;
    }

    public void setHasBindWx(boolean has_bind_wx) {
        this.has_bind_wx = has_bind_wx;
    }

    public boolean getHasBindWx() {
        return has_bind_wx;
    }
}
