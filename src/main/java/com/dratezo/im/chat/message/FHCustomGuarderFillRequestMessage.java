/*
 * A RongCloud custom message that carries a title and content, stored as JSON in the message body
 * and as two strings in a Parcel. The fields are added to the inherited jsonObject before the base
 * class encodes it, and they are read back from the same bytes after the base constructor has run.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request that a guardian fill in the patient's details.
 */
@MessageTag(value = "MC:GuarderFillReq", flag = 0)
public class FHCustomGuarderFillRequestMessage extends FHCustomBaseMessage {

    private String title;
    private String content;

    @Override
    public byte[] encode() {
        try {
            // The fields are put into the shared jsonObject before super.encode() so that they end
            // up in the encoded bytes; a JSON failure is swallowed and the message goes out
            // without them.
            jsonObject.put("title", title);
            jsonObject.put("content", content);
        } catch (JSONException e) {
        }
        return super.encode();
    }

    public FHCustomGuarderFillRequestMessage(byte[] data) {
        super(data);
        try {
            // The body is read as UTF-8 JSON; if it is malformed, both fields stay null.
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            // A missing key leaves its field null, not empty.
            if (json.has("title")) {
                title = json.optString("title");
            }
            if (json.has("content")) {
                content = json.optString("content");
            }
        } catch (JSONException | UnsupportedEncodingException e) {
        }
    }

    public FHCustomGuarderFillRequestMessage(Parcel in) {
        super(in);
        // Reads in the order writeToParcel writes, after the base class's fields; changing either
        // side's order breaks the other.
        title = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(content);
    }

    /**
     * Parcelable needs this; it rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<FHCustomGuarderFillRequestMessage> CREATOR = new Parcelable.Creator<FHCustomGuarderFillRequestMessage>() {
        @Override
        public FHCustomGuarderFillRequestMessage createFromParcel(Parcel source) {
            return new FHCustomGuarderFillRequestMessage(source);
        }

        @Override
        public FHCustomGuarderFillRequestMessage[] newArray(int size) {
            return new FHCustomGuarderFillRequestMessage[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
