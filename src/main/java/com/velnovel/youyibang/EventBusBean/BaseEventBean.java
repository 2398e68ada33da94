/*
 * Carries an integer event type plus either one payload object or an array of payloads. The
 * constructor used decides which payload field is filled; the other stays null.
 */
package com.velnovel.youyibang.EventBusBean;

public class BaseEventBean {
    public int eventType;
    public Object eventDetail;
    public Object[] eventDetails;

    public BaseEventBean(int eventType, Object eventDetail) {
        this.eventType = eventType;
        this.eventDetail = eventDetail;
    }

    /**
     * A call with exactly one detail argument resolves to the single-object constructor instead of
     * this one, leaving eventDetails null; zero or two or more details land here.
     */
    public BaseEventBean(int eventType, Object... eventDetails) {
        this.eventType = eventType;
        this.eventDetails = eventDetails;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public Object getEventDetail() {
        return eventDetail;
    }

    public void setEventDetail(Object eventDetail) {
        this.eventDetail = eventDetail;
    }

    public Object[] getEventDetails() {
        return eventDetails;
    }

    public void setEventDetails(Object[] eventDetails) {
        this.eventDetails = eventDetails;
    }
}
