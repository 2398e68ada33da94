/*
 * Carries a card of title, text, picture URI and link, tagged "MC:ImgTextMsg". Its four fields
 * travel two ways. They go out as JSON keys through encode and come back through the byte-array
 * constructor. They also cross between Android components through writeToParcel and the Parcel
 * constructor. On every path the base class handles its own part first.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A card with a title, text, picture and link.
 */
@MessageTag(value = "MC:ImgTextMsg", flag = 0)
public class FHCustomImageTextMessage extends FHCustomBaseMessage {

    private String title;
    private String content;
    private String imageUri;
    private String url;

    @Override
    public byte[] encode() {
        // The keys go into the inherited jsonObject before super.encode() runs, so they are
        // encoded with the base data. Android's JSONObject.put removes a key whose value is null,
        // so an unset field is left out.
        try {
            jsonObject.put("title", title);
            jsonObject.put("content", content);
            jsonObject.put("imageUri", imageUri);
            jsonObject.put("url", url);
        } catch (JSONException e) {
        }
        return super.encode();
    }

    public FHCustomImageTextMessage(byte[] data) {
        super(data);
        try {
            // The payload is parsed again after the base constructor has read it. If it is not a
            // JSON object, the exception is caught and all four fields stay null.
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            // Each has check means a missing key leaves its field null, not optString's empty
            // string.
            if (json.has("title")) {
                title = json.optString("title");
            }
            if (json.has("content")) {
                content = json.optString("content");
            }
            if (json.has("imageUri")) {
                imageUri = json.optString("imageUri");
            }
            if (json.has("url")) {
                url = json.optString("url");
            }
        } catch (JSONException | UnsupportedEncodingException e) {
        }
    }

    public FHCustomImageTextMessage(Parcel in) {
        super(in);
        // These reads must follow the base's part in exactly the order writeToParcel writes, or
        // every later field shifts.
        title = in.readString();
        content = in.readString();
        imageUri = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(imageUri);
        dest.writeString(url);
    }

    public static final Parcelable.Creator<FHCustomImageTextMessage> CREATOR = new Parcelable.Creator<FHCustomImageTextMessage>() {
        @Override
        public FHCustomImageTextMessage createFromParcel(Parcel source) {
            return new FHCustomImageTextMessage(source);
        }

        @Override
        public FHCustomImageTextMessage[] newArray(int size) {
            return new FHCustomImageTextMessage[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getUrl() {
        return url;
    }
}
