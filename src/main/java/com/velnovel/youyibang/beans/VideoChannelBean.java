/*
 * Splits video channels into two lists, subscribe and rest_of_all, each with its own row type.
 * Both row types carry a text id and name, and only subscribe rows add the fixedFlag boolean. The
 * lists are separate fields, so nothing here stops one id from showing up in both.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: video channel. */
public class VideoChannelBean implements Serializable {

    private List<SubscribeBean> subscribe;
    private List<RestOfAllBean> rest_of_all;

    public List<SubscribeBean> getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(List<SubscribeBean> subscribe) {
        this.subscribe = subscribe;
    }

    public List<RestOfAllBean> getRest_of_all() {
        return rest_of_all;
    }

    public void setRest_of_all(List<RestOfAllBean> rest_of_all) {
        this.rest_of_all = rest_of_all;
    }

    /**
     * Fields sit between the methods here; Java ignores member order, so moving them changes
     * nothing.
     */
    public static class RestOfAllBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class SubscribeBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * A boolean left unset is false, so a row without this value reads false from
         * isFixedFlag().
         */
        private boolean fixedFlag;
        private String name;

        public boolean isFixedFlag() {
            return fixedFlag;
        }

        public void setFixedFlag(boolean fixedFlag) {
            this.fixedFlag = fixedFlag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
