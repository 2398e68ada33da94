/*
 * Carries a patient-management summary: new-patient counts for the day, week and month, a current
 * and a total count, a report link and the list of patients. Each patient holds profile text, ids,
 * a relation time and a list of tags, and each tag holds only its name. All three types are plain
 * holders whose accessors copy nothing and check nothing, so the counts are never matched against
 * the length of the patients list. The nested types implement Serializable too, which the outer
 * bean needs to serialize with patients attached.
 */
package com.velnovel.youyibang.beans.patientmanager;

import java.io.Serializable;
import java.util.List;

/** Server data: patient manager. */
public class PatientManagerBean implements Serializable {
    /**
     * The count fields are ints, so an absent count and a true zero both read 0.
     */
    private int curDayAddTotalCount;
    private int curMonthAddTotalCount;
    private int curWeekAddTotalCount;
    /**
     * currentCount and totalCount are separate fields; nothing here computes either from
     * patients.size().
     */
    private int currentCount;
    /**
     * Null until set; the setter keeps the caller's list rather than a copy.
     */
    private List<PatientsBean> patients;
    /**
     * Stored as given; nothing here validates the link's form.
     */
    private String skxReportUrl;
    private int totalCount;

    public int getCurDayAddTotalCount() {
        return curDayAddTotalCount;
    }

    public void setCurDayAddTotalCount(int curDayAddTotalCount) {
        this.curDayAddTotalCount = curDayAddTotalCount;
    }

    public int getCurMonthAddTotalCount() {
        return curMonthAddTotalCount;
    }

    public void setCurMonthAddTotalCount(int curMonthAddTotalCount) {
        this.curMonthAddTotalCount = curMonthAddTotalCount;
    }

    public int getCurWeekAddTotalCount() {
        return curWeekAddTotalCount;
    }

    public void setCurWeekAddTotalCount(int curWeekAddTotalCount) {
        this.curWeekAddTotalCount = curWeekAddTotalCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public List<PatientsBean> getPatients() {
        return patients;
    }

    public void setPatients(List<PatientsBean> patients) {
        this.patients = patients;
    }

    public String getSkxReportUrl() {
        return skxReportUrl;
    }

    public void setSkxReportUrl(String skxReportUrl) {
        this.skxReportUrl = skxReportUrl;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One patient row; the two ids are longs that read 0 when unset, while patientBelongId and the
     * other fields are strings that read null.
     */
    public static class PatientsBean implements Serializable {
        private String birthday;
        private String diagnosisTreatment;
        private String examinationImg;
        private long expertDoctorId;
        private String illnessDigest;
        private String patientBelongId;
        /**
         * Held as text; no parsing or format is applied here.
         */
        private String relationTime;
        /**
         * Null, not empty, until set.
         */
        private List<TagsBean> tags;
        /**
         * userAge and birthday are independent strings; setting one does not update the other.
         */
        private String userAge;
        private long userId;
        private String userIllnessName;
        private String userName;
        private String userProfilePicture;
        private String userSex;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getDiagnosisTreatment() {
            return diagnosisTreatment;
        }

        public void setDiagnosisTreatment(String diagnosisTreatment) {
            this.diagnosisTreatment = diagnosisTreatment;
        }

        public String getExaminationImg() {
            return examinationImg;
        }

        public void setExaminationImg(String examinationImg) {
            this.examinationImg = examinationImg;
        }

        public long getExpertDoctorId() {
            return expertDoctorId;
        }

        public void setExpertDoctorId(long expertDoctorId) {
            this.expertDoctorId = expertDoctorId;
        }

        public String getIllnessDigest() {
            return illnessDigest;
        }

        public void setIllnessDigest(String illnessDigest) {
            this.illnessDigest = illnessDigest;
        }

        public String getPatientBelongId() {
            return patientBelongId;
        }

        public void setPatientBelongId(String patientBelongId) {
            this.patientBelongId = patientBelongId;
        }

        public String getRelationTime() {
            return relationTime;
        }

        public void setRelationTime(String relationTime) {
            this.relationTime = relationTime;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public String getUserAge() {
            return userAge;
        }

        public void setUserAge(String userAge) {
            this.userAge = userAge;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserIllnessName() {
            return userIllnessName;
        }

        public void setUserIllnessName(String userIllnessName) {
            this.userIllnessName = userIllnessName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserProfilePicture() {
            return userProfilePicture;
        }

        public void setUserProfilePicture(String userProfilePicture) {
            this.userProfilePicture = userProfilePicture;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        /**
         * Nested under PatientsBean, so outside code names it
         * PatientManagerBean.PatientsBean.TagsBean; a tag carries only its display name.
         */
        public static class TagsBean implements Serializable {
            private String tagName;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }
    }
}
