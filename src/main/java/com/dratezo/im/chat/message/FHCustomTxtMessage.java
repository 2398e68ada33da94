/*
 * Carries one text string, content, alongside the parent's extra as custom chat message content.
 * It is converted to and from UTF-8 JSON under the key "content", and to and from an Android
 * Parcel after the parent's data.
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

@MessageTag(value = "MC:TxtMsg", flag = 0)
public class FHCustomTxtMessage extends FHCustomBaseMessage {
    private String content;
    private static final String TAG = "CustomTxtMessage";

    public static FHCustomTxtMessage obtain(String content, String extra) {
        FHCustomTxtMessage model = new FHCustomTxtMessage(content, extra);
        return model;
    }

    /**
     * extra goes to the parent constructor, and only content is stored here.
     */
    public FHCustomTxtMessage(String content, String extra) {
        super(extra);
        this.content = content;
    }

    /**
     * "content" must be put before super.encode() runs. A null content removes the key instead of
     * storing it, and a put error is logged without stopping the call to the parent.
     */
    @Override
    public byte[] encode() {

        try {
            jsonObject.put("content", getContent());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        return super.encode();
    }

    /**
     * The bytes are given to the parent and then parsed again here. Malformed JSON is logged and
     * leaves content null; a present non-string value is kept as text, so 5 becomes "5".
     */
    public FHCustomTxtMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * content is read after the parent's data, matching the position where writeToParcel writes
     * it.
     */
    public FHCustomTxtMessage(Parcel in) {
        super(in);
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<FHCustomTxtMessage> CREATOR = new Parcelable.Creator<FHCustomTxtMessage>() {
        @Override
        public FHCustomTxtMessage createFromParcel(Parcel source) {
            return new FHCustomTxtMessage(source);
        }

        @Override
        public FHCustomTxtMessage[] newArray(int size) {
            return new FHCustomTxtMessage[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
