/*
 * Carries a confirmation-dialog message: a subType naming the dialog, the text shown in it and an
 * id for the dialog, plus the inherited extra. encode() and the byte[] constructor convert the
 * three fields to and from UTF-8 JSON keyed by field name. writeToParcel() and the Parcel
 * constructor move them across Parcels in one fixed order.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认弹框类型消息
 */
@MessageTag(value = "MC:CustomConfirm", flag = 0)
public class FHCustomCommonConfirmMessage extends FHCustomBaseMessage {
    private static final String TAG = "CustomCommonConfirmMessage";
    /**
     * 取消会诊
     * CONFIRM-CANCEL-CONSULTATION
     *
     * 用户发起同意拒绝进入回购会诊弹框
     * CONFIRM-GO-BUYBACK
     */
    private String subType;
    /**
     * 弹框中间的内容，例如：xx想要申请xx为回购医生
     */
    private String confirmContent;
    /**
     * 记录弹框的id
     */
    private String confirmId;
    /**
     * Sets the three fields and extra as given; obtain() forwards its arguments here unchanged.
     */
    public FHCustomCommonConfirmMessage(String subType, String confirmContent, String confirmId, String extra) {
        this.subType = subType;
        this.confirmContent = confirmContent;
        this.confirmId = confirmId;
        this.extra = extra;
    }

    public static FHCustomCommonConfirmMessage obtain(String subType, String confirmContent, String confirmId,
                                                      String extra) {
        return new FHCustomCommonConfirmMessage(subType, confirmContent, confirmId, extra);
    }

    /**
     * Adds the three fields to the inherited jsonObject and returns super.encode()'s result. A
     * null field is left out, because JSONObject.put removes the key for a null value.
     */
    @Override
    public byte[] encode() {
        try {
            jsonObject.put("subType", getSubType());
            jsonObject.put("confirmContent", getConfirmContent());
            jsonObject.put("confirmId", getConfirmId());
        } catch (Exception e) {
        }

        return super.encode();
    }

    /**
     * After super(data), the bytes are parsed as UTF-8 JSON. A key missing from the payload leaves
     * its field null. If the text is not a JSON object, the failure is logged and all three fields
     * stay null.
     */
    public FHCustomCommonConfirmMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("subType")) {
                setSubType(jsonObj.optString("subType"));
            }
            if (jsonObj.has("confirmContent")) {
                setConfirmContent(jsonObj.optString("confirmContent"));
            }
            if (jsonObj.has("confirmId")) {
                setConfirmId(jsonObj.optString("confirmId"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads the superclass part, then subType, confirmContent and confirmId in the order
     * writeToParcel() writes them; changing one side alone misaligns the fields.
     */
    public FHCustomCommonConfirmMessage(Parcel in) {
        super(in);
        subType = in.readString();
        confirmContent = in.readString();
        confirmId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(subType);
        dest.writeString(confirmContent);
        dest.writeString(confirmId);
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getConfirmContent() {
        return confirmContent;
    }

    public void setConfirmContent(String confirmContent) {
        this.confirmContent = confirmContent;
    }

    public String getConfirmId() {
        return confirmId;
    }

    public void setConfirmId(String confirmId) {
        this.confirmId = confirmId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this field to unparcel messages; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FHCustomCommonConfirmMessage> CREATOR = new Parcelable.Creator<FHCustomCommonConfirmMessage>() {
        @Override
        public FHCustomCommonConfirmMessage createFromParcel(Parcel in) {
            return new FHCustomCommonConfirmMessage(in);
        }

        @Override
        public FHCustomCommonConfirmMessage[] newArray(int size) {
            return new FHCustomCommonConfirmMessage[size];
        }
    };

}
