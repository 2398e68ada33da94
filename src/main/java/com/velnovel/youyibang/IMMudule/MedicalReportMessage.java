/*
 * Declares the IM tag "yybMedicalReport", counted toward unread and persisted, as a thin subclass
 * whose only data is the inherited extra string.
 */
package com.velnovel.youyibang.IMMudule;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Medical report card (event 90044); extra holds the card's content JSON.
 */
@MessageTag(value = "yybMedicalReport", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MedicalReportMessage extends ExtraMessageContent {

    /**
     * A null extra encodes to an empty object, because JSONObject.put drops a null value, and that
     * object decodes back to null.
     */
    public MedicalReportMessage(String extra) {
        super(extra);
    }

    public MedicalReportMessage(byte[] data) {
        super(data);
    }

    public MedicalReportMessage(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild the message after it crosses a Parcel boundary.
     */
    public static final Parcelable.Creator<MedicalReportMessage> CREATOR = new Parcelable.Creator<MedicalReportMessage>() {
        @Override
        public MedicalReportMessage createFromParcel(Parcel source) {
            return new MedicalReportMessage(source);
        }

        @Override
        public MedicalReportMessage[] newArray(int size) {
            return new MedicalReportMessage[size];
        }
    };
}
