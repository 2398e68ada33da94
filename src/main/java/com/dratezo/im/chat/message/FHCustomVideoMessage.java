/*
 * Carries a URL string, a type string, two ints named duration and size, and a name, plus the
 * parent's extra, as custom chat message content. encode() puts the five values into the inherited
 * jsonObject before calling the parent, and the byte[] constructor parses the same bytes as UTF-8
 * JSON, setting only the keys present. writeToParcel and the Parcel constructor carry the values
 * after the parent's data, mixing string and int slots in one fixed order.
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

@MessageTag(value = "MC:VideoMsg", flag = 0)
public class FHCustomVideoMessage extends FHCustomBaseMessage {

    private String sightUrl;
    private String type;
    private int duration;
    private int size;
    private String name;
    private static final String TAG = "MessageContent";

    public static FHCustomVideoMessage obtain(String sightUrl, String type, int duration, int size, String name, String extra) {
        FHCustomVideoMessage model = new FHCustomVideoMessage(sightUrl, type, duration, size, name, extra);
        return model;
    }

    /**
     * Leaves the three strings null and both ints 0.
     */
    public FHCustomVideoMessage(){
        super();
    }

    public FHCustomVideoMessage(String sightUrl, String type, int duration, int size, String name, String extra) {
        super();
        this.sightUrl = sightUrl;
        this.type = type;
        this.duration = duration;
        this.size = size;
        this.name = name;
        this.extra = extra;
    }


    /**
     * The puts must precede super.encode(). Ints cannot be null, so duration and size are always
     * stored, even when 0. A null string removes its key instead. Errors are logged and the parent
     * is still called.
     */
    @Override
    public byte[] encode() {

        try {
            jsonObject.put("sightUrl", getSightUrl());
            jsonObject.put("type", getType());
            jsonObject.put("duration", getDuration());
            jsonObject.put("size", getSize());
            jsonObject.put("name", getName());

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        return super.encode();
    }

    public FHCustomVideoMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("sightUrl")) {
                setSightUrl(jsonObj.optString("sightUrl"));
            }
            if (jsonObj.has("type")) {
                setType(jsonObj.optString("type"));
            }
            // optInt coerces the value: 12.9 becomes 12, "30" becomes 30, and a non-numeric string
            // like "abc" gives 0.
            if (jsonObj.has("duration")) {
                setDuration(jsonObj.optInt("duration"));
            }
            if (jsonObj.has("size")) {
                setSize(jsonObj.optInt("size"));
            }
            if (jsonObj.has("name")) {
                setName(jsonObj.optString("name"));
            }
        } catch (JSONException e) {
            // Malformed JSON fails at the parse, before any setter runs, so the strings stay null
            // and both ints stay 0.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Each readInt must sit where writeToParcel called writeInt. Reading size before duration
     * would swap them, and putting a readString at an int slot would misread every later value.
     */
    public FHCustomVideoMessage(Parcel in) {
        super(in);
        sightUrl = in.readString();
        type = in.readString();
        duration = in.readInt();
        size = in.readInt();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(sightUrl);
        dest.writeString(type);
        dest.writeInt(duration);
        dest.writeInt(size);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<FHCustomVideoMessage> CREATOR = new Parcelable.Creator<FHCustomVideoMessage>() {
        @Override
        public FHCustomVideoMessage createFromParcel(Parcel source) {
            return new FHCustomVideoMessage(source);
        }

        @Override
        public FHCustomVideoMessage[] newArray(int size) {
            return new FHCustomVideoMessage[size];
        }
    };

    public String getSightUrl() {
        return sightUrl;
    }

    public void setSightUrl(String sightUrl) {
        this.sightUrl = sightUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
