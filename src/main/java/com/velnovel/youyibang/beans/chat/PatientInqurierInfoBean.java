/*
 * Groups a patient inquirer's record into two nested parts, basic personal data and health
 * history. The outer class has no fields of its own and only serves as a namespace. Both parts are
 * static and Serializable, so each can be built and serialized alone. Every value in both parts is
 * a String, numeric ones such as age included.
 */
package com.velnovel.youyibang.beans.chat;

import java.io.Serializable;

/** Server data: patient inqurier info. */
public class PatientInqurierInfoBean implements Serializable {

    /**
     * Personal data for one inquirer; age, height and weight are text, so any calculation must
     * parse them first, and a null or non-numeric value breaks that parse.
     */
    public static class BasicInfoBean implements Serializable {
        private String address;
        private String age;
        private String fertilityStatus;
        private String height;
        private String inquirerName;
        private String maritalStatus;
        /**
         * sex, maritalStatus and fertilityStatus are free text; no set of allowed values is
         * enforced here.
         */
        private String sex;
        private String tel;
        private String weight;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getFertilityStatus() {
            return fertilityStatus;
        }

        public void setFertilityStatus(String fertilityStatus) {
            this.fertilityStatus = fertilityStatus;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getInquirerName() {
            return inquirerName;
        }

        public void setInquirerName(String inquirerName) {
            this.inquirerName = inquirerName;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * Health history for the same inquirer; allergies, past history and family history are free
     * text, and no field is required, so any of them may be null.
     */
    public static class HealthInfoBean implements Serializable {
        /**
         * drinkFlag and sleepFlag are Strings, not booleans, so compare them with equals() against
         * whatever values the sender uses.
         */
        private String drinkFlag;
        private String drinkWater;
        private String drugAllergy;
        private String familyHistory;
        private String foodAllergy;
        private String pastHistory;
        private String sleepFlag;
        /**
         * smoking has no Flag suffix but is typed the same way as the flags above.
         */
        private String smoking;

        public String getDrinkFlag() {
            return drinkFlag;
        }

        public void setDrinkFlag(String drinkFlag) {
            this.drinkFlag = drinkFlag;
        }

        public String getDrinkWater() {
            return drinkWater;
        }

        public void setDrinkWater(String drinkWater) {
            this.drinkWater = drinkWater;
        }

        public String getDrugAllergy() {
            return drugAllergy;
        }

        public void setDrugAllergy(String drugAllergy) {
            this.drugAllergy = drugAllergy;
        }

        public String getFamilyHistory() {
            return familyHistory;
        }

        public void setFamilyHistory(String familyHistory) {
            this.familyHistory = familyHistory;
        }

        public String getFoodAllergy() {
            return foodAllergy;
        }

        public void setFoodAllergy(String foodAllergy) {
            this.foodAllergy = foodAllergy;
        }

        public String getPastHistory() {
            return pastHistory;
        }

        public void setPastHistory(String pastHistory) {
            this.pastHistory = pastHistory;
        }

        public String getSleepFlag() {
            return sleepFlag;
        }

        public void setSleepFlag(String sleepFlag) {
            this.sleepFlag = sleepFlag;
        }

        public String getSmoking() {
            return smoking;
        }

        public void setSmoking(String smoking) {
            this.smoking = smoking;
        }
    }
}
