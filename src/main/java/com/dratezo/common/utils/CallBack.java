/*
 * Declares a callback that receives a status code, a data object and a message.
 */
package com.dratezo.common.utils;

public interface CallBack {
    public void callback(int statusCode,Object data,String msg);
}
