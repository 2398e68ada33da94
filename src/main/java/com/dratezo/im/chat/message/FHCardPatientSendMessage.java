/*
 * Message content type registered under the tag MC:RemoteMatchSuggestion, holding six string card
 * fields on top of the common fields of FHCustomBaseMessage. encode() adds the card keys to the
 * inherited jsonObject, then the base class appends its own keys and serializes to UTF-8. The
 * byte[] constructor lets the base class read its keys first, then reads the card keys from the
 * same text. Parcel reading and writing follow the same order: base fields first, then card
 * fields.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe : 公共消息卡片 远程会诊建议
 */
@MessageTag(value = "MC:RemoteMatchSuggestion", flag = 3)
public class FHCardPatientSendMessage extends FHCustomBaseMessage {
    private String title;
    private String time;
    private String fitEquipment;
    private String applyOrderId;
    private String applyReason;
    private String jumpUrl;

    public FHCardPatientSendMessage(String title, String time,
                                    String fitEquipment, String applyOrderId, String applyReason,String jumpUrl) {
        this.title = title;
        this.time = time;
        this.fitEquipment = fitEquipment;
        this.applyOrderId = applyOrderId;
        this.applyReason = applyReason;
        this.jumpUrl = jumpUrl;
        setExtra(extra);
    }

    /**
     * Static factory that forwards to the constructor unchanged. Base fields stay at their
     * defaults: showData is false and the others are null.
     */
    public static FHCardPatientSendMessage obtain(String title,String time,
                                                  String fitEquipment,  String applyOrderId,String applyReason,String jumpUrl) {
        return new FHCardPatientSendMessage(title, time, fitEquipment, applyOrderId,applyReason,jumpUrl);
    }

    /**
     * Only keys present in the JSON are applied, so a card field the sender left out stays null.
     * Parse errors are caught and ignored; fields read before the error keep their values and
     * later ones stay unset.
     */
    public FHCardPatientSendMessage(byte[] data) {
        super(data);

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("title"))
                setTitle(jsonObj.optString("title"));
            if (jsonObj.has("time"))
                setTime(jsonObj.optString("time"));
            if (jsonObj.has("fitEquipment"))
                setFitEquipment(jsonObj.optString("fitEquipment"));
            if (jsonObj.has("applyOrderId"))
                setApplyOrderId(jsonObj.optString("applyOrderId"));
            if (jsonObj.has("applyReason"))
                setApplyReason(jsonObj.optString("applyReason"));
            if (jsonObj.has("jumpUrl"))
                setJumpUrl(jsonObj.optString("jumpUrl"));
        } catch (JSONException e) {

        }

    }

    /**
     * Field order must mirror writeToParcel: base fields through super(in), then title, time,
     * fitEquipment, applyOrderId, applyReason, jumpUrl.
     */
    public FHCardPatientSendMessage(Parcel in) {
        super(in);
        title = in.readString();
        time = in.readString();
        fitEquipment = in.readString();
        applyOrderId = in.readString();
        applyReason = in.readString();
        jumpUrl = in.readString();
    }

    /**
     * These puts must come first, because super.encode() serializes the shared jsonObject as soon
     * as it has added the base keys. A null getter result removes its key instead of writing it,
     * so the receiver leaves that field null.
     */
    @Override
    public byte[] encode() {
        try {
            jsonObject.put("title", getTitle());
            jsonObject.put("time", getTime());
            jsonObject.put("fitEquipment", getFitEquipment());
            jsonObject.put("applyOrderId", getApplyOrderId());
            jsonObject.put("applyReason", getApplyReason());
            jsonObject.put("jumpUrl", getJumpUrl());
        } catch (JSONException e) {

        }
        return super.encode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(time);
        dest.writeString(fitEquipment);
        dest.writeString(applyOrderId);
        dest.writeString(applyReason);
        dest.writeString(jumpUrl);

    }


    public static final Parcelable.Creator<FHCardPatientSendMessage> CREATOR = new Parcelable.Creator<FHCardPatientSendMessage>() {


        public FHCardPatientSendMessage createFromParcel(Parcel source) {
            return new FHCardPatientSendMessage(source);
        }


        public FHCardPatientSendMessage[] newArray(int size) {
            return new FHCardPatientSendMessage[size];
        }
    };


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFitEquipment() {
        return fitEquipment;
    }

    public void setFitEquipment(String fitEquipment) {
        this.fitEquipment = fitEquipment;
    }

    public String getApplyOrderId() {
        return applyOrderId;
    }

    public void setApplyOrderId(String applyOrderId) {
        this.applyOrderId = applyOrderId;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
