package com.gallarel.xiaohuier.event;

/**
 * Health data a web page handed back, as JSON text.
 */
public class HealthDataEvent {
    private final String data;

    public HealthDataEvent(String data) {
        this.data = data;
    }
}
