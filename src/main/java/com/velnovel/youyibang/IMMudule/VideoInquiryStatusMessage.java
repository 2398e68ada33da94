/*
 * Carries an inquiry status update through the Rong IM library. The MessageTag registers it under
 * its object name as a message that is stored and counted as unread. It can be built from a JSON
 * string, from encoded bytes or from a Parcel, and each constructor passes its input to
 * ExtraMessageContent.
 */
package com.velnovel.youyibang.IMMudule;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Change of an ongoing text or video inquiry's status (event 70); extra holds the status JSON.
 */
@MessageTag(value = "yybVideoInquiryStatus", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class VideoInquiryStatusMessage extends ExtraMessageContent {

    public VideoInquiryStatusMessage(String extra) {
        super(extra);
    }

    public VideoInquiryStatusMessage(byte[] data) {
        super(data);
    }

    public VideoInquiryStatusMessage(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild the message from a Parcel through the Parcel constructor, so it can
     * cross process and intent boundaries.
     */
    public static final Parcelable.Creator<VideoInquiryStatusMessage> CREATOR = new Parcelable.Creator<VideoInquiryStatusMessage>() {
        @Override
        public VideoInquiryStatusMessage createFromParcel(Parcel source) {
            return new VideoInquiryStatusMessage(source);
        }

        @Override
        public VideoInquiryStatusMessage[] newArray(int size) {
            return new VideoInquiryStatusMessage[size];
        }
    };
}
