/*
 * Holds a share source string and a list of Share_infos entries, each stored and returned as
 * given; each field declaration sits beside its own accessors.
 */
package com.velnovel.youyibang.beans.articleBean;

import java.util.List;

public class Share {
    private String share_source;
    public void setShare_source(String share_source) {
        this.share_source = share_source;
    }
    public String getShare_source() {
        return share_source;
    }

    private List<Share_infos> share_infos;
    public void setShare_infos(List<Share_infos> share_infos) {
        this.share_infos = share_infos;
    }
    public List<Share_infos> getShare_infos() {
        return share_infos;
    }

}
