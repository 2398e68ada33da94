/*
 * Declares the IM tag "yybSendHeartSuccess" as counted and persisted, a subclass with no fields or
 * behaviour of its own.
 */
package com.velnovel.youyibang.IMMudule;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * A patient's thank-you gift (event 9); extra holds the content JSON.
 */
@MessageTag(value = "yybSendHeartSuccess", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SendHeartSuccessMessage extends ExtraMessageContent {

    public SendHeartSuccessMessage(String extra) {
        super(extra);
    }

    /**
     * On the receiving side, the parent parses the bytes and keeps only the "extra" key, ignoring
     * any other keys.
     */
    public SendHeartSuccessMessage(byte[] data) {
        super(data);
    }

    public SendHeartSuccessMessage(Parcel in) {
        super(in);
    }

    /**
     * Needed for Parcelable; it reads back the single string the parent wrote.
     */
    public static final Parcelable.Creator<SendHeartSuccessMessage> CREATOR = new Parcelable.Creator<SendHeartSuccessMessage>() {
        @Override
        public SendHeartSuccessMessage createFromParcel(Parcel source) {
            return new SendHeartSuccessMessage(source);
        }

        @Override
        public SendHeartSuccessMessage[] newArray(int size) {
            return new SendHeartSuccessMessage[size];
        }
    };
}
