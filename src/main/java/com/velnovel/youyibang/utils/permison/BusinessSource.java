package com.velnovel.youyibang.utils.permison;

/**
 * Who asked for a permission: its request code for the settings screen's result, and the settings action the hint dialog chose.
 */
public enum BusinessSource {
    BUSINESS_SOURCE_DEFAULT(1000),
    BUSINESS_SOURCE_VIDEO_CONSULT(1001);

    private final int requestCode;
    private String action;

    BusinessSource(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
