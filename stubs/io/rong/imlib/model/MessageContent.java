// Stand-in for RongCloud IMLib's message content base (commercial SDK, not served): subclasses encode to and decode from JSON bytes.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    public MessageContent() {
    }

    /** Decoding constructor; subclasses parse the bytes themselves. */
    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();
}
