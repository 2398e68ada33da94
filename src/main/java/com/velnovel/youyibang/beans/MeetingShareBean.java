/*
 * Holds a list of share entries, each with a channel plus share text, image and links, all as
 * strings with plain getters and setters. Nothing picks an entry, checks a link or requires a call
 * order.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

/**
 * Unlike MeBean and MeToolsBean, this class does not implement Serializable, so it cannot go
 * through Java object serialization as it stands.
 */
public class MeetingShareBean {

    /**
     * This is null until set. Nothing prevents two entries with the same channel, so a lookup by
     * channel has to handle both null and duplicates.
     */
    private List<ShareInfosBean> share_infos;

    public List<ShareInfosBean> getShare_infos() {
        return share_infos;
    }

    public void setShare_infos(List<ShareInfosBean> share_infos) {
        this.share_infos = share_infos;
    }

    /**
     * Static nested, so entries can be created on their own without an outer MeetingShareBean.
     */
    public static class ShareInfosBean {
        /**
         * channel : wechat
         * share_image : ppjpwcpj
         * share_title : wlnjkn
         * share_describe : hnclknm
         * share_link : hwkb
         * redirect_link : hdcbhcz
         */

        private String channel;
        private String share_image;
        private String share_title;
        private String share_describe;
        /**
         * share_link and redirect_link are independent strings; neither is derived from or checked
         * against the other.
         */
        private String share_link;
        private String redirect_link;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getShare_image() {
            return share_image;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_describe() {
            return share_describe;
        }

        public void setShare_describe(String share_describe) {
            this.share_describe = share_describe;
        }

        public String getShare_link() {
            return share_link;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public String getRedirect_link() {
            return redirect_link;
        }

        public void setRedirect_link(String redirect_link) {
            this.redirect_link = redirect_link;
        }
    }
}
