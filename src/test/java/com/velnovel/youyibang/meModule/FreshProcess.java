package com.velnovel.youyibang.meModule;

import com.velnovel.youyibang.utils.SharePreferenceUtils;

import java.lang.reflect.Field;

/** Robolectric gives each test a new application, but SharePreferenceUtils keeps the first one's editor: each test drops it, as a new process would. */
final class FreshProcess {

    static void preferences() throws ReflectiveOperationException {
        Field editor = SharePreferenceUtils.class.getDeclaredField("mEditor");
        editor.setAccessible(true);
        editor.set(null, null);
    }

    private FreshProcess() {
    }
}
