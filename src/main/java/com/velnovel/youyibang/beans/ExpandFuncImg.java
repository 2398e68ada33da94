/*
 * Four fields and accessors with no logic: an int icon value and three strings for name, type and
 * jump url.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** An entry of the chat's "more functions" panel: icon, title, type and the server's jump url */
public class ExpandFuncImg implements Serializable {
    /**
     * An int that is 0 until set, while the other three fields are null until set.
     */
    private int toolDrawable;
    private String toolName;
    /**
     * Text, so any dispatch on it compares strings and must handle null.
     */
    private String toolType;
    private String toolJumpUrl;

    public int getToolDrawable() {
        return toolDrawable;
    }

    public void setToolDrawable(int toolDrawable) {
        this.toolDrawable = toolDrawable;
    }

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public String getToolType() {
        return toolType;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public String getToolJumpUrl() {
        return toolJumpUrl;
    }

    public void setToolJumpUrl(String toolJumpUrl) {
        this.toolJumpUrl = toolJumpUrl;
    }
}
