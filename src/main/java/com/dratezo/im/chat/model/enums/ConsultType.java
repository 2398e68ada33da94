package com.dratezo.im.chat.model.enums;

/**
 * Kinds of consultation order (the order's consultType) that change how it is shown.
 */
public enum ConsultType {
    TRANSFER_CONSULT("TRANSFER_CONSULT"),
    SUBSCRIBE_CONSULT("SUBSCRIBE_CONSULT"),
    UN_KNOWN("");

    private final String type;

    ConsultType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The kind with the given name; UN_KNOWN for any other or null. */
    public static ConsultType getType(String type) {
        for (ConsultType value : values()) {
            if (value != UN_KNOWN && value.type.equals(type)) {
                return value;
            }
        }
        return UN_KNOWN;
    }
}
