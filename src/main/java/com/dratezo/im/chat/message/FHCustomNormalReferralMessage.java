/*
 * Carries a referral (title, content and id) as a chat message. encode() puts the three strings
 * into the inherited jsonObject and returns super.encode(), and the byte[] constructor reads them
 * back from the UTF-8 JSON. writeToParcel and the Parcel constructor move the same three strings
 * with plain Parcel string calls in a fixed order, and CREATOR routes to that constructor.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转诊消息
 */
@MessageTag(value = "MC:Referral", flag = MessageTag.NONE)
public class FHCustomNormalReferralMessage extends FHCustomBaseMessage {

    private static final String TAG = "CustomNormalReferralMessage";
    private String referralTitle;
    private String referralContent;
    private String referralId;


    /**
     * The three strings are stored as given, and extra is the field inherited from
     * FHCustomBaseMessage.
     */
    public FHCustomNormalReferralMessage(String referralTitle, String referralContent, String referralId, String extra) {
        this.referralTitle = referralTitle;
        this.referralContent = referralContent;
        this.referralId = referralId;
        this.extra = extra;
    }

    public static FHCustomNormalReferralMessage obtain(String referralTitle, String referralContent, String referralId, String extra) {
        return new FHCustomNormalReferralMessage(referralTitle, referralContent, referralId, extra);
    }

    /**
     * Any exception from the puts is swallowed without a log, and super.encode() runs anyway. A
     * null field makes put remove its key, so the receiver leaves that field null.
     */
    @Override
    public byte[] encode() {
        try {

            jsonObject.put("referralTitle", getReferralTitle());
            jsonObject.put("referralContent", getReferralContent());
            jsonObject.put("referralId", getReferralId());

        } catch (Exception e) {
        }
        return super.encode();
    }

    /**
     * A key is applied only when present, so absent keys keep null. optString turns a numeric
     * referralId such as 1024 into "1024". Text that is not a JSON object is logged, and all three
     * fields stay null.
     */
    public FHCustomNormalReferralMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject customObj = new JSONObject(jsonStr);
            if (customObj.has("referralTitle")) {
                setReferralTitle(customObj.optString("referralTitle"));
            }
            if (customObj.has("referralContent")) {
                setReferralContent(customObj.optString("referralContent"));
            }
            if (customObj.has("referralId")) {
                setReferralId(customObj.optString("referralId"));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads the three strings in the order writeToParcel writes them, after the base part.
     * readString returns null for a string that was written as null.
     */
    public FHCustomNormalReferralMessage(Parcel in) {
        super(in);

        setReferralTitle(in.readString());
        setReferralContent(in.readString());
        setReferralId(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(referralTitle);
        dest.writeString(referralContent);
        dest.writeString(referralId);
    }

    /**
     * Android rebuilds the message from a Parcel through this field. newArray only allocates.
     */
    public static final Creator<FHCustomNormalReferralMessage> CREATOR = new Creator<FHCustomNormalReferralMessage>() {

        @Override
        public FHCustomNormalReferralMessage createFromParcel(Parcel source) {
            return new FHCustomNormalReferralMessage(source);
        }

        @Override
        public FHCustomNormalReferralMessage[] newArray(int size) {
            return new FHCustomNormalReferralMessage[size];
        }
    };

    public String getReferralTitle() {
        return referralTitle;
    }

    public void setReferralTitle(String referralTitle) {
        this.referralTitle = referralTitle;
    }

    public String getReferralContent() {
        return referralContent;
    }

    public void setReferralContent(String referralContent) {
        this.referralContent = referralContent;
    }

    public String getReferralId() {
        return referralId;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
