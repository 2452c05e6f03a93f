package com.mellavan.lib_common;

import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

/**
 * Click listener that passes a view's click to onLimitMultiClick only when more than the interval,
 * 1000 ms by default, has passed since that view id's last accepted click. Faster clicks go to
 * onFastClick, which does nothing unless overridden.
 */
public abstract class LimitMultiClickOnClickListener implements View.OnClickListener {
    private SparseArray<Long> lastClickViewArray = new SparseArray<>();
    private long timeIntervalMillis = 1000;

    public LimitMultiClickOnClickListener() {
    }

    public LimitMultiClickOnClickListener(long timeIntervalMillis) {
        this.timeIntervalMillis = timeIntervalMillis;
    }

    protected void onFastClick(View view) {
    }

    protected abstract void onLimitMultiClick(View view);


    @Override
    public void onClick(View view) {
        long nowTimeMillis = SystemClock.elapsedRealtime();
        // -1 for an unseen id lets the first click pass. Views sharing an id, including NO_ID,
        // share one timer.
        Long lastTimeMillis = lastClickViewArray.get(view.getId(), -1l);
        if (nowTimeMillis - lastTimeMillis > timeIntervalMillis) {
            onLimitMultiClick(view);
            // Recorded only for accepted clicks, so rejected taps do not extend the wait.
            lastClickViewArray.put(view.getId(), nowTimeMillis);
        } else {
            onFastClick(view);
        }
    }
}
