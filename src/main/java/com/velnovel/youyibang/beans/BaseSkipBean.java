/*
 * Five string fields with plain accessors and no logic. Any field left unset reads back as null,
 * so code that dispatches on jump_type or loads img must handle null.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Where a banner or entry leads: its picture, name and jump target */
public class BaseSkipBean implements Serializable {
    private String img;
    private String name;
    /**
     * Compared as text, and nothing here restricts it to a fixed set of values.
     */
    private String jump_type;
    private String jump_url;
    private String arg_id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getArg_id() {
        return arg_id;
    }

    public void setArg_id(String arg_id) {
        this.arg_id = arg_id;
    }
}
