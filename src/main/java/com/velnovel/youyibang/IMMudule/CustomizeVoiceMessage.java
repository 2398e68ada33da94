/*
 * Declares the IM tag "yybVoiceMsg", counted and persisted, with its payload carried entirely by
 * the parent's extra string and no state of its own.
 */
package com.velnovel.youyibang.IMMudule;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Patient's voice message; extra holds the content JSON with the audio address and length.
 */
@MessageTag(value = "yybVoiceMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CustomizeVoiceMessage extends ExtraMessageContent {

    /**
     * The caller builds the content JSON; this constructor stores it unchanged.
     */
    public CustomizeVoiceMessage(String extra) {
        super(extra);
    }

    public CustomizeVoiceMessage(byte[] data) {
        super(data);
    }

    public CustomizeVoiceMessage(Parcel in) {
        super(in);
    }

    /**
     * Rebuilding from a Parcel goes through the Parcel constructor, which reads extra back the way
     * writeToParcel wrote it.
     */
    public static final Parcelable.Creator<CustomizeVoiceMessage> CREATOR = new Parcelable.Creator<CustomizeVoiceMessage>() {
        @Override
        public CustomizeVoiceMessage createFromParcel(Parcel source) {
            return new CustomizeVoiceMessage(source);
        }

        @Override
        public CustomizeVoiceMessage[] newArray(int size) {
            return new CustomizeVoiceMessage[size];
        }
    };
}
