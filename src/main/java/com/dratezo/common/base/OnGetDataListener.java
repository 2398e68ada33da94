/*
 * Listener that receives an error message, or success data with optional info text.
 */
package com.dratezo.common.base;

public interface OnGetDataListener {
    public void onError(String msg);

    public void onSucc(Object data);

    public void onSucc(Object data, String info);


}
