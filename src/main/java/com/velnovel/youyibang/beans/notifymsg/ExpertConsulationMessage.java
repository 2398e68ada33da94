/*
 * Defines a stored IM message type that hands its raw data to the parent JsonMessageContent,
 * adding only its tag, two constructors and the Parcelable factory.
 */
package com.velnovel.youyibang.beans.notifymsg;

import android.os.Parcel;
import android.os.Parcelable;
import com.velnovel.youyibang.beans.JsonMessageContent;
import io.rong.imlib.MessageTag;

/** An expert consultation notice */
@MessageTag(value = "YYB:ExpertConsultMsg", flag = MessageTag.ISPERSISTED)
public class ExpertConsulationMessage extends JsonMessageContent {
    public ExpertConsulationMessage() {
        super();
    }
    public ExpertConsulationMessage(byte[] data) {
        super(data);
    }
    /**
     * Android unparcels through a public static field named exactly CREATOR; createFromParcel
     * feeds readJson's result to the byte-array constructor, so both creation paths end in
     * super(data).
     */
    public static final Parcelable.Creator<ExpertConsulationMessage> CREATOR = new Parcelable.Creator<ExpertConsulationMessage>() {
        @Override
        public ExpertConsulationMessage createFromParcel(Parcel in) {
            return new ExpertConsulationMessage(readJson(in));
        }
        @Override
        public ExpertConsulationMessage[] newArray(int size) {
            return new ExpertConsulationMessage[size];
        }
    };
}
