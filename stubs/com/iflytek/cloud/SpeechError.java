// Stand-in for iFlytek MSC's error (commercial speech SDK, not served): code and description.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    /** Speech recognition cannot be had in this build. */
    public static final int NOT_AVAILABLE = -1;

    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
