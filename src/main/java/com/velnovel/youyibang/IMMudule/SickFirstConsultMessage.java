/*
 * Declares the IM tag "yybSickFirstConsult", counted toward unread and persisted, and delegates
 * all encoding to ExtraMessageContent.
 */
package com.velnovel.youyibang.IMMudule;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * A patient's first consultation (event 90039); extra holds the content JSON.
 */
@MessageTag(value = "yybSickFirstConsult", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SickFirstConsultMessage extends ExtraMessageContent {

    /**
     * On the sending side, the content JSON is kept as a plain string, so encode stores it as an
     * escaped string value, not a nested object.
     */
    public SickFirstConsultMessage(String extra) {
        super(extra);
    }

    public SickFirstConsultMessage(byte[] data) {
        super(data);
    }

    public SickFirstConsultMessage(Parcel in) {
        super(in);
    }

    /**
     * Android's Parcelable contract needs this field to recreate the message.
     */
    public static final Parcelable.Creator<SickFirstConsultMessage> CREATOR = new Parcelable.Creator<SickFirstConsultMessage>() {
        @Override
        public SickFirstConsultMessage createFromParcel(Parcel source) {
            return new SickFirstConsultMessage(source);
        }

        @Override
        public SickFirstConsultMessage[] newArray(int size) {
            return new SickFirstConsultMessage[size];
        }
    };
}
