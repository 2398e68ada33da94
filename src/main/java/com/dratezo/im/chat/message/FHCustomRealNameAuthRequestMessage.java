/*
 * Carries a doctor's request for real-name verification, with a title and text, tagged
 * "MC:RealNameAuthReq". It can be built for sending through obtain. Its title and content travel
 * as JSON keys through encode and the byte-array constructor. They also pass through a Parcel via
 * writeToParcel and the Parcel constructor.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A doctor's request that the patient verify their real name.
 */
@MessageTag(value = "MC:RealNameAuthReq", flag = 0)
public class FHCustomRealNameAuthRequestMessage extends FHCustomBaseMessage {

    private String title;
    private String content;

    /**
     * Builds an outgoing message: extra is handed to the base constructor, and the two fields are
     * kept until encode writes them.
     */
    public FHCustomRealNameAuthRequestMessage(String title, String content, String extra) {
        super(extra);
        this.title = title;
        this.content = content;
    }

    /**
     * Only wraps the three-argument constructor.
     */
    public static FHCustomRealNameAuthRequestMessage obtain(String title, String content, String extra) {
        return new FHCustomRealNameAuthRequestMessage(title, content, extra);
    }

    @Override
    public byte[] encode() {
        try {
            // These are put before super.encode() so the base encodes them too. Android's
            // JSONObject.put drops a title or content that is null.
            jsonObject.put("title", title);
            jsonObject.put("content", content);
        } catch (JSONException e) {
        }
        return super.encode();
    }

    public FHCustomRealNameAuthRequestMessage(byte[] data) {
        super(data);
        try {
            // An unparsable payload is caught and leaves both fields null.
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            if (json.has("title")) {
                title = json.optString("title");
            }
            if (json.has("content")) {
                content = json.optString("content");
            }
        } catch (JSONException | UnsupportedEncodingException e) {
        }
    }

    public FHCustomRealNameAuthRequestMessage(Parcel in) {
        super(in);
        // These reads follow the base's part, in the same order writeToParcel writes.
        title = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<FHCustomRealNameAuthRequestMessage> CREATOR = new Parcelable.Creator<FHCustomRealNameAuthRequestMessage>() {
        @Override
        public FHCustomRealNameAuthRequestMessage createFromParcel(Parcel source) {
            return new FHCustomRealNameAuthRequestMessage(source);
        }

        @Override
        public FHCustomRealNameAuthRequestMessage[] newArray(int size) {
            return new FHCustomRealNameAuthRequestMessage[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
