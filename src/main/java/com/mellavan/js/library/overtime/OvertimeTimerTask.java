/*
 * Relays each Timer tick from the timer thread to a Handler, whose handleMessage then calls the
 * listener's overTime.
 */
package com.mellavan.js.library.overtime;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

public class OvertimeTimerTask extends TimerTask {


    private OverTimeHandler overTimeHandler;
    private IOverTimeListener overTimeListener;

    public OvertimeTimerTask(IOverTimeListener overTimeListener) {
        this.overTimeListener = overTimeListener;
        // The no-argument Handler binds to the looper of the thread running this constructor, so
        // overTime runs on that thread. Constructing on a thread without a looper throws.
        overTimeHandler = new OverTimeHandler(this);
    }

    @Override
    public void run() {

        overTimeHandler.sendEmptyMessage(1);
    }

    static class OverTimeHandler extends Handler {
        /**
         * The task is held only weakly; once it has been collected, the messages it sent are
         * ignored.
         */
        private WeakReference<OvertimeTimerTask> weakReference;

        public OverTimeHandler(OvertimeTimerTask overtimeTimerTask) {
            this.weakReference = new WeakReference<>(overtimeTimerTask);
        }

        @Override
        public void handleMessage(Message msg) {
            OvertimeTimerTask overtimeTimerTask = weakReference.get();
            if (overtimeTimerTask == null) {
                return;
            }
            overtimeTimerTask.overTimeListener.overTime();
        }
    }

    public interface IOverTimeListener {
        void overTime();
    }
}
