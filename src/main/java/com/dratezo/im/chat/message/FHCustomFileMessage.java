/*
 * Describes a file sent as a custom message by its name, size, type and URL. obtain and the
 * five-argument constructor build outgoing messages. encode() adds the four keys to the inherited
 * jsonObject before returning super.encode(), and the byte[] constructor reads them back. The
 * Parcel constructor and writeToParcel carry the same four fields after the base data, with size
 * as an int.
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

/**
 * 自定义消息 文件消息
 */

@MessageTag(value = "MC:FileMsg", flag = MessageTag.NONE)
public class FHCustomFileMessage extends FHCustomBaseMessage {
    private static final String TAG = "MessageContent";

    /**
     * Leaves the strings null and size 0 until the setters are called.
     */
    public FHCustomFileMessage() {
    }

    public FHCustomFileMessage(String name, int size, String type, String fileUrl, String extra) {
        this.name = name;
        this.size = size;
        this.type = type;
        this.fileUrl = fileUrl;
        this.extra = extra;
    }

    public static FHCustomFileMessage obtain(String name, int size, String type, String fileUrl, String extra) {
        return new FHCustomFileMessage(name, size, type, fileUrl, extra);
    }

    @Override
    public byte[] encode() {
        try {
            jsonObject.put("name", getName());
            // size goes out as a JSON number, for example 2048.
            jsonObject.put("size", getSize());
            jsonObject.put("type", getType());
            jsonObject.put("fileUrl", getFileUrl());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return super.encode();
    }

    public FHCustomFileMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // Malformed text throws here and leaves every field at its default. Absent keys are
            // skipped individually by the has() checks.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("name"))
                setName(jsonObj.optString("name"));
            // optInt converts a numeric string, so "2048" becomes 2048, while a non-numeric value
            // gives 0.
            if (jsonObj.has("size"))
                setSize(jsonObj.optInt("size"));
            if (jsonObj.has("type"))
                setType(jsonObj.optString("type"));
            if (jsonObj.has("fileUrl"))
                setFileUrl(jsonObj.optString("fileUrl"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * readInt must sit between the string reads, matching writeToParcel's order: name, size, type,
     * fileUrl.
     */
    public FHCustomFileMessage(Parcel in) {
        super(in);
        this.name = in.readString();
        this.size = in.readInt();
        this.type = in.readString();
        this.fileUrl = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data is written first because the Parcel constructor calls super(in) before reading
        // these four values.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeInt(this.size);
        dest.writeString(this.type);
        dest.writeString(this.fileUrl);
    }

    public static final Parcelable.Creator<FHCustomFileMessage> CREATOR = new Parcelable.Creator<FHCustomFileMessage>() {

        @Override
        public FHCustomFileMessage createFromParcel(Parcel source) {
            return new FHCustomFileMessage(source);
        }

        @Override
        public FHCustomFileMessage[] newArray(int size) {
            return new FHCustomFileMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    private String name;
    /**
     * Held as an int, so values above Integer.MAX_VALUE (2147483647) cannot be represented.
     */
    private int size;
    private String type;
    private String fileUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
