/*
 * Holds a list of service packages from the server, together with a total amount and an unread
 * count. The data nests three levels deep: each RecordsBean package holds
 * AssetsPackageItemTypeResBean groups, and each group holds AssetsPackageItemResBean items.
 * Getters hand out the stored lists themselves, so edits through them change this object. No code
 * here computes or checks any total; totalMoney, sellPrice and the item counts are kept exactly as
 * set.
 */
package com.velnovel.youyibang.beans.service;

import java.io.Serializable;
import java.util.List;

/** Server data: home service customization. */
public class HomeServiceCustomizationBean implements Serializable {
    private List<RecordsBean> records;
    /**
     * A float keeps about seven significant digits, so large amounts lose cents: 12345.67 reads
     * back as 12345.67, but 123456.78 is stored as 123456.78125. The value is not derived from the
     * records' sellPrice values.
     */
    private float totalMoney;
    /**
     * A String rather than a number, so showing a count or testing it for zero needs parsing
     * first, e.g. Integer.parseInt("3") gives 3, while null or non-numeric text makes that call
     * throw.
     */
    private String unReadCount;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
    }

    /**
     * One package. Its int fields creatorType, id, relationId and status read 0 until set, while
     * sellPrice, serviceDay and numberValue are Strings that must be parsed before any arithmetic.
     */
    public static class RecordsBean implements Serializable {
        private List<AssetsPackageItemTypeResBean> assetsPackageItemTypeRes;
        private int creatorType;
        private int id;
        private String numberValue;
        private String packageDesc;
        private String packageName;
        private int relationId;
        private String sellPrice;
        private String serviceDay;
        private int status;

        public List<AssetsPackageItemTypeResBean> getAssetsPackageItemTypeRes() {
            return assetsPackageItemTypeRes;
        }

        public void setAssetsPackageItemTypeRes(List<AssetsPackageItemTypeResBean> assetsPackageItemTypeRes) {
            this.assetsPackageItemTypeRes = assetsPackageItemTypeRes;
        }

        public int getCreatorType() {
            return creatorType;
        }

        public void setCreatorType(int creatorType) {
            this.creatorType = creatorType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNumberValue() {
            return numberValue;
        }

        public void setNumberValue(String numberValue) {
            this.numberValue = numberValue;
        }

        public String getPackageDesc() {
            return packageDesc;
        }

        public void setPackageDesc(String packageDesc) {
            this.packageDesc = packageDesc;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public int getRelationId() {
            return relationId;
        }

        public void setRelationId(int relationId) {
            this.relationId = relationId;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getServiceDay() {
            return serviceDay;
        }

        public void setServiceDay(String serviceDay) {
            this.serviceDay = serviceDay;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * One group of items inside a package, with its own count and unit beside the per-item
         * counts and units. No code here keeps itemTypeNumber in step with the entries in
         * assetsPackageItemRes.
         */
        public static class AssetsPackageItemTypeResBean implements Serializable {
            /**
             * Null until set; the getter returns this list itself, so it is shared with the
             * caller.
             */
            private List<AssetsPackageItemResBean> assetsPackageItemRes;
            private String itemTypeName;
            /**
             * A primitive int, so a group whose count was never set reads 0.
             */
            private int itemTypeNumber;
            private String unit;

            public List<AssetsPackageItemResBean> getAssetsPackageItemRes() {
                return assetsPackageItemRes;
            }

            public void setAssetsPackageItemRes(List<AssetsPackageItemResBean> assetsPackageItemRes) {
                this.assetsPackageItemRes = assetsPackageItemRes;
            }

            public String getItemTypeName() {
                return itemTypeName;
            }

            public void setItemTypeName(String itemTypeName) {
                this.itemTypeName = itemTypeName;
            }

            public int getItemTypeNumber() {
                return itemTypeNumber;
            }

            public void setItemTypeNumber(int itemTypeNumber) {
                this.itemTypeNumber = itemTypeNumber;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            /** One item of the package: its name, how many the package holds and in what unit. */
            public static class AssetsPackageItemResBean implements Serializable {
                private String itemName;
                private int itemNumber;
                private String unit;

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public int getItemNumber() {
                    return itemNumber;
                }

                public void setItemNumber(int itemNumber) {
                    this.itemNumber = itemNumber;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }
    }
}
