/*
 * Runs subclass work from runCatchException on a background thread. If it throws an Exception,
 * that exception goes to handleExceptionAtThread on the activity's UI thread, and if the activity
 * is already finishing the failure is only logged.
 */
package cn.velvara.util;

import android.app.Activity;
import android.util.Log;

public abstract class MyThreadWithException extends Thread{
    private Activity mActivity = null;
    private Runnable uiRunnable = null;

    public MyThreadWithException(Activity activity){
        this.mActivity = activity;
    }

    @Override
    public void run() {
        // No Runnable target was given, so this call does nothing.
        super.run();

        try{
            runCatchException();
        }catch (Exception e){
            if(!mActivity.isFinishing()){
                instantiateUiRunnable(e);
                mActivity.runOnUiThread(uiRunnable);
            }else{
                Log.e("FMain", "Activity Is Destroyed!!!");
            }
        }
    }

    public abstract void runCatchException();

    /**捕获Exception后传递给UI线程处理*/
    private void instantiateUiRunnable(final Exception e){
        // Captures the caught exception for the UI thread; the field is replaced on each failure.
        uiRunnable = new Runnable() {
            @Override
            public void run() {
                handleExceptionAtThread(e);
            }
        };
    }

    public abstract void handleExceptionAtThread(Exception e);
}
