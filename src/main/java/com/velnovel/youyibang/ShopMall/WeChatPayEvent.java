package com.velnovel.youyibang.ShopMall;

/**
 * Posted by the WeChat pay callback: status 1 paid, 0 not; extData is what the order sent along.
 */
public class WeChatPayEvent {
    private final int status;
    private final String extData;

    public WeChatPayEvent(int status, String extData) {
        this.status = status;
        this.extData = extData;
    }

    public int getStatus() {
        return status;
    }
}
