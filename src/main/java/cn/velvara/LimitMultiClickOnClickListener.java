/*
 * Passes a click to onLimitMultiClick only when more than the interval has passed since the last
 * accepted click on a view with the same id. Other clicks go to onFastClick, which does nothing
 * unless overridden.
 */
package cn.velvara;

import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

/**
 * Description : 防止快速多次点击
 */

public abstract class LimitMultiClickOnClickListener implements View.OnClickListener {

    private SparseArray<Long> lastClickViewArray = new SparseArray<>();

    private long timeIntervalMillis = 1000;

    public LimitMultiClickOnClickListener() {

    }

    public LimitMultiClickOnClickListener(long timeIntervalMillis) {
        this.timeIntervalMillis = timeIntervalMillis;
    }

    @Override
    public void onClick(View v) {

        long currentClickTime = SystemClock.elapsedRealtime();

        long lastClickTime = lastClickViewArray.get(v.getId(), -1L);

        // With the 1000 ms default, clicks at 5000 and 5600 differ by 600, so the second goes to
        // onFastClick.
        if (currentClickTime - lastClickTime > timeIntervalMillis) {
            onLimitMultiClick(v);

            // Only accepted clicks record a time, so repeated fast clicks never extend the block.
            lastClickViewArray.put(v.getId(), currentClickTime);
        } else {
            onFastClick(v);
        }

    }

    protected void onFastClick(View v) {

    }

    protected abstract void onLimitMultiClick(View v);

}
