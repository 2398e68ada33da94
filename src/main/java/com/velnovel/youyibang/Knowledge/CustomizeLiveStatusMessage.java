/*
 * Defines a RongCloud message content registered under the tag yybAppServerNotice as counted and
 * persisted. It carries content, msgId, type and data. Instances are built either from UTF-8 JSON
 * bytes or from a Parcel. writeToParcel and the Parcel constructor must handle the fields in the
 * same order. encode emits a JSON object with only a content key.
 */
package com.velnovel.youyibang.Knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息
 */

@MessageTag(flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED, value = "yybAppServerNotice")
public class CustomizeLiveStatusMessage extends MessageContent {

    /**
     * 消息内容
     */
    private String content;
    /**
     * 消息id
     */
    private String msgId;
    /**
     * 消息类型
     */
    private int type;

    /**
     * Read and written through getmData and setmData.
     */
    private String data;

    /**
     * Decodes received bytes as UTF-8 JSON. Keys that are missing leave their fields at null or 0.
     * A JSONException is swallowed, which leaves any fields set before the failure in place.
     */
    public CustomizeLiveStatusMessage(byte[] mdata) {
        String jsonStr = null;
        try {
            jsonStr = new String(mdata, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Checking has first keeps absent keys null, since optString would otherwise store an
            // empty string.
            if (jsonObj.has("content")) {
                this.setContent(jsonObj.optString("content"));
            }
            if (jsonObj.has("msgId")) {
                this.msgId = jsonObj.optString("msgId");
            }
            if (jsonObj.has("type")) {
                this.setType(jsonObj.optInt("type"));
            }
            if (jsonObj.has("data")) {
                this.setmData(jsonObj.optString("data"));
            }


        } catch (JSONException e) {

        }
    }

    /**
     * Reads content, msgId, type and data, exactly the order writeToParcel writes them.
     */
    public CustomizeLiveStatusMessage(Parcel in) {
        /**
         * 消息内容
         */
        this.setContent(ParcelUtils.readFromParcel(in));
        /**
         * 消息id
         */
        this.msgId = ParcelUtils.readFromParcel(in);
        /**
         * 消息类型
         */
        this.setType(ParcelUtils.readIntFromParcel(in));
        /**
         * 消息详细内容
         */
        this.setmData(ParcelUtils.readFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.getContent());
        ParcelUtils.writeToParcel(dest, this.msgId);
        // type is boxed as an Integer so that it pairs with readIntFromParcel in the Parcel
        // constructor.
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.getType()));
        ParcelUtils.writeToParcel(dest, this.getmData());
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", "这是一条消息内容");
        } catch (JSONException e) {
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Required by Parcelable; it rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<CustomizeLiveStatusMessage> CREATOR = new Parcelable.Creator<CustomizeLiveStatusMessage>() {

        @Override
        public CustomizeLiveStatusMessage createFromParcel(Parcel source) {
            return new CustomizeLiveStatusMessage(source);
        }

        @Override
        public CustomizeLiveStatusMessage[] newArray(int size) {
            return new CustomizeLiveStatusMessage[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getmData() {
        return data;
    }

    public void setmData(String data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
