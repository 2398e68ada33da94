/*
 * Rong IM message content, tagged "YYB:VideoConsultCancelMsg" and flagged as persisted, whose only
 * field is the int id of the cancelled video consultation. Both constructors defer to
 * JsonMessageContent. A parcel becomes a message again by reading its JSON bytes with readJson and
 * passing them to the byte-array constructor.
 */
package com.velnovel.youyibang.beans.videoconsulation;

import android.os.Parcel;
import android.os.Parcelable;
import com.velnovel.youyibang.beans.JsonMessageContent;
import io.rong.imlib.MessageTag;

/** A patient cancelled the video consultation with this id */
@MessageTag(value = "YYB:VideoConsultCancelMsg", flag = MessageTag.ISPERSISTED)
public class VideoConsultationCancelMessage extends JsonMessageContent {
    /**
     * Reads 0 until set, which cannot be told apart from a real id of 0.
     */
    private int id;
    public VideoConsultationCancelMessage() {
        super();
    }
    public VideoConsultationCancelMessage(byte[] data) {
        super(data);
    }
    public static final Parcelable.Creator<VideoConsultationCancelMessage> CREATOR = new Parcelable.Creator<VideoConsultationCancelMessage>() {
        @Override
        public VideoConsultationCancelMessage createFromParcel(Parcel in) {
            // Goes through the byte-array constructor, so parcel and IM payload take the same
            // path.
            return new VideoConsultationCancelMessage(readJson(in));
        }
        @Override
        public VideoConsultationCancelMessage[] newArray(int size) {
            return new VideoConsultationCancelMessage[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
