/*
 * Declares no fields of its own and serves only as the enclosing class for ListBean, a reply entry
 * with content, an id and an int position.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Server data: quick reply list. */
public class QuickReplyListBean implements Serializable {

    public static class ListBean implements Serializable {
        private String content;
        private String id;
        /**
         * The field and its accessors keep the spelling positioin, so renaming it means renaming
         * getPositioin, setPositioin and every caller.
         */
        private int positioin;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPositioin() {
            return positioin;
        }

        public void setPositioin(int positioin) {
            this.positioin = positioin;
        }
    }
}
