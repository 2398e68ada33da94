// Stand-in for FloatWindow (com.github.yhaolpz:FloatWindow, JitPack only): handle of a built floating window.
package com.yhao.floatwindow;

public interface IFloatWindow {
    void show();
}
