package com.dratezo.im.chat.model.enums;

/**
 * What failed, as the chat screen's view model reports it.
 */
public enum ErrorType {
    UN_KNOWN,
    QUERY_IM_ERROR
}
