/*
 * Common base for the custom chat card messages, extending the io.rong MessageContent type. Each
 * message owns one JSONObject; subclasses fill it with their own keys and then call encode(),
 * which adds the shared keys (showData, msgUID, userData, extra, msgSendFromType) and returns the
 * whole object as UTF-8 bytes. The byte[] constructor reads those shared keys back, and subclass
 * constructors then parse the same bytes for their own keys. Parcel writing and reading put the
 * shared fields first, so subclasses can append theirs after calling super. UserData is the nested
 * Parcelable sender record, carried in both forms.
 */
package com.dratezo.im.chat.message;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.velnovel.youyibang.utils.gson.GsonTools;

import io.rong.common.RLog;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe :  自定义消息卡片基类
 */
public class FHCustomBaseMessage extends MessageContent {
    private static final String TAG = "CustomBaseMessage";
    /**
     * Shared build buffer for encode(): subclasses write into it, then this class serializes it.
     * It lives as long as the message and is never cleared, so repeated encodes overwrite keys in
     * place.
     */
    public JSONObject jsonObject = new JSONObject();
    public String msgUID;
    public boolean showData;
    public String extra;
    public UserData userData; //用户信息
    public String msgSendFromType; //用户角色

    public FHCustomBaseMessage() {

    }

    public FHCustomBaseMessage(String extra) {
        this.extra = extra;
    }

    /**
     * Parses only the shared keys; a missing key leaves its field at its default. userData arrives
     * as a JSON string, the form userDataToJson produces, and that text is passed to GsonTools to
     * convert into UserData. A JSON error is logged and stops parsing at that point.
     */
    public FHCustomBaseMessage(byte[] data) {
        super(data);

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("showData"))
                setShowData(jsonObj.optBoolean("showData"));
            if (jsonObj.has("msgUID"))
                setMsgUID(jsonObj.optString("msgUID"));
            if (jsonObj.has("userData"))
                setUserData(GsonTools.changeGsonToBean(jsonObj.optString("userData"), UserData.class));
            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));
            if (jsonObj.has("msgSendFromType"))
                setMsgSendFromType(jsonObj.optString("msgSendFromType"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Subclasses call this last, after putting their own keys. A failure while putting the shared
     * keys is logged, and the object is still serialized with whatever it holds. Null is returned
     * only if UTF-8 encoding is unsupported.
     */
    public byte[] encode() {
        try {
            jsonObject.put("showData", isShowData());
            jsonObject.put("msgUID", getMsgUID());
            jsonObject.put("userData", userDataToJson(getUserData()));
            jsonObject.put("extra", getExtra());
            jsonObject.put("msgSendFromType", getMsgSendFromType());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * userData is sent as a string nested inside the message, not as a nested object; for example,
     * its value is the quoted text {"userNo":"42"}. A null user gives null, which JSONObject.put
     * treats as removing the key, so the decoder sees no userData and leaves the field null.
     */
    private static String userDataToJson(UserData user) throws JSONException {
        if (user == null) {
            return null;
        }
        JSONObject obj = new JSONObject();
        obj.put("userNo", user.getUserNo());
        obj.put("userRole", user.getUserRole());
        obj.put("name", user.getName());
        obj.put("portrait", user.getPortrait());
        return obj.toString();
    }

    /**
     * Reads in the order writeToParcel writes: showData, msgUID, userData, extra, msgSendFromType.
     * Each SDK branch matches the writer's branch on the same device. On Android Q and later the
     * boolean uses readBoolean; earlier it is one byte. On M and later userData uses the
     * typed-object form; earlier it uses readParcelable with UserData's class loader. Both forms
     * handle a null userData.
     */
    public FHCustomBaseMessage(Parcel in) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            showData = in.readBoolean();
        } else {
            showData = in.readByte() != 0;
        }
        msgUID = in.readString();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            userData = in.readTypedObject(UserData.CREATOR);
        } else {
            userData = in.readParcelable(UserData.class.getClassLoader());
        }
        extra = in.readString();
        msgSendFromType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Subclasses call this first and then append their own fields, so the layout written here sets
     * the position of every subclass field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(showData);
        } else {
            dest.writeByte((byte) (showData ? 1 : 0));
        }
        dest.writeString(msgUID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dest.writeTypedObject(userData, 0);
        } else {
            dest.writeParcelable(userData, 0);
        }
        dest.writeString(extra);
        dest.writeString(msgSendFromType);
    }


    public static final Creator<FHCustomBaseMessage> CREATOR = new Creator<FHCustomBaseMessage>() {


        public FHCustomBaseMessage createFromParcel(Parcel source) {
            return new FHCustomBaseMessage(source);
        }


        public FHCustomBaseMessage[] newArray(int size) {
            return new FHCustomBaseMessage[size];
        }
    };


    public String getMsgUID() {
        return msgUID;
    }

    public void setMsgUID(String msgUID) {
        this.msgUID = msgUID;
    }

    public boolean isShowData() {
        return showData;
    }

    public void setShowData(boolean showData) {
        this.showData = showData;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public String getMsgSendFromType() {
        return msgSendFromType;
    }

    public void setMsgSendFromType(String msgSendFromType) {
        this.msgSendFromType = msgSendFromType;
    }

    /**
     * Turns a JSON array into a list of strings for subclass decoders. A null array, which
     * optJSONArray returns for a missing or non-array value, yields an empty list, not null. An
     * element that getString rejects is logged and skipped, so the list can be shorter than the
     * array.
     */
    public List<String> jsonArrayToList(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    list.add(array.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    public static class UserData implements Parcelable {

        /**
         * userNo : 用户id
         * userRole : 用户角色
         * name : 用户姓名
         * portrait : 用户头像
         */
        private String userNo;
        private String userRole;
        private String name;
        private String portrait;

        public UserData() {
        }

        /**
         * Reads the four strings in the order writeToParcel writes them: userNo, userRole, name,
         * portrait.
         */
        protected UserData(Parcel in) {
            userNo = in.readString();
            userRole = in.readString();
            name = in.readString();
            portrait = in.readString();
        }

        public static final Creator<UserData> CREATOR = new Creator<UserData>() {
            @Override
            public UserData createFromParcel(Parcel in) {
                return new UserData(in);
            }

            @Override
            public UserData[] newArray(int size) {
                return new UserData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(userNo);
            parcel.writeString(userRole);
            parcel.writeString(name);
            parcel.writeString(portrait);
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
    }
}
