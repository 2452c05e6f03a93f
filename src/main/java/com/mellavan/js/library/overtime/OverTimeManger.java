/*
 * Drives a repeating Timer that runs a new OvertimeTimerTask first after time ms and then every
 * time ms, 10000 by default. Starting cancels any earlier timer, and all three methods lock the
 * instance.
 */
package com.mellavan.js.library.overtime;

import java.util.Timer;

public class OverTimeManger {

    private Timer mTimer;

    public synchronized void startTime(OvertimeTimerTask.IOverTimeListener listener) {
        startTime(10000, listener);
    }

    public synchronized void startTime(int time, OvertimeTimerTask.IOverTimeListener listener) {
        stopTime();
        if (this.mTimer == null) {
            this.mTimer = new Timer();
        }
        this.mTimer.schedule(new OvertimeTimerTask(listener), time, time);
    }

    public synchronized void stopTime() {
        if (this.mTimer == null) {
            return;
        }
        this.mTimer.cancel();
        this.mTimer.purge();
        this.mTimer = null;
    }
}
