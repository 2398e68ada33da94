/*
 * Holds a doctor's photo, name, position, hospital, department and a QR code string, plus a Share
 * object that groups several share entries. Nothing is computed or checked; values are only stored
 * and read back. Share holds a share_source string and a list of Share_infos, and each entry
 * carries its own channel along with an image, title, description, link and redirect link, so one
 * bean can describe several share targets.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

public class ShareQrCodeBean {
    private String doctor_photo;
    private String doctor_name; //医生姓名
    private String position;    //医生职称
    private String hospital;    //当前工作医院
    private String department;  //当前科室
    private String qr_code;     //二维码
    /**
     * Null until set; getShare returns it as stored.
     */
    private Share share;

    public String getDoctor_photo() {
        return doctor_photo;
    }

    public void setDoctor_photo(String doctor_photo) {
        this.doctor_photo = doctor_photo;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getHospital() {
        return hospital;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDepartment() {
        return department;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public Share getShare() {
        return share;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing ShareQrCodeBean, and
     * plain new Share_infos() works only from inside an instance of it.
     */
    public class Share_infos {
        private String channel;
        private String share_image;
        private String share_title;
        private String share_describe;
        private String share_link;
        /**
         * redirect_link is kept apart from share_link; the bean does not relate the two.
         */
        private String redirect_link;

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getChannel() {
            return channel;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }

        public String getShare_image() {
            return share_image;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_describe(String share_describe) {
            this.share_describe = share_describe;
        }

        public String getShare_describe() {
            return share_describe;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public String getShare_link() {
            return share_link;
        }

        public void setRedirect_link(String redirect_link) {
            this.redirect_link = redirect_link;
        }

        public String getRedirect_link() {
            return redirect_link;
        }

    }

    /**
     * Also non-static; its share_infos list may be null or empty when nothing was set, so callers
     * check before reading entries by channel.
     */
    public class Share {
        private String share_source;
        private List<Share_infos> share_infos;

        public void setShare_source(String share_source) {
            this.share_source = share_source;
        }

        public String getShare_source() {
            return share_source;
        }

        /**
         * Keeps the caller's list as is, without copying it; duplicate channels are not detected.
         */
        public void setShare_infos(List<Share_infos> share_infos) {
            this.share_infos = share_infos;
        }

        public List<Share_infos> getShare_infos() {
            return share_infos;
        }

    }
}
