/*
 * Declares the IM tag "yybHearingReferralCard" with the counted and persisted flags; encoding,
 * decoding and parcelling all happen in ExtraMessageContent.
 */
package com.velnovel.youyibang.IMMudule;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Hearing referral card (event 90043); extra holds the card's content JSON.
 */
@MessageTag(value = "yybHearingReferralCard", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HearingReferralCardMessage extends ExtraMessageContent {

    public HearingReferralCardMessage(String extra) {
        super(extra);
    }

    /**
     * Decodes an incoming body through the parent; missing or non-JSON data gives a null extra.
     */
    public HearingReferralCardMessage(byte[] data) {
        super(data);
    }

    public HearingReferralCardMessage(Parcel in) {
        super(in);
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor and newArray
     * only allocates.
     */
    public static final Parcelable.Creator<HearingReferralCardMessage> CREATOR = new Parcelable.Creator<HearingReferralCardMessage>() {
        @Override
        public HearingReferralCardMessage createFromParcel(Parcel source) {
            return new HearingReferralCardMessage(source);
        }

        @Override
        public HearingReferralCardMessage[] newArray(int size) {
            return new HearingReferralCardMessage[size];
        }
    };
}
