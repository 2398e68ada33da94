/*
 * Wraps a GIF URI as a custom message. obtain and the two-argument constructor build it, and
 * encode() adds "gifUri" to the inherited jsonObject before returning super.encode(). The byte[]
 * constructor reads the key back, and the Parcel constructor and writeToParcel carry the URI after
 * the base data.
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
 * 自定义消息 GIF消息
 */
@MessageTag(value = "MC:GIFMsg", flag = MessageTag.NONE)
public class FHCustomGifMessage extends FHCustomBaseMessage {

    /**
     * This tag string is also used by FHCustomEmotionMessage.
     */
    private static final String TAG = "CustomGifMessage";

    //对于消息内容增加了自定义子类，就需要添加如下的方法
    public static FHCustomGifMessage obtain(String gifUri, String extra) {

        return new FHCustomGifMessage(gifUri, extra);
    }

    public FHCustomGifMessage(String gifUri, String extra) {
        this.gifUri = gifUri;
        this.extra = extra;
    }

    //对于消息内容增加了自定义属性，必须实现 encode 方法
    @Override
    public byte[] encode() {
        try {
            // A null URI makes put remove the key, so the byte[] constructor on the receiving side
            // leaves gifUri null.
            jsonObject.put("gifUri", this.getGifUri());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return super.encode();
    }

    //对于消息内容增加了自定义属性，必须实现 MessageContent(byte[] data) 的构造方法。
    public FHCustomGifMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // Malformed text throws here, is logged through RLog, and leaves gifUri null. An
            // absent key has the same result.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("gifUri"))
                setGifUri(jsonObj.optString("gifUri"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Leaves gifUri null until setGifUri is called.
     */
    public FHCustomGifMessage() {
    }


    /**
     * Reads the URI only after super(in), matching the write order in writeToParcel.
     */
    public FHCustomGifMessage(Parcel in) {
        super(in);
        this.gifUri = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.gifUri);
    }

    public static final Parcelable.Creator<FHCustomGifMessage> CREATOR = new Parcelable.Creator<FHCustomGifMessage>() {

        @Override
        public FHCustomGifMessage createFromParcel(Parcel source) {
            return new FHCustomGifMessage(source);
        }

        @Override
        public FHCustomGifMessage[] newArray(int size) {
            return new FHCustomGifMessage[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    private String gifUri;

    public String getGifUri() {
        return gifUri;
    }

    public void setGifUri(String gifUri) {
        this.gifUri = gifUri;
    }
}
