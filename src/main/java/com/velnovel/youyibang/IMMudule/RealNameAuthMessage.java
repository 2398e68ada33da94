/*
 * Declares the IM tag "yybRealNameAuth", counted and persisted, carrying nothing beyond the
 * inherited extra string.
 */
package com.velnovel.youyibang.IMMudule;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Real-name authentication notice (event 90040); extra holds the content JSON.
 */
@MessageTag(value = "yybRealNameAuth", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RealNameAuthMessage extends ExtraMessageContent {

    public RealNameAuthMessage(String extra) {
        super(extra);
    }

    /**
     * Text that is not valid UTF-8 JSON, or a null array, leaves extra null instead of throwing.
     */
    public RealNameAuthMessage(byte[] data) {
        super(data);
    }

    public RealNameAuthMessage(Parcel in) {
        super(in);
    }

    /**
     * CREATOR must be public, static and named exactly this for Android to unmarshal the type.
     */
    public static final Parcelable.Creator<RealNameAuthMessage> CREATOR = new Parcelable.Creator<RealNameAuthMessage>() {
        @Override
        public RealNameAuthMessage createFromParcel(Parcel source) {
            return new RealNameAuthMessage(source);
        }

        @Override
        public RealNameAuthMessage[] newArray(int size) {
            return new RealNameAuthMessage[size];
        }
    };
}
