package com.dratezo.common.utils.keyboard;

/**
 * Event bus message: the soft keyboard was shown or hidden.
 */
public class KeyboardVisibleEvent {
    public boolean isVisible;

    public KeyboardVisibleEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
