/*
 * Registers the IM tag "yybCardPatientSend" as counted toward unread and stored in history, adding
 * no fields: every constructor just hands its input to ExtraMessageContent.
 */
package com.velnovel.youyibang.IMMudule;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Remote diagnosis card sent to the doctor (chat row 605); extra holds the card's content JSON.
 */
@MessageTag(value = "yybCardPatientSend", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CardPatientSendMessage extends ExtraMessageContent {

    public CardPatientSendMessage(String extra) {
        super(extra);
    }

    /**
     * The IM library calls this for incoming messages with this tag; bytes that fail to parse
     * leave extra null.
     */
    public CardPatientSendMessage(byte[] data) {
        super(data);
    }

    public CardPatientSendMessage(Parcel in) {
        super(in);
    }

    /**
     * Android reads this public static field by name to rebuild the message from a Parcel.
     */
    public static final Parcelable.Creator<CardPatientSendMessage> CREATOR = new Parcelable.Creator<CardPatientSendMessage>() {
        @Override
        public CardPatientSendMessage createFromParcel(Parcel source) {
            return new CardPatientSendMessage(source);
        }

        @Override
        public CardPatientSendMessage[] newArray(int size) {
            return new CardPatientSendMessage[size];
        }
    };
}
