/*
 * Holds a list of profession entries, each with a name, an int type and a list of
 * DoctorPositionalBean values, all stored and returned as given.
 */
package com.velnovel.youyibang.beans.cert;

import com.velnovel.youyibang.beans.DoctorPositionalBean;

import java.util.List;

/**
 * 职业类型列表
 */
public class ProfessionalBean {

    /**
     * Null until set; callers iterating it must check for null first.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry per list element; nothing here stops two entries sharing a professionType, and
     * positionalList stays null if never set.
     */
    public static class ListBean {
        private String professionName;
        private int professionType;
        private List<DoctorPositionalBean> positionalList;

        public String getProfessionName() {
            return professionName;
        }

        public void setProfessionName(String professionName) {
            this.professionName = professionName;
        }

        public int getProfessionType() {
            return professionType;
        }

        public void setProfessionType(int professionType) {
            this.professionType = professionType;
        }

        public List<DoctorPositionalBean> getPositionalList() {
            return positionalList;
        }

        public void setPositionalList(List<DoctorPositionalBean> positionalList) {
            this.positionalList = positionalList;
        }
    }
}
