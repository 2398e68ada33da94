package com.dratezo.im.chat.view.chatrecorder;

/**
 * The recording dialog's manager; the hold-to-talk button shows its states on itself and uses none.
 */
public class DialogManager {
}
