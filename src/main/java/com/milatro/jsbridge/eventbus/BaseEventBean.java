/*
 * Carries one posted event: an int eventType code with a payload held either in eventDetail or in
 * the eventDetails array, depending on which constructor built it.
 */
package com.milatro.jsbridge.eventbus;

public class BaseEventBean {
    public int eventType;//事件类型
    public Object eventDetail;//事件详情
    public Object[] eventDetails;

    /**
     * 构造方法
     */
    public BaseEventBean(int eventType, Object eventDetail) {
        this.eventType = eventType;
        this.eventDetail = eventDetail;
    }

    /**
     * 构造方法
     */
    public BaseEventBean(int eventType, Object... eventDetail) {
        // A call with one non-array detail binds to the two-argument constructor above instead, so
        // this one serves zero or several details and leaves eventDetail null.
        this.eventType = eventType;
        this.eventDetails = eventDetail;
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
