/*
 * Carries two strings, doctorShowContent and userShowContent, plus the parent's extra, as custom
 * chat message content. encode() puts both into the inherited jsonObject before calling the
 * parent, and the byte[] constructor reads them back from UTF-8 JSON. The Parcel constructor and
 * writeToParcel move them after the parent's data in a fixed order.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "MC:TelCallMsg", flag = 0)
public class FHCustomTelePhoneCallMessage extends FHCustomBaseMessage {
    private String doctorShowContent;
    private String userShowContent;
    private final static String TAG = "FHCustomTelePhoneCallMessage";

    public static FHCustomTelePhoneCallMessage obtain(String doctorShowContent, String userShowContent, String extra) {
        FHCustomTelePhoneCallMessage model = new FHCustomTelePhoneCallMessage(doctorShowContent, userShowContent, extra);
        return model;
    }

    /**
     * extra is assigned after super() returns, so it replaces whatever the parent constructor set
     * there.
     */
    public FHCustomTelePhoneCallMessage(String doctorShowContent, String userShowContent, String extra) {
        super();
        this.doctorShowContent = doctorShowContent;
        this.userShowContent = userShowContent;
        this.extra = extra;
    }

    /**
     * Both puts must come before super.encode() so that jsonObject already holds the keys. A null
     * field is removed rather than stored, and the receiver then keeps it null. Any exception is
     * caught and the parent is still called with the keys that were put.
     */
    @Override
    public byte[] encode() {
        try {
            jsonObject.put("doctorShowContent", getDoctorShowContent());
            jsonObject.put("userShowContent", getUserShowContent());
        } catch (Exception e) {
        }
        return super.encode();
    }

    /**
     * The parent gets the raw bytes first, and this constructor then parses them again as UTF-8
     * JSON. Each key is copied only when it is present, and malformed JSON leaves both fields null
     * after logging.
     */
    public FHCustomTelePhoneCallMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("doctorShowContent")) {
                setDoctorShowContent(jsonObj.optString("doctorShowContent"));
            }
            if (jsonObj.has("userShowContent")) {
                setUserShowContent(jsonObj.optString("userShowContent"));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * The order must match writeToParcel: parent data, then doctorShowContent, then
     * userShowContent. Reversing the two reads would swap the values.
     */
    public FHCustomTelePhoneCallMessage(Parcel in) {
        super(in);
        doctorShowContent = in.readString();
        userShowContent = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(doctorShowContent);
        dest.writeString(userShowContent);
    }

    public static final Parcelable.Creator<FHCustomTelePhoneCallMessage> CREATOR = new Parcelable.Creator<FHCustomTelePhoneCallMessage>() {
        @Override
        public FHCustomTelePhoneCallMessage createFromParcel(Parcel source) {
            return new FHCustomTelePhoneCallMessage(source);
        }

        @Override
        public FHCustomTelePhoneCallMessage[] newArray(int size) {
            return new FHCustomTelePhoneCallMessage[size];
        }
    };

    public String getDoctorShowContent() {
        return doctorShowContent;
    }

    public void setDoctorShowContent(String doctorShowContent) {
        this.doctorShowContent = doctorShowContent;
    }

    public String getUserShowContent() {
        return userShowContent;
    }

    public void setUserShowContent(String userShowContent) {
        this.userShowContent = userShowContent;
    }
}
