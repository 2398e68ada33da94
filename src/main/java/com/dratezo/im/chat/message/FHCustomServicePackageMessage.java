/*
 * Carries eight strings about a doctor and a service package as custom chat message content, and
 * converts them in two ways. For the network, encode() writes each field into the inherited
 * jsonObject and then hands off to the parent, while the byte[] constructor reads the same bytes
 * back as UTF-8 JSON and sets each field whose key is present. For Android parcels, writeToParcel
 * and the Parcel constructor write and read the eight strings in one fixed order after the
 * parent's data. The JSON paths reach the fields only through the getters and setters.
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
 * The RongCloud library matches received payloads to this class by the tag value, so sender and
 * receiver must use the same string.
 */
@MessageTag(value = "MC:ServicePackage", flag = 0)
public class FHCustomServicePackageMessage extends FHCustomBaseMessage {
    private String doctorDepartment;
    private String doctorId;
    private String doctorName;
    private String sendTime;
    private String serverPackDesc;
    private String serverPackId;
    private String serverPackName;
    private String serverPackTitle;
    private static final String TAG = "CustomTxtMessage";

    public static FHCustomServicePackageMessage obtain(String doctorDepartment, String doctorId, String doctorName, String sendTime, String serverPackDesc, String serverPackId, String serverPackName, String serverPackTitle, String extra) {
        FHCustomServicePackageMessage model = new FHCustomServicePackageMessage(doctorDepartment, doctorId, doctorName, sendTime, serverPackDesc,
                serverPackId, serverPackName, serverPackTitle, extra);
        return model;
    }

    /**
     * Arguments are stored as given, with no checks; extra is assigned after super() returns, so
     * it replaces whatever the parent constructor left there.
     */
    public FHCustomServicePackageMessage(String doctorDepartment, String doctorId, String doctorName, String sendTime, String serverPackDesc, String serverPackId, String serverPackName, String serverPackTitle, String extra) {
        super();
        this.doctorDepartment = doctorDepartment;
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.sendTime = sendTime;
        this.serverPackDesc = serverPackDesc;
        this.serverPackId = serverPackId;
        this.serverPackName = serverPackName;
        this.serverPackTitle = serverPackTitle;
        this.extra = extra;
    }

    /**
     * The keys must be put into jsonObject before super.encode() runs, or they are not there when
     * the parent is called. With org.json, putting a null value removes the key, so a field left
     * null is simply absent and the receiver keeps it null.
     */
    @Override
    public byte[] encode() {

        try {
            jsonObject.put("doctorDepartment", getDoctorDepartment());
            jsonObject.put("doctorId", getDoctorId());
            jsonObject.put("doctorName", getDoctorName());
            jsonObject.put("sendTime", getSendTime());
            jsonObject.put("serverPackDesc", getServerPackDesc());
            jsonObject.put("serverPackId", getServerPackId());
            jsonObject.put("serverPackName", getServerPackName());
            jsonObject.put("serverPackTitle", getServerPackTitle());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        return super.encode();
    }

    /**
     * The parent receives the raw bytes first, and then the same bytes are parsed here as UTF-8
     * JSON for this class's keys.
     */
    public FHCustomServicePackageMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // A field is copied only when its key is present, so an omitted key leaves the field
            // null rather than empty. optString turns a non-string value into its text:
            // "doctorId": 42 gives "42".
            if (jsonObj.has("doctorDepartment")) {
                setDoctorDepartment(jsonObj.optString("doctorDepartment"));
            }
            if (jsonObj.has("doctorId")) {
                setDoctorId(jsonObj.optString("doctorId"));
            }
            if (jsonObj.has("doctorName")) {
                setDoctorName(jsonObj.optString("doctorName"));
            }
            if (jsonObj.has("sendTime")) {
                setSendTime(jsonObj.optString("sendTime"));
            }
            if (jsonObj.has("serverPackDesc")) {
                setServerPackDesc(jsonObj.optString("serverPackDesc"));
            }
            if (jsonObj.has("serverPackId")) {
                setServerPackId(jsonObj.optString("serverPackId"));
            }
            if (jsonObj.has("serverPackName")) {
                setServerPackName(jsonObj.optString("serverPackName"));
            }
            if (jsonObj.has("serverPackTitle")) {
                setServerPackTitle(jsonObj.optString("serverPackTitle"));
            }
        } catch (JSONException e) {
            // Only the parse can throw here, because has and optString do not. Malformed JSON
            // therefore fails before any field is set, and all eight fields stay null after the
            // error is logged.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads must mirror writeToParcel exactly: the parent's data first, then the eight strings in
     * the same order. Swapping any two lines shifts every later value, so doctorId would receive
     * doctorName's text.
     */
    public FHCustomServicePackageMessage(Parcel in) {
        super(in);

        doctorDepartment = in.readString();
        doctorId = in.readString();
        doctorName = in.readString();
        sendTime = in.readString();
        serverPackDesc = in.readString();
        serverPackId = in.readString();
        serverPackName = in.readString();
        serverPackTitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(doctorDepartment);
        dest.writeString(doctorId);
        dest.writeString(doctorName);
        dest.writeString(sendTime);
        dest.writeString(serverPackDesc);
        dest.writeString(serverPackId);
        dest.writeString(serverPackName);
        dest.writeString(serverPackTitle);
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to rebuild instances,
     * and each one is built through the Parcel constructor.
     */
    public static final Parcelable.Creator<FHCustomServicePackageMessage> CREATOR = new Parcelable.Creator<FHCustomServicePackageMessage>() {
        @Override
        public FHCustomServicePackageMessage createFromParcel(Parcel source) {
            return new FHCustomServicePackageMessage(source);
        }

        @Override
        public FHCustomServicePackageMessage[] newArray(int size) {
            return new FHCustomServicePackageMessage[size];
        }
    };

    public String getDoctorDepartment() {
        return doctorDepartment;
    }

    public void setDoctorDepartment(String doctorDepartment) {
        this.doctorDepartment = doctorDepartment;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getServerPackDesc() {
        return serverPackDesc;
    }

    public void setServerPackDesc(String serverPackDesc) {
        this.serverPackDesc = serverPackDesc;
    }

    public String getServerPackId() {
        return serverPackId;
    }

    public void setServerPackId(String serverPackId) {
        this.serverPackId = serverPackId;
    }

    public String getServerPackName() {
        return serverPackName;
    }

    public void setServerPackName(String serverPackName) {
        this.serverPackName = serverPackName;
    }

    public String getServerPackTitle() {
        return serverPackTitle;
    }

    public void setServerPackTitle(String serverPackTitle) {
        this.serverPackTitle = serverPackTitle;
    }
}
