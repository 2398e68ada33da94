package com.dratezo.im.chat.model;

import com.dratezo.im.chat.model.enums.CMDEnum;

/**
 * A command from the server: its name and its parsed data.
 */
public class CmdModel<T> {
    private CMDEnum name;
    private T data;

    public CMDEnum getName() {
        return name;
    }

    public void setName(CMDEnum name) {
        this.name = name;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
