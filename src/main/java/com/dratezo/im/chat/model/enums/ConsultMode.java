package com.dratezo.im.chat.model.enums;

/**
 * How a consultation is held (the order's consultMode; FOLLOW_UP also appears as a consultType).
 */
public enum ConsultMode {
    IMAGE_TEXT("IMAGE_TEXT"),
    VIDEO("VIDEO"),
    TELEPHONE("TELEPHONE"),
    FOLLOW_UP("FOLLOW_UP"),
    UN_KNOWN("");

    private final String type;

    ConsultMode(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The mode with the given name; UN_KNOWN for any other or null. */
    public static ConsultMode getType(String type) {
        for (ConsultMode value : values()) {
            if (value != UN_KNOWN && value.type.equals(type)) {
                return value;
            }
        }
        return UN_KNOWN;
    }
}
