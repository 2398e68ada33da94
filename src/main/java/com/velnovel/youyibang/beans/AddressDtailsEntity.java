/*
 * Models an address record with recipient, phone and region names, plus a Province to City to Area
 * tree of names.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

public class AddressDtailsEntity implements Serializable {
    public String Address;
    public String Area;
    public String City;
    public String Mobile;
    public int OrderId;
    public String Province;
    public Data ProvinceItems;

    public String RecipientName;
    public int SellerId;
    public String ZipCode;

    /**
     * These are inner, non-static classes: each instance keeps a hidden reference to its enclosing
     * object, and Java serialization writes that object along with it.
     */
    public class Data implements Serializable {
        public List<ProvinceEntity> Province;
    }

    public class ProvinceEntity implements Serializable {
        public String Name;
        public List<CityEntity> City;

        public class CityEntity implements Serializable {
            public String Name;
            public List<AreaEntity> Area;
        }

        public class AreaEntity implements Serializable {
            public String Name;
        }
    }
}
