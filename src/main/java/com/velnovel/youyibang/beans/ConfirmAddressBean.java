/*
 * Carries the reply to a delivery-address change: status and msg text, the affected address and
 * order ids, and an is_pop flag. Each value is reachable both as a public field and through a
 * getter/setter pair.
 */
package com.velnovel.youyibang.beans;

public class ConfirmAddressBean {

    /**
     * status : success
     * addr_id : 215
     * order_id : 130
     * is_pop : 1
     * msg : 已成功变更收货地址
     */

    public String status;
    /**
     * The ids stay strings even though the sample values are numeric, so compare them with equals,
     * not ==.
     */
    public String addr_id;
    public String order_id;
    public int is_pop;
    public String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddr_id() {
        return addr_id;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getIs_pop() {
        return is_pop;
    }

    public void setIs_pop(int is_pop) {
        this.is_pop = is_pop;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
