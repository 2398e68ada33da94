package com.dratezo.common.beans;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer: code (0 or 200 is success), msg and data; data can be read again as another type.
 */
public class BaseResponseBean<T> implements Serializable {

    private int code = -1;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0 || code == 200;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** data read as aClass; null when there is no data. */
    public <E> E getDataParse(Class<E> aClass) {
        JsonElement json = dataJson();
        return json == null ? null : new Gson().fromJson(json, aClass);
    }

    /** data (a JSON array, or a string holding one) read as a list of aClass; empty when there is none. */
    public <E> List<E> jsonStringToList(Class<E> aClass) {
        JsonElement json = dataJson();
        if (json == null || !json.isJsonArray()) {
            return new ArrayList<>();
        }
        List<E> list = new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, aClass).getType());
        return list == null ? new ArrayList<E>() : list;
    }

    private JsonElement dataJson() {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        if (data instanceof String) {
            try {
                JsonElement parsed = gson.fromJson((String) data, JsonElement.class);
                if (parsed != null && (parsed.isJsonObject() || parsed.isJsonArray())) {
                    return parsed;
                }
            } catch (RuntimeException ignored) {
                // a plain string, not JSON
            }
        }
        return gson.toJsonTree(data);
    }
}
