/*
 * Carries three strings, videoStatus, doctorShowContent and userShowContent, plus the parent's
 * extra, as custom chat message content. encode() puts the three into the inherited jsonObject and
 * then calls the parent, and the byte[] constructor parses the same bytes as UTF-8 JSON, setting
 * only the keys it finds. The Parcel constructor and writeToParcel move the three strings after
 * the parent's data, and both must keep the same order.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "MC:VideoCallMsg", flag = 0)
public class FHCustomVideoCallMessage extends FHCustomBaseMessage {
    private String videoStatus;
    private String doctorShowContent;
    private String userShowContent;
    private final static String TAG = "FHCustomVideoCallMessage";
    /**
     * extra is assigned after super() returns, so it replaces whatever the parent constructor set
     * there.
     */
    public FHCustomVideoCallMessage(String videoStatus, String doctorShowContent, String userShowContent, String extra) {
        super();
        this.videoStatus = videoStatus;
        this.doctorShowContent = doctorShowContent;
        this.userShowContent = userShowContent;
        this.extra = extra;
    }
    
    /**
     * Returns the same object the four-argument constructor builds, with no added logic.
     */
    public static FHCustomVideoCallMessage obtain(String videoStatus, String doctorShowContent, String userShowContent, String extra) {
        FHCustomVideoCallMessage model = new FHCustomVideoCallMessage(videoStatus, doctorShowContent, userShowContent, extra);
        return model;
    }

    /**
     * All three puts must precede super.encode() so jsonObject holds the keys when the parent
     * runs. A null field removes its key, which the receiver sees as absent. Exceptions are
     * caught, and the parent is called regardless.
     */
    @Override
    public byte[] encode() {
        try {
            
            jsonObject.put("videoStatus", getVideoStatus());
            jsonObject.put("doctorShowContent", getDoctorShowContent());
            jsonObject.put("userShowContent", getUserShowContent());

        } catch (Exception e) {
        }

        return super.encode();
    }

    /**
     * After the parent takes the raw bytes, they are parsed again here, and each key is copied
     * only when present. Because has and optString do not throw, only a malformed payload reaches
     * the catch, and then all three fields stay null.
     */
    public FHCustomVideoCallMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("videoStatus")) {
                setVideoStatus(jsonObj.optString("videoStatus"));
            }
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
     * The reads follow the order of writeToParcel: parent data, then videoStatus,
     * doctorShowContent and userShowContent. Any reordering hands each string to the wrong field.
     */
    public FHCustomVideoCallMessage(Parcel in) {
        super(in);
        videoStatus = in.readString();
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
        dest.writeString(videoStatus);
        dest.writeString(doctorShowContent);
        dest.writeString(userShowContent);
    }

    public static final Parcelable.Creator<FHCustomVideoCallMessage> CREATOR = new Parcelable.Creator<FHCustomVideoCallMessage>() {
        @Override
        public FHCustomVideoCallMessage createFromParcel(Parcel source) {
            return new FHCustomVideoCallMessage(source);
        }

        @Override
        public FHCustomVideoCallMessage[] newArray(int size) {
            return new FHCustomVideoCallMessage[size];
        }
    };

    public String getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }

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
