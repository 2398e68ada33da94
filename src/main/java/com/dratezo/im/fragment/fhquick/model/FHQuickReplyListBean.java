package com.dratezo.im.fragment.fhquick.model;

import java.io.Serializable;

/**
 * The doctor's quick replies as the server lists them.
 */
public class FHQuickReplyListBean {

    /** One quick reply; positioin is its row in the list while it is being edited. */
    public static class ListBean implements Serializable {
        private long id;
        private String content;
        private int positioin;

        public long getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getPositioin() {
            return positioin;
        }

        public void setPositioin(int positioin) {
            this.positioin = positioin;
        }
    }
}
