package com.velnovel.youyibang.utils.jsbridge;

import com.dratezo.common.utils.jsbridge.CallBackFunction;

/**
 * BridgeHandler，Java处理来自Html的请求
 * Java收到了数据了如何回传给Html呢？
 * 该方法的第三个参数中回传字符串：传回给Html，或者传回给JS处理函数.
 */
public interface BridgeHandler {

    //该方法在Java收到Html发来的消息时触发。可以由JS来触发Java端，也可以由H5触发Java端。
    //第一个参数就是收到的数据内容
    //第二个参数就是方法名，即JS方法名；可以由JS触发该方法，也可以由H5来触发，由H5来触发时方法名为空
    //第三个参数：是一个回调函数，回传字符串给 onCallBack，从而Java回传数据给Html
    void handler(String data, String onCallBack, CallBackFunction function);
}
