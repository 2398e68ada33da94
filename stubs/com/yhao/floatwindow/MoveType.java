// Stand-in for FloatWindow (com.github.yhaolpz:FloatWindow, JitPack only): how the window may be dragged.
package com.yhao.floatwindow;

public final class MoveType {
    /** Dragged freely, then slides back to the nearest side edge. */
    public static final int slide = 3;

    private MoveType() {
    }
}
