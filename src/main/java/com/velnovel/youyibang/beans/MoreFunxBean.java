/*
 * Carries two lists of function buttons along with three int values: consultationJump, dm_flag and
 * rp_flag. Both lists use the same FunctionBtnsBean type, so one entry can be placed in either
 * list without conversion. The same object can even sit in both, where a setter call on it shows
 * in each.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: more funx. */
public class MoreFunxBean implements Serializable {
    /**
     * The int values read 0 when absent, so 0 can't be told apart from a sent zero.
     */
    private int consultationJump;
    private int dm_flag;
    private List<FunctionBtnsBean> function_btns;
    /**
     * Independent of function_btns; setting one never touches the other.
     */
    private List<FunctionBtnsBean> my_function_btns;
    private int rp_flag;

    public int getConsultationJump() {
        return consultationJump;
    }

    public void setConsultationJump(int consultationJump) {
        this.consultationJump = consultationJump;
    }

    public int getDm_flag() {
        return dm_flag;
    }

    public void setDm_flag(int dm_flag) {
        this.dm_flag = dm_flag;
    }

    public List<FunctionBtnsBean> getFunction_btns() {
        return function_btns;
    }

    public void setFunction_btns(List<FunctionBtnsBean> function_btns) {
        this.function_btns = function_btns;
    }

    public List<FunctionBtnsBean> getMy_function_btns() {
        return my_function_btns;
    }

    public void setMy_function_btns(List<FunctionBtnsBean> my_function_btns) {
        this.my_function_btns = my_function_btns;
    }

    public int getRp_flag() {
        return rp_flag;
    }

    public void setRp_flag(int rp_flag) {
        this.rp_flag = rp_flag;
    }

    /**
     * Static nested and Serializable, so serializing the outer bean writes every button in both
     * lists.
     */
    public static class FunctionBtnsBean implements Serializable {
        /**
         * code, id and url are strings, so matching by code or id uses equals and must allow for
         * null.
         */
        private String code;
        private String icon;
        private String id;
        /**
         * is_new and unCompleteAmount are ints with no range check; a negative count is stored as
         * given.
         */
        private int is_new;
        private String name;
        private int unCompleteAmount;
        private String url;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUnCompleteAmount() {
            return unCompleteAmount;
        }

        public void setUnCompleteAmount(int unCompleteAmount) {
            this.unCompleteAmount = unCompleteAmount;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
