package com.dratezo.im.chat.viewHolder;

import android.view.View;

/**
 * Sent guardian fill request: the same card as a real-name request (title, hint, send status,
 * resend), on the same layout.
 */
public class ChatGuarderFillSendViewHolder extends ChatRealNameAuthSendViewHolder {

    public ChatGuarderFillSendViewHolder(View itemView) {
        super(itemView);
    }
}
