/*
 * Holds a doctor welcome message made of an icon, a name and content text, converting it between
 * JSON bytes and parcels. obtain and the four-argument constructor build an outgoing message.
 * encode() adds the three doctor keys to the inherited jsonObject before returning super.encode(),
 * and the byte[] constructor reads them back through the setters. writeToParcel and the Parcel
 * constructor handle the same three strings in a fixed order after the base class data.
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
 * 自定义消息 医生欢迎消息
 */
@MessageTag(value = "MC:DoctorWelocome", flag = MessageTag.NONE)
public class FHCustomDoctorWelcomeMessage extends FHCustomBaseMessage {

    /**
     * Log tag used for the JSON parse error in the byte[] constructor.
     */
    private static final String TAG = "CustomDoctorWelcomeMessage";

    //对于消息内容增加了自定义子类，就需要添加如下的方法
    public static FHCustomDoctorWelcomeMessage obtain(String doctorIcon,String doctorName,String doctorContent, String extra) {

        return new FHCustomDoctorWelcomeMessage(doctorIcon,doctorName,doctorContent,extra);
    }

    /**
     * extra goes to the inherited field. The three doctor values are stored exactly as given,
     * nulls included.
     */
    public FHCustomDoctorWelcomeMessage(String doctorIcon, String doctorName,String doctorContent, String extra) {
        this.doctorIcon = doctorIcon;
        this.doctorName = doctorName;
        this.doctorContent = doctorContent;
        this.extra = extra;
    }

    //对于消息内容增加了自定义属性，必须实现 encode 方法
    @Override
    public byte[] encode() {
        // A null getter value makes put remove that key, so a missing doctorName decodes back as
        // null. Catching Exception also covers runtime errors from the getters or put.
        try {
            jsonObject.put("doctorIcon", getDoctorIcon());
            jsonObject.put("doctorName", getDoctorName());
            jsonObject.put("doctorContent", getDoctorContent());
        } catch (Exception e) {
        }
        return super.encode();
    }

    //对于消息内容增加了自定义属性，必须实现 MessageContent(byte[] data) 的构造方法。
    public FHCustomDoctorWelcomeMessage(byte[] data) {
        // super(data) receives the same bytes before this class reads its own three keys from
        // them.
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // Invalid JSON throws here; the exception is logged through RLog and all three doctor
            // fields stay null. Each later has() check skips keys that are absent.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("doctorIcon"))
                setDoctorIcon(jsonObj.optString("doctorIcon"));
            if (jsonObj.has("doctorName"))
                setDoctorName(jsonObj.optString("doctorName"));
            if (jsonObj.has("doctorContent"))
                setDoctorContent(jsonObj.optString("doctorContent"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Must read in the same order writeToParcel writes (icon, name, content), after super(in)
     * consumes the base data.
     */
    public FHCustomDoctorWelcomeMessage(Parcel in) {
        super(in);
        this.doctorIcon = in.readString();
        this.doctorName = in.readString();
        this.doctorContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.doctorIcon);
        dest.writeString(this.doctorName);
        dest.writeString(this.doctorContent);
    }

    public static final Parcelable.Creator<FHCustomDoctorWelcomeMessage> CREATOR = new Parcelable.Creator<FHCustomDoctorWelcomeMessage>() {

        @Override
        public FHCustomDoctorWelcomeMessage createFromParcel(Parcel source) {
            return new FHCustomDoctorWelcomeMessage(source);
        }

        @Override
        public FHCustomDoctorWelcomeMessage[] newArray(int size) {
            return new FHCustomDoctorWelcomeMessage[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    private String doctorIcon;
    private String doctorName;
    private String doctorContent;

    public String getDoctorIcon() {
        return doctorIcon;
    }

    public void setDoctorIcon(String doctorIcon) {
        this.doctorIcon = doctorIcon;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorContent() {
        return doctorContent;
    }

    public void setDoctorContent(String doctorContent) {
        this.doctorContent = doctorContent;
    }
}
