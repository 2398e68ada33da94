/*
 * Carries the consultation summary for the home screen: three counters, all supplied through the
 * only constructor, plus a list of per-patient rows that stays null until setPatients is called.
 * Each PatientsBean row is a flat holder of strings, ints and booleans with a getter and setter
 * per field and no logic, so any meaning of its codes lives in the code that reads it. Unset ints
 * read 0 and unset booleans read false, which readers must not mistake for real values.
 */
package com.velnovel.youyibang.beans.home;

import java.util.List;

public class HomeConsultBean {

    /**
     * totalCount : 8
     * consultingCount : 4
     * waitCount : 2
     */

    private int totalCount;
    private int consultingCount;
    private int waitCount;
    /**
     * Null until setPatients runs, since the constructor never touches it; code iterating
     * getPatients must handle null as well as an empty list.
     */
    private List<PatientsBean> patients;

    /**
     * Only constructor, so a HomeConsultBean cannot be built without the three counts, and
     * patients is left null. Nothing ties the counts together: in the sample 8, 4 and 2, the last
     * two do not add up to the first, so don't derive one count from the others.
     */
    public HomeConsultBean(int totalCount, int consultingCount, int waitCount) {
        this.totalCount = totalCount;
        this.consultingCount = consultingCount;
        this.waitCount = waitCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getConsultingCount() {
        return consultingCount;
    }

    public void setConsultingCount(int consultingCount) {
        this.consultingCount = consultingCount;
    }

    public int getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(int waitCount) {
        this.waitCount = waitCount;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it shows up in this bean.
     */
    public List<PatientsBean> getPatients() {
        return patients;
    }

    public void setPatients(List<PatientsBean> patients) {
        this.patients = patients;
    }

    /**
     * One patient row in the consultation list; it has only the implicit no-argument constructor,
     * so every field starts at null, 0 or false until set.
     */
    public static class PatientsBean {
        /**
         * sickId : 123456
         * sickSex : 男
         * sickAge : 18
         * unreadNum : 2
         * lastConsultDetailContent : [图片]
         * lastConsultDetailDate : 02月02日
         */

        private String sickId;
        private String sickName;
        private String sickSex;
        /**
         * Age is kept as a String, not a number, so compare or sort it as text or parse it first.
         */
        private String sickAge;
        /**
         * Unread message count; 0 when unset, the same as a row with nothing unread, so the two
         * cases cannot be told apart.
         */
        private int unreadNum;
        private String lastConsultDetailContent;
        private String lastConsultDetailDate;
        private String portrait;
        /**
         * consultId, consultType, consultOrderId and transferFlag are plain ints with no range
         * check here; 0 is also what an unset one reads.
         */
        private int consultId;
        private int consultType;
        private int consultOrderId;
        private int transferFlag;
        private int chatRemark1;
        /**
         * 预约类型 1 普通预约预约 2  追加延长 3 追加新增
         */
        private int reserveType;
        /**
         * 是否转诊
         */
        private int isReferral;
        /**
         * 1-职称医生
         * 2-临聘医生
         */
        private int doctorType;
        /**
         * 入口code
         */
        private String entranceCode;
        /**
         * 是否显示制定标签
         */
        private boolean showMakeTag;
        /**
         * 是否给首页占位使用
         */
        private boolean isColor;

        public String getEntranceCode() {
            return entranceCode;
        }

        public void setEntranceCode(String entranceCode) {
            this.entranceCode = entranceCode;
        }

        public int getIsReferral() {
            return isReferral;
        }

        public void setIsReferral(int isReferral) {
            this.isReferral = isReferral;
        }

        /**
         * Returns 0 if never set, which is neither of the two doctor types listed on the field.
         */
        public int getDoctorType() {
            return doctorType;
        }

        public void setDoctorType(int doctorType) {
            this.doctorType = doctorType;
        }

        /**
         * Returns 0 if never set, which is none of the three types listed on the field, so readers
         * should treat 0 as absent.
         */
        public int getReserveType() {
            return reserveType;
        }

        public void setReserveType(int reserveType) {
            this.reserveType = reserveType;
        }

        public int getConsultOrderId() {
            return consultOrderId;
        }

        public void setConsultOrderId(int consultOrderId) {
            this.consultOrderId = consultOrderId;
        }

        public int getConsultType() {
            return consultType;
        }

        public void setConsultType(int consultType) {
            this.consultType = consultType;
        }

        public boolean isShowMakeTag() {
            return showMakeTag;
        }

        public void setShowMakeTag(boolean showMakeTag) {
            this.showMakeTag = showMakeTag;
        }

        public int getChatRemark1() {
            return chatRemark1;
        }

        public void setChatRemark1(int chatRemark1) {
            this.chatRemark1 = chatRemark1;
        }

        /**
         * The accessor pair drops the prefix on the setter: setColor(true) writes isColor and
         * isColor() reads it back.
         */
        public boolean isColor() {
            return isColor;
        }

        public void setColor(boolean color) {
            isColor = color;
        }

        public int getConsultId() {
            return consultId;
        }

        public void setConsultId(int consultId) {
            this.consultId = consultId;
        }

        public int getTransferFlag() {
            return transferFlag;
        }

        public void setTransferFlag(int transferFlag) {
            this.transferFlag = transferFlag;
        }

        public String getLastConsultDetailDate() {
            return lastConsultDetailDate;
        }

        public void setLastConsultDetailDate(String lastConsultDetailDate) {
            this.lastConsultDetailDate = lastConsultDetailDate;
        }

        public String getSickId() {
            return sickId;
        }

        public void setSickId(String sickId) {
            this.sickId = sickId;
        }

        public String getSickName() {
            return sickName;
        }

        public void setSickName(String sickName) {
            this.sickName = sickName;
        }

        public String getSickSex() {
            return sickSex;
        }

        public void setSickSex(String sickSex) {
            this.sickSex = sickSex;
        }

        public String getSickAge() {
            return sickAge;
        }

        public void setSickAge(String sickAge) {
            this.sickAge = sickAge;
        }

        public int getUnreadNum() {
            return unreadNum;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }

        public String getLastConsultDetailContent() {
            return lastConsultDetailContent;
        }

        public void setLastConsultDetailContent(String lastConsultDetailContent) {
            this.lastConsultDetailContent = lastConsultDetailContent;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
    }
}
