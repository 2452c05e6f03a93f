/*
 * Relays a plain broadcast to a callback. Senders broadcast the intent from getIntent, and an
 * instance registered on a Context calls its listener on each arrival. The intent carries no
 * extras, so the listener learns only that a result came back. Unregister with the same Context
 * that registered.
 */
package com.gallarel.xiaohuier.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * @description 描述: 任务结果处理之后的广播通知
 */

public class TaskReceiver extends BroadcastReceiver {

    /**
     * Shared by getIntent and getIntentFilter, so the sent action and the filtered action always
     * match.
     */
    private static final String ACTION = "TASK_RECEIVER";

    private OnTaskResultBackListener mOnTaskResultBackListener;
    public TaskReceiver(OnTaskResultBackListener onTaskResultBackListener) {
        mOnTaskResultBackListener = onTaskResultBackListener;
    }

    public static Intent getIntent(){
        Intent intent = new Intent();
        intent.setAction(ACTION);
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null listener makes the receiver ignore broadcasts instead of throwing.
        if(mOnTaskResultBackListener != null) {
            mOnTaskResultBackListener.onTaskResultBack();
        }
    }

    public void registerTaskReceiver(Context context) {
        context.registerReceiver(this, getIntentFilter());
    }
    public void unRegisterTaskReceiver(Context context) {
        context.unregisterReceiver(this);
    }
    private IntentFilter getIntentFilter(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION);
        return intentFilter;
    }


    public interface OnTaskResultBackListener {
        void onTaskResultBack();
    }
}
