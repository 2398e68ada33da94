package com.milatro.jsbridge.utils.permisson;

/**
 * Who asked for a permission; carries the settings page to open when the user agrees to go there (event 90005).
 */
public enum BusinessSource {
    BUSINESS_SOURCE_DEFAULT;

    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
