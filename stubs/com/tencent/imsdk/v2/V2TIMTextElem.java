// Stand-in for Tencent IM SDK (native, not loadable on the JVM): a text message's payload.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
