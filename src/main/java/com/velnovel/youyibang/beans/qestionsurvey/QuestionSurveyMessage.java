/*
 * A custom chat message type that the io.rong.imlib library recognises by the tag
 * YYB:QuestionSurveyMsg and, through the ISPERSISTED flag, keeps in stored history. It carries one
 * url field and builds itself from a byte array through its superclass constructor.
 */
package com.velnovel.youyibang.beans.qestionsurvey;

import android.os.Parcel;
import android.os.Parcelable;
import com.velnovel.youyibang.beans.JsonMessageContent;
import io.rong.imlib.MessageTag;

/** A question survey for the doctor to open at url */
@MessageTag(value = "YYB:QuestionSurveyMsg", flag = MessageTag.ISPERSISTED)
public class QuestionSurveyMessage extends JsonMessageContent {
    private String url;
    public QuestionSurveyMessage() {
        super();
    }
    /**
     * The Parcel creator below also relies on this constructor to rebuild instances.
     */
    public QuestionSurveyMessage(byte[] data) {
        super(data);
    }
    /**
     * Android looks up this exact public static field name to rebuild instances from a Parcel.
     * createFromParcel passes readJson's bytes to the byte-array constructor.
     */
    public static final Parcelable.Creator<QuestionSurveyMessage> CREATOR = new Parcelable.Creator<QuestionSurveyMessage>() {
        @Override
        public QuestionSurveyMessage createFromParcel(Parcel in) {
            return new QuestionSurveyMessage(readJson(in));
        }
        @Override
        public QuestionSurveyMessage[] newArray(int size) {
            return new QuestionSurveyMessage[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
