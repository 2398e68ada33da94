// Stand-in for Tencent's TUICalling module (source module, not served): the calling component's interface.
package com.tencent.liteav.trtccalling;

import android.view.View;

public interface TUICalling {
    enum Type { AUDIO, VIDEO }

    enum Role { CALL, CALLED }

    enum Event { CALL_START, CALL_SUCCEED, CALL_END, CALL_FAILED }

    void call(String[] userIDs, Type type);

    void enableFloatWindow(boolean enable);

    void setCallingListener(TUICallingListener listener);

    interface TUICallingListener {
        boolean shouldShowOnCallView();

        void onCallStart(String[] userIDs, Type type, Role role, View tuiCallingView);

        void onCallEnd(String[] userIDs, Type type, Role role, long totalTime);

        void onCallEvent(Event event, Type type, Role role, String message);
    }
}
