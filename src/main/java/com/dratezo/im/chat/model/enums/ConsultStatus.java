package com.dratezo.im.chat.model.enums;

/**
 * States of a consultation order as the server names them.
 */
public enum ConsultStatus {
    WAITING_TREATMENT("WAITING_TREATMENT"),
    RECEIVING("RECEIVING"),
    TIMEOUT_CLOSED("TIMEOUT_CLOSED"),
    MANUAL_CLOSED("MANUAL_CLOSED"),
    END_DIRECT_CONSULT("END_DIRECT_CONSULT"),
    END_TRANSFER_CONSULT("END_TRANSFER_CONSULT"),
    TRANSFER_WAIT_CONFIRM("TRANSFER_WAIT_CONFIRM"),
    TRANSFER_CLOSED("TRANSFER_CLOSED"),
    TRANSFER_INVALID("TRANSFER_INVALID"),
    TRANSFER_SUCCESS("TRANSFER_SUCCESS"),
    END_CONSULT("END_CONSULT"),
    REFUSAL_CONSULT("REFUSAL_CONSULT"),
    UN_KNOWN("");

    private final String type;

    ConsultStatus(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The state with the given name; UN_KNOWN for any other or null. */
    public static ConsultStatus getType(String type) {
        for (ConsultStatus value : values()) {
            if (value != UN_KNOWN && value.type.equals(type)) {
                return value;
            }
        }
        return UN_KNOWN;
    }
}
