package com.milatro.jsbridge.h5;

/**
 * The answer to a page's call, handed to DrateZoReceiveFromNative: {"handlerID": callbackId, "resultData": {"status": 0|1, "message": ...}}.
 */
public class WebViewFragmentCallbackBean {
    private String handlerID;
    private ResultDataDTO resultData;

    public String getHandlerID() {
        return handlerID;
    }

    public void setHandlerID(String handlerID) {
        this.handlerID = handlerID;
    }

    public ResultDataDTO getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataDTO resultData) {
        this.resultData = resultData;
    }

    /** status 0 is success, 1 failure; message is the result or an FHCommonErrorInfo. */
    public static class ResultDataDTO {
        private int status;
        private Object message;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getMessage() {
            return message;
        }

        public void setMessage(Object message) {
            this.message = message;
        }
    }
}
