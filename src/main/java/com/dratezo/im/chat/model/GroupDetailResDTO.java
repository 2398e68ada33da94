/*
 * Models a group consultation's group as the server returns it, with a member list whose entries
 * each carry a nested user record. Every type in it implements Serializable, so the whole object
 * can go through Java serialization. A nested type that did not would make that fail with
 * NotSerializableException.
 */
package com.dratezo.im.chat.model;

import java.io.Serializable;
import java.util.List;

/**
 * A group consultation's group as the server returns it: ids, name, state and members.
 */
public class GroupDetailResDTO implements Serializable {
    /**
     * groupId and rongGroupId are two separate ids kept as text, and nothing here converts one
     * into the other.
     */
    private String groupId;
    private String rongGroupId;
    private String groupName;
    /**
     * The active state stays a raw string, with no enum applied here.
     */
    private String groupActiveState;
    private String batchDiagnoseId;
    /**
     * Member ids as plain strings, null when absent, kept apart from groupMemberList, which holds
     * the full records.
     */
    private List<String> realMemberIds;
    private String doctorGroupMemberListUrl;
    private List<GroupMemberDetailResDTO> groupMemberList;

    public String getGroupId() {
        return groupId;
    }

    public String getRongGroupId() {
        return rongGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupActiveState() {
        return groupActiveState;
    }

    public String getBatchDiagnoseId() {
        return batchDiagnoseId;
    }

    public List<String> getRealMemberIds() {
        return realMemberIds;
    }

    public String getDoctorGroupMemberListUrl() {
        return doctorGroupMemberListUrl;
    }

    public List<GroupMemberDetailResDTO> getGroupMemberList() {
        return groupMemberList;
    }

    /** One member of the group; groupOwner is "TRUE" for the patient who owns it. */
    public static class GroupMemberDetailResDTO implements Serializable {
        private String memberId;
        private String memberRole;
        private String userAvatar;
        private String userShowContent;
        private String groupOwner;
        /**
         * Null when the member record has no nested user.
         */
        private UserInfoResDTO userInfoResDTO;

        public String getMemberId() {
            return memberId;
        }

        public String getMemberRole() {
            return memberRole;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserShowContent() {
            return userShowContent;
        }

        public String getGroupOwner() {
            return groupOwner;
        }

        public UserInfoResDTO getUserInfoResDTO() {
            return userInfoResDTO;
        }
    }

    /**
     * The ids of the user behind a member, userId and patientId, both as text and null when
     * absent.
     */
    public static class UserInfoResDTO implements Serializable {
        private String userId;
        private String patientId;

        public String getUserId() {
            return userId;
        }

        public String getPatientId() {
            return patientId;
        }
    }
}
