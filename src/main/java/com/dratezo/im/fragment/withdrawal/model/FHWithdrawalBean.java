package com.dratezo.im.fragment.withdrawal.model;

/**
 * One reason the doctor can give for withdrawing from a consultation; btn marks the chosen one.
 */
public class FHWithdrawalBean {
    private String reason;
    private boolean btn;

    public String getReason() {
        return reason;
    }

    public boolean isBtn() {
        return btn;
    }

    public void setBtn(boolean btn) {
        this.btn = btn;
    }
}
