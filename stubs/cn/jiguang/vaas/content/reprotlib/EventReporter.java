// Stand-in for the JG content SDK's core (not served): event reporting; nothing is sent.
package cn.jiguang.vaas.content.reprotlib;

import cn.jiguang.vaas.content.data.entity.MediaInfo;

public final class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event, Object... args) {
    }

    public void report(MediaInfo media, int position) {
    }

    public void reportEvent(String event, Object... args) {
    }

    public void reportUserEvent(String event, Object... args) {
    }

    public void reportShow(MediaInfo media, int position) {
    }
}
