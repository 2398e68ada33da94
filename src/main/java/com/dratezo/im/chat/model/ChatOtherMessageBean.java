/*
 * Carries one patient record plus two lists of menu buttons, the bubble buttons and the bottom
 * buttons, as the field comments say. Gson fills the fields by reflection, using each field name
 * as the JSON key unless @SerializedName gives another. Keys that are absent leave object fields
 * null and number fields zero.
 */
package com.dratezo.im.chat.model;

import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatOtherMessageBean {
    /**
     * Gson reads this field from either "consultOrderResDTO" or "groupDetailResDTO", so one class
     * serves both response shapes. If both keys appear, the last one in the JSON wins. Serializing
     * writes the key "consultOrderResDTO".
     */
    @SerializedName(value = "consultOrderResDTO", alternate = "groupDetailResDTO")
    private FHHomeConsultBean.FHPatientsBean consultOrderResDTO;
    /**
     * Either list is null when its key is absent, so iterate only after a null check.
     */
    private List<CommonMenuBean> aboveButtonList;//气泡按钮
    private List<CommonMenuBean> bottomButtonList;//底部按钮

    public FHHomeConsultBean.FHPatientsBean getConsultOrderResDTO() {
        return consultOrderResDTO;
    }

    public void setConsultOrderResDTO(FHHomeConsultBean.FHPatientsBean consultOrderResDTO) {
        this.consultOrderResDTO = consultOrderResDTO;
    }

    public List<CommonMenuBean> getAboveButtonList() {
        return aboveButtonList;
    }

    public void setAboveButtonList(List<CommonMenuBean> aboveButtonList) {
        this.aboveButtonList = aboveButtonList;
    }

    public List<CommonMenuBean> getBottomButtonList() {
        return bottomButtonList;
    }

    public void setBottomButtonList(List<CommonMenuBean> bottomButtonList) {
        this.bottomButtonList = bottomButtonList;
    }

    /**
     * Declared static so Gson can create it without an enclosing ChatOtherMessageBean. Each field
     * maps to the JSON key with the same name.
     */
    public static class CommonMenuBean {
        /**
         * 按钮编码
         */
        private String btnCode;
        /**
         * 主键id
         */
        private long id;
        /**
         * 按钮位置
         */
        private String btnPosition;
        /**
         * 跳转类型
         */
        private String btnJumpType;
        /**
         * 跳转url
         */
        private String btnJumpUrl;
        /**
         * 按钮名称
         */
        private String btnName;
        /**
         * 按钮描述
         */
        private String btnDesc;
        /**
         * 按钮排序
         */
        private int btnSort;
        /**
         * 图标 图片地址
         */
        private String iconUrl;
        private String navType;


        public String getBtnCode() {
            return btnCode;
        }

        public void setBtnCode(String btnCode) {
            this.btnCode = btnCode;
        }

        /**
         * id and btnSort are primitives, so a missing key reads as 0, which cannot be told apart
         * from a real 0.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getBtnPosition() {
            return btnPosition;
        }

        public void setBtnPosition(String btnPosition) {
            this.btnPosition = btnPosition;
        }

        /**
         * btnJumpType and btnJumpUrl are kept as raw Strings; nothing here checks that the URL is
         * well formed or that the type is known.
         */
        public String getBtnJumpType() {
            return btnJumpType;
        }

        public void setBtnJumpType(String btnJumpType) {
            this.btnJumpType = btnJumpType;
        }

        public String getBtnJumpUrl() {
            return btnJumpUrl;
        }

        public void setBtnJumpUrl(String btnJumpUrl) {
            this.btnJumpUrl = btnJumpUrl;
        }

        public String getBtnName() {
            return btnName;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public String getBtnDesc() {
            return btnDesc;
        }

        public void setBtnDesc(String btnDesc) {
            this.btnDesc = btnDesc;
        }

        public int getBtnSort() {
            return btnSort;
        }

        public void setBtnSort(int btnSort) {
            this.btnSort = btnSort;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getNavType() {
            return navType;
        }

        public void setNavType(String navType) {
            this.navType = navType;
        }

    }
}
