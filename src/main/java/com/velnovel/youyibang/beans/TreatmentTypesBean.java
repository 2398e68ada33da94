/*
 * Carries a list of types, each a pair of text fields, type_id and type_txt. The getter returns
 * the stored list itself, and null if none was set.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: treatment types. */
public class TreatmentTypesBean implements Serializable {
    private List<TypesBean> types;

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    /**
     * Both values are Strings, so ids must be compared with equals(), not ==.
     */
    public static class TypesBean implements Serializable {
        private String type_id;
        private String type_txt;

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getType_txt() {
            return type_txt;
        }

        public void setType_txt(String type_txt) {
            this.type_txt = type_txt;
        }
    }
}
