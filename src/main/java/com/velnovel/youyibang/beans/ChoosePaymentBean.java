/*
 * An order total paired with the list of payment options to show. Each option has an int id, a
 * code, a name and an image reference.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: choose payment. */
public class ChoosePaymentBean implements Serializable {
    /**
     * A double, so it has binary floating-point rounding: 0.1 + 0.2 gives 0.30000000000000004, and
     * sums should be rounded before display.
     */
    private double orderAmount;
    private List<PaymentsBean> payments;

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public List<PaymentsBean> getPayments() {
        return payments;
    }

    public void setPayments(List<PaymentsBean> payments) {
        this.payments = payments;
    }

    public static class PaymentsBean implements Serializable {
        private String code;
        /**
         * Defaults to 0 when unset, so an id of 0 cannot be told apart from a missing one.
         */
        private int id;
        private String img;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
