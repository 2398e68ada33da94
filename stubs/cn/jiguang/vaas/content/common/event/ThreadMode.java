// Stand-in for the JG content SDK's core (not served): where a subscriber is called.
package cn.jiguang.vaas.content.common.event;

public enum ThreadMode {
    POSTING,
    MAIN
}
