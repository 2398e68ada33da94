package com.dratezo.common.utils.ani;

/**
 * A screen that plays an animation of its layout when it is entered and left.
 */
public interface SwichLayoutInterFace {
    void setEnterSwichLayout();

    void setExitSwichLayout();
}
