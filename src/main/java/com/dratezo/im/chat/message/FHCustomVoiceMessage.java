/*
 * Carries a remote URL string and an int duration, plus the parent's extra, as custom chat message
 * content. encode() puts both into the inherited jsonObject before calling the parent, and the
 * byte[] constructor reads them back from UTF-8 JSON when their keys are present. writeToParcel
 * and the Parcel constructor carry them after the parent's data, with the string first and then
 * the int.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "MC:VoiceMsg", flag = 0)
public class FHCustomVoiceMessage extends FHCustomBaseMessage {

    private String remoteUrl;

    /**
     * Sent as a JSON number and as a parcel int; 0 means it was never set or arrived unreadable.
     */
    private int duration;  // 语音时长

    private static final String TAG = "MessageContent";

    public static FHCustomVoiceMessage obtain(String remoteUrl, int duration, String extra) {
        FHCustomVoiceMessage model = new FHCustomVoiceMessage(remoteUrl, duration, extra);
        return model;
    }

    /**
     * Leaves remoteUrl null and duration 0.
     */
    public FHCustomVoiceMessage(){
        super();
    }

    public FHCustomVoiceMessage(String remoteUrl, int duration, String extra) {
        super();
        this.remoteUrl = remoteUrl;
        this.duration = duration;
        this.extra = extra;
    }

    /**
     * Both puts must run before super.encode(). duration is always stored, while a null remoteUrl
     * removes its key. Errors are logged, and the parent is called anyway.
     */
    @Override
    public byte[] encode() {

        try {
            jsonObject.put("remoteUrl", getRemoteUrl());
            jsonObject.put("duration", getDuration());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        return super.encode();
    }

    public FHCustomVoiceMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("remoteUrl")) {
                setRemoteUrl(jsonObj.optString("remoteUrl"));
            }
            // optInt coerces the value: "15" gives 15, 15.8 gives 15, and text that is not a
            // number gives 0.
            if (jsonObj.has("duration")) {
                setDuration(jsonObj.optInt("duration"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * remoteUrl must be read before duration, matching writeToParcel. Reversing the order would
     * read the string's parcel bytes as the int.
     */
    public FHCustomVoiceMessage(Parcel in) {
        super(in);
        remoteUrl = in.readString();
        duration = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(remoteUrl);
        dest.writeInt(duration);
    }

    public static final Parcelable.Creator<FHCustomVoiceMessage> CREATOR = new Parcelable.Creator<FHCustomVoiceMessage>() {
        @Override
        public FHCustomVoiceMessage createFromParcel(Parcel source) {
            return new FHCustomVoiceMessage(source);
        }

        @Override
        public FHCustomVoiceMessage[] newArray(int size) {
            return new FHCustomVoiceMessage[size];
        }
    };

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
