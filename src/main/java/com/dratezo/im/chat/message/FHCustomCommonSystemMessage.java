/*
 * Carries a chat system notice: a subType, a tip title and status, display flags for the patient
 * and doctor sides, optional service start and end times, and two optional nested beans for a
 * member join or a group rename. encode() writes the flat strings and the beans into the inherited
 * jsonObject, with the beans as nested JSON objects built through Gson. The byte[] constructor
 * reads them back from UTF-8 JSON. writeToParcel() and the Parcel constructor carry the same data
 * across Parcels, and both pick the typed or class-named Parcelable form by API level.
 * GroupJoinMember and GroupNameChange are plain Parcelable holders with their own CREATORs.
 */
package com.dratezo.im.chat.message;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.velnovel.youyibang.utils.gson.GsonTools;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统消息
 */
@MessageTag(value = "MC:CustomHintAll", flag = 0)
public class FHCustomCommonSystemMessage extends FHCustomBaseMessage {
    private static final String TAG = "CustomCommonSystemMessage";

    /**
     * 创建群聊
     * CARD-IN-GROUP
     *
     * 添加群成员
     * CARD-GROUP-ADD-MEMBER
     *
     * 修改群名称
     * CARD-GROUP-CHANGE-GROUPNAME
     *
     * 提交住院申请单提示消息
     * CARD-IN-APPLY-SUCC
     *
     * 接收系统消息（审核通过,审核不通过）
     * CARD-IN-FINISH/CARD-IN-STATUS-FAIL
     *
     * 申请会诊会诊服务时间提示消息
     * CARD-CONSULTATION-TIME
     * 补充字段：startTime开始时间 ，endTime结束时间
     */
    private String subType;
    /**
     * 消息推送标题，例如：申请住院
     */
    private String tipsTitle;
    /**
     * 消息推送内容，例如：住院申请提交成功、住院申请审核成功、住院申请审核失败
     */
    private String tipsStatus;
    /**
     * 【患者端】消息推送是否显示
     * 当subType是申请住院/状态更新且消息内容是住院申请提交成功/住院申请审核失败时候，为TRUE，其他都是false
     * 当subType是邀请会诊且消息内容是添加会诊成员应答时候，为true，其他都是false
     * 当subType是创建群聊/添加群成员/修改群名称时候，为false
     */
    private String patientTipsShow;
    /**
     * 【医生端】消息推送是否显示
     * 当subType是申请住院/状态更新且消息内容是住院申请提交成功/审核通过/审核失败时候，为true，其他都是false
     * 当subType是申请会诊且消息内容是申请会诊成功时候，为true，其他都是false
     * 当subType是创建群聊/添加群成员/修改群名称时候，为true
     */
    private String docTipsShow;
    /**
     * 会诊服务开始时间
     */
    private String startTime;
    /**
     * Service end time, the partner of startTime. Both are plain strings, and no code here parses
     * or compares them.
     */
    private String endTime;
    /**
     * CARD-GROUP-ADD-MEMBER
     */
    private GroupJoinMember groupJoinMember;
    /**
     * CARD-GROUP-CHANGE-GROUPNAME
     */
    private GroupNameChange groupNameChange;

    /**
     * Sets all nine fields and extra as given. The two beans are stored by reference, so later
     * changes made to them through their setters show up in this message.
     */
    public FHCustomCommonSystemMessage(String subType, String tipsTitle, String tipsStatus, String patientTipsShow, String docTipsShow, String startTime,
                                       String endTime, GroupJoinMember groupJoinMember, GroupNameChange groupNameChange, String extra) {
        this.subType = subType;
        this.tipsTitle = tipsTitle;
        this.tipsStatus = tipsStatus;
        this.patientTipsShow = patientTipsShow;
        this.docTipsShow = docTipsShow;
        this.startTime = startTime;
        this.endTime = endTime;
        this.groupJoinMember = groupJoinMember;
        this.groupNameChange = groupNameChange;
        this.extra = extra;
    }

    /**
     * Static factory taking the same ten arguments, in the same order, as the constructor.
     */
    public static FHCustomCommonSystemMessage obtain(String subType, String tipsTitle, String tipsStatus, String patientTipsShow, String docTipsShow, String startTime,
                                                     String endTime, GroupJoinMember groupJoinMember, GroupNameChange groupNameChange, String extra) {
        return new FHCustomCommonSystemMessage(subType, tipsTitle, tipsStatus, patientTipsShow, docTipsShow, startTime, endTime,
                groupJoinMember, groupNameChange, extra);
    }

    /**
     * Puts the seven string fields under their own names and then the two beans, before returning
     * super.encode()'s result. A null string or a null bean leaves its key out, since
     * JSONObject.put removes the key for a null value. The decoder then leaves that field null.
     */
    @Override
    public byte[] encode() {
        try {
            jsonObject.put("subType", getSubType());
            jsonObject.put("tipsTitle", getTipsTitle());
            jsonObject.put("tipsStatus", getTipsStatus());
            jsonObject.put("patientTipsShow", getPatientTipsShow());
            jsonObject.put("docTipsShow", getDocTipsShow());
            jsonObject.put("startTime", getStartTime());
            jsonObject.put("endTime", getEndTime());
            // The nested beans are converted to JSON objects before being passed to JSONObject.put.
            // The decoder reads them back with optString followed by a Gson conversion, so their
            // encoded form must be something that conversion accepts.
            jsonObject.put("groupJoinMember", toJsonValue(getGroupJoinMember()));
            jsonObject.put("groupNameChange", toJsonValue(getGroupNameChange()));
        } catch (Exception e) {
            // An exception stops the remaining puts, is logged, and super.encode() still runs. For
            // example, a failure on groupJoinMember also leaves groupNameChange unwritten.
            Log.e(TAG, e.getMessage());
        }
        return super.encode();
    }

    /**
     * Returns null for a null bean. Otherwise it serializes the bean with Gson and parses that
     * text into a JSONObject, so the bean nests as an object rather than a quoted string. Example:
     * a GroupNameChange with modifyMemberName "A" and groupName "B" becomes
     * {"modifyMemberName":"A","groupName":"B"}. Gson skips null fields by default, so a bean with
     * only groupName set yields {"groupName":"B"}.
     */
    private static Object toJsonValue(Object bean) throws JSONException {
        return bean == null ? null : new JSONObject(new Gson().toJson(bean));
    }

    /**
     * After super(data), each string key is copied only if present. For each bean key, optString
     * returns the nested object's JSON text, which is passed to GsonTools.changeGsonToBean with
     * the target class. A missing key leaves its field null.
     */
    public FHCustomCommonSystemMessage(byte[] data) {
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
            if (jsonObj.has("tipsTitle")) {
                setTipsTitle(jsonObj.optString("tipsTitle"));
            }
            if (jsonObj.has("tipsStatus")) {
                setTipsStatus(jsonObj.optString("tipsStatus"));
            }
            if (jsonObj.has("patientTipsShow")) {
                setPatientTipsShow(jsonObj.optString("patientTipsShow"));
            }
            if (jsonObj.has("docTipsShow")) {
                setDocTipsShow(jsonObj.optString("docTipsShow"));
            }
            if (jsonObj.has("startTime")) {
                setStartTime(jsonObj.optString("startTime"));
            }
            if (jsonObj.has("endTime")) {
                setEndTime(jsonObj.optString("endTime"));
            }
            if (jsonObj.has("groupJoinMember")) {
                setGroupJoinMember(GsonTools.changeGsonToBean(jsonObj.optString("groupJoinMember"), GroupJoinMember.class));
            }
            if (jsonObj.has("groupNameChange")) {
                setGroupNameChange(GsonTools.changeGsonToBean(jsonObj.optString("groupNameChange"), GroupNameChange.class));
            }
        } catch (JSONException e) {
            // A parse failure is logged, not rethrown. When the text is not a JSON object, no
            // field is set and the message is still built.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads the superclass part, the seven strings, then the two beans, in the order
     * writeToParcel() writes them.
     */
    public FHCustomCommonSystemMessage(Parcel in) {
        super(in);
        subType = in.readString();
        tipsTitle = in.readString();
        tipsStatus = in.readString();
        patientTipsShow = in.readString();
        docTipsShow = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        // Parcel.readTypedObject exists only from API 23, so older devices use readParcelable with
        // the bean's class loader. The branch must match the one in writeToParcel(): the typed
        // form uses a presence flag and the other form a class name, so mixing them misreads the
        // rest of the Parcel.
        if (Build.VERSION.SDK_INT >= 23) {
            groupJoinMember = in.readTypedObject(GroupJoinMember.CREATOR);
        } else {
            groupJoinMember = in.readParcelable(GroupJoinMember.class.getClassLoader());
        }
        if (Build.VERSION.SDK_INT >= 23) {
            groupNameChange = in.readTypedObject(GroupNameChange.CREATOR);
        } else {
            groupNameChange = in.readParcelable(GroupNameChange.class.getClassLoader());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(subType);
        dest.writeString(tipsTitle);
        dest.writeString(tipsStatus);
        dest.writeString(patientTipsShow);
        dest.writeString(docTipsShow);
        dest.writeString(startTime);
        dest.writeString(endTime);
        // Same API-level split as the Parcel constructor. Either form accepts a null bean, and the
        // matching read returns null.
        if (Build.VERSION.SDK_INT >= 23) {
            dest.writeTypedObject(groupJoinMember, 0);
        } else {
            dest.writeParcelable(groupJoinMember, 0);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            dest.writeTypedObject(groupNameChange, 0);
        } else {
            dest.writeParcelable(groupNameChange, 0);
        }
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getTipsTitle() {
        return tipsTitle;
    }

    public void setTipsTitle(String tipsTitle) {
        this.tipsTitle = tipsTitle;
    }

    public String getTipsStatus() {
        return tipsStatus;
    }

    public void setTipsStatus(String tipsStatus) {
        this.tipsStatus = tipsStatus;
    }

    public String getPatientTipsShow() {
        return patientTipsShow;
    }

    public void setPatientTipsShow(String patientTipsShow) {
        this.patientTipsShow = patientTipsShow;
    }

    public String getDocTipsShow() {
        return docTipsShow;
    }

    public void setDocTipsShow(String docTipsShow) {
        this.docTipsShow = docTipsShow;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public GroupJoinMember getGroupJoinMember() {
        return groupJoinMember;
    }

    public void setGroupJoinMember(GroupJoinMember groupJoinMember) {
        this.groupJoinMember = groupJoinMember;
    }

    public GroupNameChange getGroupNameChange() {
        return groupNameChange;
    }

    public void setGroupNameChange(GroupNameChange groupNameChange) {
        this.groupNameChange = groupNameChange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this field to unparcel messages; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FHCustomCommonSystemMessage> CREATOR = new Parcelable.Creator<FHCustomCommonSystemMessage>() {
        @Override
        public FHCustomCommonSystemMessage createFromParcel(Parcel in) {
            return new FHCustomCommonSystemMessage(in);
        }

        @Override
        public FHCustomCommonSystemMessage[] newArray(int size) {
            return new FHCustomCommonSystemMessage[size];
        }
    };

    /**
     * Names for a member-join notice: the inviter and the list of people added. Gson fills it
     * through the no-argument constructor when decoding JSON. Its Parcel constructor reads the
     * name and then the list, matching writeToParcel().
     */
    public static class GroupJoinMember implements Parcelable {
        /**
         * 邀请人的name，例如：张三
         */
        private String inviteMemberName;
        /**
         * 被邀请人的name，例如：["aa","bb"]
         */
        private List<String> joinMemberName;

        public GroupJoinMember() {
        }

        /**
         * createStringArrayList pairs with writeStringList. A null list is written as length -1
         * and read back as null, and an empty list stays empty.
         */
        protected GroupJoinMember(Parcel in) {
            inviteMemberName = in.readString();
            joinMemberName = in.createStringArrayList();
        }

        public static final Parcelable.Creator<GroupJoinMember> CREATOR = new Parcelable.Creator<GroupJoinMember>() {
            @Override
            public GroupJoinMember createFromParcel(Parcel in) {
                return new GroupJoinMember(in);
            }

            @Override
            public GroupJoinMember[] newArray(int size) {
                return new GroupJoinMember[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(inviteMemberName);
            parcel.writeStringList(joinMemberName);
        }

        public String getInviteMemberName() {
            return inviteMemberName;
        }

        public void setInviteMemberName(String inviteMemberName) {
            this.inviteMemberName = inviteMemberName;
        }

        public List<String> getJoinMemberName() {
            return joinMemberName;
        }

        public void setJoinMemberName(List<String> joinMemberName) {
            this.joinMemberName = joinMemberName;
        }
    }

    /**
     * Names for a group-rename notice: who renamed the group and the new group name.
     */
    public static class GroupNameChange implements Parcelable {
        /**
         * 修改群名称的人，例如：张三
         */
        private String modifyMemberName;
        /**
         * 群名称，例如：同事们
         */
        private String groupName;

        public GroupNameChange() {
        }

        /**
         * Reads modifyMemberName then groupName, the order writeToParcel() writes them.
         */
        protected GroupNameChange(Parcel in) {
            modifyMemberName = in.readString();
            groupName = in.readString();
        }

        public static final Parcelable.Creator<GroupNameChange> CREATOR = new Parcelable.Creator<GroupNameChange>() {
            @Override
            public GroupNameChange createFromParcel(Parcel in) {
                return new GroupNameChange(in);
            }

            @Override
            public GroupNameChange[] newArray(int size) {
                return new GroupNameChange[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(modifyMemberName);
            parcel.writeString(groupName);
        }

        public String getModifyMemberName() {
            return modifyMemberName;
        }

        public void setModifyMemberName(String modifyMemberName) {
            this.modifyMemberName = modifyMemberName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }

}
