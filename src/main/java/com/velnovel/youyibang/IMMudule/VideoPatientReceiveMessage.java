/*
 * Carries a patient-side video notice through the Rong IM library, registered by its MessageTag as
 * a stored, unread-counted message. Each of its three constructors (JSON string, encoded bytes or
 * Parcel) passes its input unchanged to ExtraMessageContent.
 */
package com.velnovel.youyibang.IMMudule;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Patient-side notice about a video consultation (event 92); extra holds the video message JSON.
 */
@MessageTag(value = "yybVideoPatientReceive", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class VideoPatientReceiveMessage extends ExtraMessageContent {

    public VideoPatientReceiveMessage(String extra) {
        super(extra);
    }

    public VideoPatientReceiveMessage(byte[] data) {
        super(data);
    }

    public VideoPatientReceiveMessage(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds the message from a Parcel through the Parcel constructor, so it can be passed
     * between components.
     */
    public static final Parcelable.Creator<VideoPatientReceiveMessage> CREATOR = new Parcelable.Creator<VideoPatientReceiveMessage>() {
        @Override
        public VideoPatientReceiveMessage createFromParcel(Parcel source) {
            return new VideoPatientReceiveMessage(source);
        }

        @Override
        public VideoPatientReceiveMessage[] newArray(int size) {
            return new VideoPatientReceiveMessage[size];
        }
    };
}
