/*
 * Holds one string, jump_type, which stays null until setJump_type runs; no check is made on the
 * value stored.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Server data: home adddialog. */
public class HomeADDDialogBean implements Serializable {
    private String jump_type;

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }
}
