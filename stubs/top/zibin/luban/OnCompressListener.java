// Stand-in for Luban (top.zibin:Luban, not served): compression callbacks, in both forms the callers implement.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    default void onStart() {
    }

    default void onSuccess(File file) {
    }

    default void onSuccess(int index, File file) {
        onSuccess(file);
    }

    default void onError(Throwable e) {
    }

    default void onError(int index, Throwable e) {
        onError(e);
    }
}
