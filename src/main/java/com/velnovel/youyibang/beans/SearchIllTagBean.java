/*
 * Holds a list of illness tags, each with an int id and a name, through plain getters and setters.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: search ill tag. */
public class SearchIllTagBean implements Serializable {
    /**
     * Null until set. The getter returns the stored list itself, so edits made through it change
     * this bean.
     */
    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    public static class DataListBean implements Serializable {
        /**
         * The id is an int here, so an unset entry reads 0 rather than null.
         */
        private int illness_id;
        private String illness_name;

        public int getIllness_id() {
            return illness_id;
        }

        public void setIllness_id(int illness_id) {
            this.illness_id = illness_id;
        }

        public String getIllness_name() {
            return illness_name;
        }

        public void setIllness_name(String illness_name) {
            this.illness_name = illness_name;
        }
    }
}
