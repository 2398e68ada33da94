/*
 * A holder for a list of icon entries, each of which stores text, a picture, a skip target, a sort
 * number, a count and several flags. The outer class only keeps the list reference, and the nested
 * class only keeps values. No sorting by sort, filtering by loginRequired or choice between
 * skipPage and skipUrl happens here, so whatever reads the list must do that itself.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps the list of tool entries for the "me" screen. Serializable is declared here and on
 * IconInfoListDTO, so a populated list can be serialized.
 */
public class MeToolsBean implements Serializable {

    /**
     * The list is null until set. The setter keeps the caller's reference without copying it, so
     * later changes to that list show through the getter. List itself is not Serializable, so
     * serializing works only if the concrete list is, as ArrayList is.
     */
    private List<IconInfoListDTO> iconInfoList;

    public List<IconInfoListDTO> getIconInfoList() {
        return iconInfoList;
    }

    public void setIconInfoList(List<IconInfoListDTO> iconInfoList) {
        this.iconInfoList = iconInfoList;
    }

    /**
     * Static nested, so entries can be built without a MeToolsBean. No serialVersionUID is
     * declared, so changing its fields changes the derived id and breaks reading older serialized
     * copies.
     */
    public static class IconInfoListDTO implements Serializable {
        private String skipPage;
        private boolean loginRequired;
        private boolean addCommonDrugs;
        private boolean needNative;
        /**
         * An entry that was never given a sort value holds 0, and entries with equal values keep
         * whatever order the list has.
         */
        private int sort;
        /**
         * skipType, skipUrl and skipPage are stored side by side with no link between them in this
         * class.
         */
        private int skipType;
        private String skipUrl;
        private String pic;
        private String name;
        private String subName;
        private boolean needBottomIcon;
        /**
         * This defaults to 0 when not set, so 0 and an absent count look the same.
         */
        private int count;

        public String getSkipPage() {
            return skipPage;
        }

        public void setSkipPage(String skipPage) {
            this.skipPage = skipPage;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        /**
         * Here addCommonDrugs is a boolean, whereas MeBean keeps isAddCommonDrugs as an int; the
         * two are not converted into each other anywhere.
         */
        public boolean isAddCommonDrugs() {
            return addCommonDrugs;
        }

        public void setAddCommonDrugs(boolean addCommonDrugs) {
            this.addCommonDrugs = addCommonDrugs;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isLoginRequired() {
            return loginRequired;
        }

        public void setLoginRequired(boolean loginRequired) {
            this.loginRequired = loginRequired;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isNeedBottomIcon() {
            return needBottomIcon;
        }

        public void setNeedBottomIcon(boolean needBottomIcon) {
            this.needBottomIcon = needBottomIcon;
        }

        public boolean isNeedNative() {
            return needNative;
        }

        public void setNeedNative(boolean needNative) {
            this.needNative = needNative;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSkipType() {
            return skipType;
        }

        public void setSkipType(int skipType) {
            this.skipType = skipType;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }
    }
}
