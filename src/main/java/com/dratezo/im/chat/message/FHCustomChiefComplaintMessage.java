/*
 * Chat card registered under MC:ChiefComplaint with flag 0, carrying patient details, description
 * text and a list of picture URLs on top of the FHCustomBaseMessage fields. It is built through
 * obtain() or the constructor and sent by encode(). encode() stores the picture list as a JSON
 * array next to the string keys, then the base class adds its keys and serializes. After the base
 * class has read its own keys, the byte[] constructor reverses this, turning the array back into a
 * list with jsonArrayToList. Parcel reading and writing append these fields after the base fields
 * in one fixed order.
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
 * describe : 主诉卡片消息
 */
@MessageTag(value = "MC:ChiefComplaint", flag = 0)
public class FHCustomChiefComplaintMessage extends FHCustomBaseMessage {
    private static final String TAG = "CustomChiefComplaintMessage";
    private String patientName; //患者姓名
    private String patientGender; //患者性别
    private String patientAge; //患者年龄
    private String subTitle; //主诉副标题
    private String userDescribe; //用户描述
    private String picTitle;
    private String isFirstDiagnosis; //是否初诊
    private List<String> picUrlList; //图片列表

    /**
     * This constructor takes extra as an argument and stores it directly in the inherited field.
     * The list is kept by reference, so later changes to the caller's list show up in this
     * message.
     */
    public FHCustomChiefComplaintMessage(String patientName, String patientGender, String patientAge,
                                         String subTitle, String userDescribe, String isFirstDiagnosis,
                                         String picTitle, List<String> picUrlList, String extra) {
        this.patientName = patientName;
        this.patientGender = patientGender;
        this.patientAge = patientAge;
        this.subTitle = subTitle;
        this.userDescribe = userDescribe;
        this.picTitle = picTitle;
        this.isFirstDiagnosis = isFirstDiagnosis;
        this.picUrlList = picUrlList;
        this.extra = extra;
    }

    /**
     * Argument order follows the constructor: isFirstDiagnosis comes before picTitle here,
     * although the fields are declared the other way round.
     */
    public static FHCustomChiefComplaintMessage obtain(String patientName, String patientGender, String patientAge,
                                                       String subTitle, String userDescribe, String isFirstDiagnosis,
                                                       String picTitle, List<String> picUrlList, String extra) {
        return new FHCustomChiefComplaintMessage(patientName, patientGender,
                patientAge, subTitle, userDescribe, isFirstDiagnosis, picTitle, picUrlList, extra);
    }

    /**
     * The picture list is put as a JSON array. The other fields go in as strings, then super.encode()
     * adds the base fields and serializes.
     */
    @Override
    public byte[] encode() {
        try {
            jsonObject.put("patientName", getPatientName());
            jsonObject.put("patientGender", getPatientGender());
            jsonObject.put("patientAge", getPatientAge());
            jsonObject.put("subTitle", getSubTitle());
            jsonObject.put("userDescribe", getUserDescribe());
            jsonObject.put("picTitle", getPicTitle());
            jsonObject.put("isFirstDiagnosis", getIsFirstDiagnosis());
            // A null list is put as null, which removes the key, so the receiver keeps picUrlList
            // null. A list of "a.jpg" and "b.jpg" becomes the array ["a.jpg","b.jpg"], and an
            // empty list becomes [].
            jsonObject.put("picUrlList", getPicUrlList() == null ? null : new JSONArray(getPicUrlList()));
        } catch (Exception e) {
            // The exception is only logged. Keys put before it stay in jsonObject, and
            // super.encode() still runs.
            Log.e(TAG, e.getMessage());
        }
        return super.encode();
    }

    /**
     * super(data) reads the base keys first; this pass handles the card keys. If picUrlList is
     * present but not an array, say the string "a.jpg", optJSONArray returns null and
     * jsonArrayToList turns that into an empty list. A missing key leaves the field null. A JSON
     * error is logged and stops parsing.
     */
    public FHCustomChiefComplaintMessage(byte[] data) {
        super(data);

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("patientName"))
                setPatientName(jsonObj.optString("patientName"));
            if (jsonObj.has("patientGender"))
                setPatientGender(jsonObj.optString("patientGender"));
            if (jsonObj.has("patientAge"))
                setPatientAge(jsonObj.optString("patientAge"));
            if (jsonObj.has("subTitle"))
                setSubTitle(jsonObj.optString("subTitle"));
            if (jsonObj.has("userDescribe"))
                setUserDescribe(jsonObj.optString("userDescribe"));
            if (jsonObj.has("picTitle"))
                setPicTitle(jsonObj.optString("picTitle"));
            if (jsonObj.has("isFirstDiagnosis"))
                setIsFirstDiagnosis(jsonObj.optString("isFirstDiagnosis"));
            if (jsonObj.has("picUrlList")) {
                setPicUrlList(jsonArrayToList(jsonObj.optJSONArray("picUrlList")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Must mirror writeToParcel: base fields, then seven strings in declaration order, then the
     * list. writeStringList and createStringArrayList keep a null list as null and an empty list
     * as empty.
     */
    public FHCustomChiefComplaintMessage(Parcel in) {
        super(in);
        patientName = in.readString();
        patientGender = in.readString();
        patientAge = in.readString();
        subTitle = in.readString();
        userDescribe = in.readString();
        picTitle = in.readString();
        isFirstDiagnosis = in.readString();
        picUrlList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(patientName);
        dest.writeString(patientGender);
        dest.writeString(patientAge);
        dest.writeString(subTitle);
        dest.writeString(userDescribe);
        dest.writeString(picTitle);
        dest.writeString(isFirstDiagnosis);
        dest.writeStringList(picUrlList);
    }


    /**
     * Used by the platform to rebuild this type from a parcel through the Parcel constructor
     * above.
     */
    public static final Parcelable.Creator<FHCustomChiefComplaintMessage> CREATOR = new Parcelable.Creator<FHCustomChiefComplaintMessage>() {


        public FHCustomChiefComplaintMessage createFromParcel(Parcel source) {
            return new FHCustomChiefComplaintMessage(source);
        }


        public FHCustomChiefComplaintMessage[] newArray(int size) {
            return new FHCustomChiefComplaintMessage[size];
        }
    };

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getUserDescribe() {
        return userDescribe;
    }

    public void setUserDescribe(String userDescribe) {
        this.userDescribe = userDescribe;
    }

    public String getIsFirstDiagnosis() {
        return isFirstDiagnosis;
    }

    public void setIsFirstDiagnosis(String isFirstDiagnosis) {
        this.isFirstDiagnosis = isFirstDiagnosis;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getPicTitle() {
        return picTitle;
    }

    public void setPicTitle(String picTitle) {
        this.picTitle = picTitle;
    }
}
