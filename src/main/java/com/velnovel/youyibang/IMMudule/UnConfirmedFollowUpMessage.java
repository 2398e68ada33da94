/*
 * Declares the IM tag "yybUnConfirmedFollowUp" with the counted and persisted flags; the payload
 * lives wholly in the inherited extra string.
 */
package com.velnovel.youyibang.IMMudule;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Follow-up visit awaiting the doctor's confirmation (event 90042); extra holds the content JSON.
 */
@MessageTag(value = "yybUnConfirmedFollowUp", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class UnConfirmedFollowUpMessage extends ExtraMessageContent {

    public UnConfirmedFollowUpMessage(String extra) {
        super(extra);
    }

    /**
     * For an incoming body without an "extra" key, extra stays null rather than becoming an empty
     * string.
     */
    public UnConfirmedFollowUpMessage(byte[] data) {
        super(data);
    }

    public UnConfirmedFollowUpMessage(Parcel in) {
        super(in);
    }

    /**
     * Recreates the message from a Parcel through the Parcel constructor, matching the parent's
     * writeToParcel.
     */
    public static final Parcelable.Creator<UnConfirmedFollowUpMessage> CREATOR = new Parcelable.Creator<UnConfirmedFollowUpMessage>() {
        @Override
        public UnConfirmedFollowUpMessage createFromParcel(Parcel source) {
            return new UnConfirmedFollowUpMessage(source);
        }

        @Override
        public UnConfirmedFollowUpMessage[] newArray(int size) {
            return new UnConfirmedFollowUpMessage[size];
        }
    };
}
