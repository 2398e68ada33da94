/*
 * Lists patients for a department doctor view. Each PatientsBean has a relation time, user id,
 * name, age and sex as text, plus its own list of tags. Reading a tag goes getPatients(), then
 * getTags(), then getTagName(), and either list may be null if it was never set.
 */
package com.velnovel.youyibang.beans.departmentmanager;

import java.io.Serializable;
import java.util.List;

/** Server data: department doctor patient detail. */
public class DepartmentDoctorPatientDetailBean implements Serializable {
    private List<PatientsBean> patients;

    public List<PatientsBean> getPatients() {
        return patients;
    }

    public void setPatients(List<PatientsBean> patients) {
        this.patients = patients;
    }

    public static class PatientsBean implements Serializable {
        private String relationTime;
        /**
         * PatientsBean.TagsBean is the same type as TagsBean below; the qualified name changes
         * nothing.
         */
        private List<PatientsBean.TagsBean> tags;
        /**
         * userAge is text, so age checks must parse it first, for example "42" to 42.
         */
        private String userAge;
        private String userId;
        private String userName;
        private String userSex;

        public String getRelationTime() {
            return relationTime;
        }

        public void setRelationTime(String relationTime) {
            this.relationTime = relationTime;
        }

        public List<PatientsBean.TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<PatientsBean.TagsBean> tags) {
            this.tags = tags;
        }

        public String getUserAge() {
            return userAge;
        }

        public void setUserAge(String userAge) {
            this.userAge = userAge;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        /**
         * Each tag is a single name; this is a separate class from the tag type in the evaluation
         * beans, so the two are not interchangeable.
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
