/*
 * Wraps a list of illness entries, each an int illness_id with a string illness_name.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: normal illness tag list. */
public class NormalIllnessTagList implements Serializable {
    private List<IllnessListBean> illness_list;

    public List<IllnessListBean> getIllness_list() {
        return illness_list;
    }

    /**
     * Stores the given list without copying.
     */
    public void setIllness_list(List<IllnessListBean> illness_list) {
        this.illness_list = illness_list;
    }

    public static class IllnessListBean implements Serializable {
        /**
         * Unlike most ids in these beans, it is an int, so an absent id reads 0 and comparisons
         * use ==.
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
