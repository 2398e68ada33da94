/*
 * Declares the IM tag "yybOpenDrugApply" with counted and persisted flags; like the other
 * ExtraMessageContent subclasses, it only forwards each constructor to the parent.
 */
package com.velnovel.youyibang.IMMudule;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Patient's prescription request (event 90038); extra holds the request's content JSON.
 */
@MessageTag(value = "yybOpenDrugApply", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class OpenDrugApplyMessage extends ExtraMessageContent {

    public OpenDrugApplyMessage(String extra) {
        super(extra);
    }

    /**
     * For an incoming body from the IM library, the parent reads the "extra" key of the JSON
     * object.
     */
    public OpenDrugApplyMessage(byte[] data) {
        super(data);
    }

    public OpenDrugApplyMessage(Parcel in) {
        super(in);
    }

    /**
     * Parcel round trip: the parent writes extra with ParcelUtils, and the Parcel constructor
     * reads it back the same way.
     */
    public static final Parcelable.Creator<OpenDrugApplyMessage> CREATOR = new Parcelable.Creator<OpenDrugApplyMessage>() {
        @Override
        public OpenDrugApplyMessage createFromParcel(Parcel source) {
            return new OpenDrugApplyMessage(source);
        }

        @Override
        public OpenDrugApplyMessage[] newArray(int size) {
            return new OpenDrugApplyMessage[size];
        }
    };
}
