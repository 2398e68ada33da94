/*
 * Wraps a single emotion URI as a custom message, moving it between JSON bytes, the inherited
 * jsonObject and parcels. obtain and the two-argument constructor create outgoing instances.
 * encode() adds the "emotionUri" key before returning super.encode(), and the byte[] constructor
 * reads that key back. The Parcel constructor and writeToParcel carry the URI after the base data.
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
 * 自定义消息 表情消息
 */
@MessageTag(value = "MC:EmotionPic", flag = MessageTag.NONE)
public class FHCustomEmotionMessage extends FHCustomBaseMessage {

    /**
     * This is the same tag string that FHCustomGifMessage uses, so filtering logs by tag shows
     * entries from both classes.
     */
    private static final String TAG = "CustomGifMessage";

    //对于消息内容增加了自定义子类，就需要添加如下的方法
    public static FHCustomEmotionMessage obtain(String emotionUri, String extra) {

        return new FHCustomEmotionMessage(emotionUri, extra);
    }

    public FHCustomEmotionMessage(String emotionUri, String extra) {
        this.emotionUri = emotionUri;
        this.extra = extra;
    }

    //对于消息内容增加了自定义属性，必须实现 encode 方法
    @Override
    public byte[] encode() {
        try {
            // A null URI makes put remove the key, so a receiver leaves emotionUri null.
            jsonObject.put("emotionUri", this.getEmotionUri());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return super.encode();
    }

    //对于消息内容增加了自定义属性，必须实现 MessageContent(byte[] data) 的构造方法。
    public FHCustomEmotionMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // Malformed text throws here, is logged, and leaves emotionUri null. An absent key has
            // the same result.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("emotionUri"))
                setEmotionUri(jsonObj.optString("emotionUri"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Leaves emotionUri null until setEmotionUri is called.
     */
    public FHCustomEmotionMessage() {
    }


    /**
     * Reads the URI only after super(in), matching the order writeToParcel uses.
     */
    public FHCustomEmotionMessage(Parcel in) {
        super(in);
        this.emotionUri = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.emotionUri);
    }

    public static final Parcelable.Creator<FHCustomEmotionMessage> CREATOR = new Parcelable.Creator<FHCustomEmotionMessage>() {

        @Override
        public FHCustomEmotionMessage createFromParcel(Parcel source) {
            return new FHCustomEmotionMessage(source);
        }

        @Override
        public FHCustomEmotionMessage[] newArray(int size) {
            return new FHCustomEmotionMessage[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    private String emotionUri;

    public String getEmotionUri() {
        return emotionUri;
    }

    public void setEmotionUri(String emotionUri) {
        this.emotionUri = emotionUri;
    }
}
