// Stand-in for iFlytek MSC's init listener (commercial speech SDK, not served).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
