/*
 * A Serializable pair of tab ids held as strings, both null until set.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

public class KnowledgeTabBean implements Serializable {

    private String top_tab_id;
    private String sec_tab_id;

    public String getTop_tab_id() {
        return top_tab_id;
    }

    public void setTop_tab_id(String top_tab_id) {
        this.top_tab_id = top_tab_id;
    }

    public String getSec_tab_id() {
        return sec_tab_id;
    }

    /**
     * Writes sec_tab_id, the field that getSec_tab_id returns.
     */
    public void setSop_tab_id(String sec_tab_id) {
        this.sec_tab_id = sec_tab_id;
    }
}
