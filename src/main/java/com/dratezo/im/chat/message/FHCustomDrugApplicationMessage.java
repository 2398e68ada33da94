/*
 * Represents a drug application message with a title, a subtitle, content, a picture title and a
 * list of picture URLs. Outgoing messages come from obtain or the six-argument constructor.
 * encode() puts the five fields on the inherited jsonObject, turning the list into a JSONArray.
 * The byte[] constructor reverses this, passing the array through jsonArrayToList. The Parcel
 * constructor and writeToParcel carry the same five fields after the base data, with the list sent
 * as a string list.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息 药品申请消息
 */
@MessageTag(value = "MC:DrugsApplication", flag = MessageTag.NONE)
public class FHCustomDrugApplicationMessage extends FHCustomBaseMessage {

    /**
     * Log tag shared by the encode error log and the JSON parse error log.
     */
    private static final String TAG = "CustomDrugApplicationMessage";

    //对于消息内容增加了自定义子类，就需要添加如下的方法
    public static FHCustomDrugApplicationMessage obtain(String title, String subTitle, String content, String picTitle, List<String> picUrlList, String extra) {

        return new FHCustomDrugApplicationMessage(title, subTitle, content, picTitle, picUrlList, extra);
    }

    /**
     * picUrlList is stored by reference, so later changes to the caller's list show up in this
     * message and in what encode() sends.
     */
    public FHCustomDrugApplicationMessage(String title, String subTitle, String content, String picTitle, List<String> picUrlList,  String extra) {
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.picTitle = picTitle;
        this.picUrlList = picUrlList;
        this.extra = extra;
    }

    //对于消息内容增加了自定义属性，必须实现 encode 方法
    @Override
    public byte[] encode() {
        // Keys must match those the byte[] constructor checks with has(), or the values are
        // dropped on decode.
        try {
            jsonObject.put("title", getTitle());
            jsonObject.put("subTitle", getSubTitle());
            jsonObject.put("content", getContent());
            jsonObject.put("picTitle", getPicTitle());
            // A null list is passed as null, which makes put remove the key, so a receiver leaves
            // picUrlList null. Otherwise new JSONArray copies the list at this moment: a list of
            // two URLs becomes a two-element array.
            jsonObject.put("picUrlList", getPicUrlList() == null ? null : new JSONArray(getPicUrlList()));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return super.encode();
    }

    //对于消息内容增加了自定义属性，必须实现 MessageContent(byte[] data) 的构造方法。
    public FHCustomDrugApplicationMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // Only this parse can throw JSONException here, so malformed data leaves all five
            // fields null.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("title"))
                setTitle(jsonObj.optString("title"));
            if (jsonObj.has("subTitle"))
                setSubTitle(jsonObj.optString("subTitle"));
            if (jsonObj.has("content"))
                setContent(jsonObj.optString("content"));
            if (jsonObj.has("picTitle"))
                setPicTitle(jsonObj.optString("picTitle"));
            // optJSONArray returns null when the value is present but is not an array, and
            // jsonArrayToList then receives that null.
            if (jsonObj.has("picUrlList"))
                setPicUrlList(jsonArrayToList(jsonObj.optJSONArray("picUrlList")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * createStringArrayList pairs with writeStringList in writeToParcel. A null list written there
     * reads back as null, and the base data must already have been consumed by super(in).
     */
    public FHCustomDrugApplicationMessage(Parcel in) {
        super(in);
        this.title = in.readString();
        this.subTitle = in.readString();
        this.content = in.readString();
        this.picTitle = in.readString();
        this.picUrlList = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (title, subTitle, content, picTitle, then the list) is the order
        // the Parcel constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.content);
        dest.writeString(this.picTitle);
        dest.writeStringList(this.picUrlList);
    }

    public static final Parcelable.Creator<FHCustomDrugApplicationMessage> CREATOR = new Parcelable.Creator<FHCustomDrugApplicationMessage>() {

        @Override
        public FHCustomDrugApplicationMessage createFromParcel(Parcel source) {
            return new FHCustomDrugApplicationMessage(source);
        }

        @Override
        public FHCustomDrugApplicationMessage[] newArray(int size) {
            return new FHCustomDrugApplicationMessage[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    private String title;
    private String subTitle;
    private String content;
    private String picTitle;
    private List<String> picUrlList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicTitle() {
        return picTitle;
    }

    public void setPicTitle(String picTitle) {
        this.picTitle = picTitle;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }
}
