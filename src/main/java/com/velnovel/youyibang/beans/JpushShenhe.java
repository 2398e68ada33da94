/*
 * Pairs a message type with a nested status object; the public fields and the accessors reach the
 * same values.
 */
package com.velnovel.youyibang.beans;

public class JpushShenhe {

    public String message_type;
    public JpushShenhe.InfoBean info;

    public JpushShenhe.InfoBean getInfo() {
        return info;
    }

    public void setInfo(JpushShenhe.InfoBean info) {
        this.info = info;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    /**
     * This is an inner class, not a static one, so an instance can only be made through an
     * enclosing JpushShenhe, as in outer.new InfoBean().
     */
    public class InfoBean{
        public int reg_status;

        public int getReg_status() {
            return reg_status;
        }

        public void setReg_status(int reg_status) {
            this.reg_status = reg_status;
        }
    }
}
