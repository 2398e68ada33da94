/*
 * Holds an ErrorType and a message for a failed chat request; both are read-only once built.
 */
package com.dratezo.im.chat.model;

import com.dratezo.im.chat.model.enums.ErrorType;

/**
 * A failed chat request: what failed and the message to show.
 */
public class BusinesssExceptionBean {
    private ErrorType code;
    private String message;

    /**
     * Sets both fields in one step, whereas the implicit constructor alone leaves them null.
     */
    public static BusinesssExceptionBean obtain(ErrorType code, String message) {
        BusinesssExceptionBean bean = new BusinesssExceptionBean();
        bean.code = code;
        bean.message = message;
        return bean;
    }

    public ErrorType getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
