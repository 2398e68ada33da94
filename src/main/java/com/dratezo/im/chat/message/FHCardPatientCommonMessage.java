/*
 * Message content type registered under the tag MC:RemoteMatchApply, carrying nine string card
 * fields on top of the common fields of FHCustomBaseMessage. When sending, encode() puts these
 * fields into the inherited jsonObject, and the base class then adds its own keys and turns the
 * whole object into UTF-8 bytes. When receiving, the byte[] constructor lets the base class read
 * the common keys, then reads the card keys from the same JSON text. The Parcel constructor and
 * writeToParcel move the same data between components in one fixed order, base fields first and
 * card fields after.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe : 公共消息卡片 远程会诊申请
 */
@MessageTag(value = "MC:RemoteMatchApply", flag = 3)
public class FHCardPatientCommonMessage extends FHCustomBaseMessage {
    private String title;
    private String diagnoseId;
    private String time;
    private String fitEquipment;
    private String applyOrderId;
    private String applyReason;
    private String jumpUrl;
    private String applyId;
    private String deviceId;

    public FHCardPatientCommonMessage(String title, String diagnoseId, String time,
                                      String fitEquipment, String applyOrderId, String applyReason,
                                      String jumpUrl,String applyId,String deviceId) {
        this.title = title;
        this.diagnoseId = diagnoseId;
        this.time = time;
        this.fitEquipment = fitEquipment;
        this.applyOrderId = applyOrderId;
        this.applyReason = applyReason;
        this.jumpUrl = jumpUrl;
        this.applyId = applyId;
        this.deviceId = deviceId;
        setExtra(extra);
    }

    /**
     * Factory with the same argument order as the constructor. The result has no base fields
     * assigned yet: showData is false and msgUID, userData and msgSendFromType are null until set.
     */
    public static FHCardPatientCommonMessage obtain(String title,String diagnoseId, String time,
                                                    String fitEquipment, String applyOrderId, String applyReason,
                                                    String jumpUrl,String applyId,String deviceId) {
        return new FHCardPatientCommonMessage(title, diagnoseId, time, fitEquipment, applyOrderId,
                applyReason, jumpUrl,applyId,deviceId);
    }

    /**
     * super(data) has already read the common keys from these bytes, and the same text is parsed
     * again here for the card keys. A missing key leaves its field null. A JSON error is
     * swallowed, so fields set before the error keep their values. Because encode() drops keys
     * whose value is null, a field that was null when sent is absent here and comes back null.
     */
    public FHCardPatientCommonMessage(byte[] data) {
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
            if (jsonObj.has("diagnoseId"))
                setDiagnoseId(jsonObj.optString("diagnoseId"));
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
            if (jsonObj.has("applyId"))
                setApplyId(jsonObj.optString("applyId"));
            if (jsonObj.has("deviceId"))
                setDeviceId(jsonObj.optString("deviceId"));
        } catch (JSONException e) {

        }

    }

    /**
     * Reads in exactly the order writeToParcel writes: super(in) consumes the base fields, then
     * the nine card strings follow. Reordering either side shifts every later field.
     */
    public FHCardPatientCommonMessage(Parcel in) {
        super(in);
        title = in.readString();
        diagnoseId = in.readString();
        time = in.readString();
        fitEquipment = in.readString();
        applyOrderId = in.readString();
        applyReason = in.readString();
        jumpUrl = in.readString();
        applyId = in.readString();
        deviceId = in.readString();

    }

    /**
     * The card keys must be put before super.encode(), because that call adds the base keys and
     * serializes the object in one step. jsonObject is an instance field that is never cleared, so
     * a second call overwrites the same keys instead of adding copies. A key whose getter returns
     * null is removed by JSONObject.put, not written.
     */
    @Override
    public byte[] encode() {
        try {
            jsonObject.put("title", getTitle());
            jsonObject.put("diagnoseId", getDiagnoseId());
            jsonObject.put("time", getTime());
            jsonObject.put("fitEquipment", getFitEquipment());
            jsonObject.put("applyOrderId", getApplyOrderId());
            jsonObject.put("applyReason", getApplyReason());
            jsonObject.put("jumpUrl", getJumpUrl());
            jsonObject.put("applyId", getApplyId());
            jsonObject.put("deviceId", getDeviceId());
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
        dest.writeString(diagnoseId);
        dest.writeString(time);
        dest.writeString(fitEquipment);
        dest.writeString(applyOrderId);
        dest.writeString(applyReason);
        dest.writeString(jumpUrl);
        dest.writeString(applyId);
        dest.writeString(deviceId);

    }


    /**
     * Required by Parcelable so the platform can rebuild this exact type from a parcel, through
     * the Parcel constructor above.
     */
    public static final Parcelable.Creator<FHCardPatientCommonMessage> CREATOR = new Parcelable.Creator<FHCardPatientCommonMessage>() {


        public FHCardPatientCommonMessage createFromParcel(Parcel source) {
            return new FHCardPatientCommonMessage(source);
        }


        public FHCardPatientCommonMessage[] newArray(int size) {
            return new FHCardPatientCommonMessage[size];
        }
    };

    public String getDiagnoseId() {
        return diagnoseId;
    }

    public void setDiagnoseId(String diagnoseId) {
        this.diagnoseId = diagnoseId;
    }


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

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
