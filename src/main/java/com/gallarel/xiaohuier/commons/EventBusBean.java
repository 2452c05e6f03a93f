package com.gallarel.xiaohuier.commons;

/**
 * EventBus message of the IM part, told apart by its event code (see CashierConstans).
 */
public class EventBusBean {
    private int eventCode;

    public EventBusBean(int eventCode) {
        this.eventCode = eventCode;
    }

    public int getEventCode() {
        return eventCode;
    }
}
