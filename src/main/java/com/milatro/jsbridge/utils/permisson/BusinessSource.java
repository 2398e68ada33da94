package com.milatro.jsbridge.utils.permisson;

/**
 * Who asked for a permission; carries the settings page to open when the user agrees to go there (event 90005).
 */
public enum BusinessSource {
    BUSINESS_SOURCE_DEFAULT(1000),
    BUSINESS_SOURCE_VIDEO_CONSULT(1001);

    private final int requestCode;
    private String action;

    BusinessSource(int requestCode) {
        this.requestCode = requestCode;
    }

    /** The request code the settings screen's result comes back with. */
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
