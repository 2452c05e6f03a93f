/*
 * Shows toast messages from any thread by posting the work to a Handler on the main looper. A
 * single static Toast is reused: the first call creates it with its requested duration, and later
 * calls only change its text, so that first duration stays in effect. showLong(time, message) can
 * show the toast again every 3000 ms until time milliseconds pass, using a Timer. The remaining
 * methods resolve string resources or fixed messages and call the show methods.
 */
package com.gallarel.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.R;
import com.gallarel.base.io.ResponseCodeHandler;
import com.gallarel.base.thread.ThreadPoolManager;

import java.util.Timer;
import java.util.TimerTask;

public class ToastUtils
{

    /**
     * Created on first use inside a lock on the class. The null check is repeated inside the lock
     * so that two threads cannot both create one.
     */
    static private Handler sMainThreadHandler = null;
    /**
     * Created by whichever show method runs first; every later call reuses it and only replaces
     * its text.
     */
    static private Toast toast = null;
    private static boolean isShow = true;

    /** Not meant to be instantiated */
    public ToastUtils()
    {
        // Throwing here means the class is used only through its static methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static Handler getMainThreadHandler()
    {
        if (sMainThreadHandler == null)
        {
            synchronized (ToastUtils.class)
            {
                if (sMainThreadHandler == null)
                {
                    sMainThreadHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return sMainThreadHandler;
    }

    public static void showShort(final CharSequence message)
    {
        // Posts even when already on the main thread, so the toast appears only after the current
        // main-thread work finishes.
        getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                if (toast == null)
                {
                    toast = Toast.makeText(BaseApplication.getInstance().getContext(), message, Toast.LENGTH_SHORT);
                }
                else
                {
                    // setText leaves the duration unchanged. After a showShort, a later showLong
                    // still shows for the short duration.
                    toast.setText(message);
                }
                toast.show();
            }
        });
    }
    public static void showShort(int resId)
    {
        showShort(BaseApplication.getInstance().getContext().getResources().getString(resId));
    }
    public static void showLong(final CharSequence message)
    {

        getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                if (toast == null)
                {
                    toast = Toast.makeText(BaseApplication.getInstance().getContext(), message, Toast.LENGTH_LONG);
                }
                else
                {
                    toast.setText(message);
                }
                toast.show();
            }
        });

    }

    public static void showShortMainThread(final String message)
    {
        // Off the main thread, the call is handed to MainHandler.getInstance().post. On the main
        // thread, showShort runs directly and posts through getMainThreadHandler itself.
        if(!ThreadPoolManager.isMainThread()){
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    showShort(message);
                }
            });
        }else{
            showShort(message);
        }
    }

    public static void showLongMainThread(final String message){
        if(!ThreadPoolManager.isMainThread()){
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    showLong(message);
                }
            });
        }else{
            showLong(message);
        }
    }

    public static void showLong(int resId)
    {
        showLong(BaseApplication.getInstance().getContext().getResources().getString(resId));
    }

    public static void showLong(final long time, final CharSequence message)
    {

        getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                if (toast == null)
                {
                    toast = Toast.makeText(BaseApplication.getInstance().getContext(), message, Toast.LENGTH_LONG);
                }
                else
                {
                    toast.setText(message);
                }
                // A time of -1 shows the toast once with its own duration. Any other value is
                // treated as a total display time in milliseconds.
                if(time == -1){
                    toast.show();
                }else{
                    showMyToast(toast,time);
                }

            }
        });

    }

    /**
     * The first task shows the toast at once and again every 3000 ms. The second task, after time
     * ms, cancels both the toast and the timer. For time = 7000, the toast is shown at 0, 3000 and
     * 6000 ms and cancelled at 7000 ms. These tasks run on the Timer's thread, and a negative time
     * makes schedule throw IllegalArgumentException.
     */
    public static void showMyToast(final Toast toast, final long time) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask()
        {
            public void run()
            {
                toast.show();
            }
        }, 0L, 3000);
        timer.schedule(new TimerTask()
        {
            public void run()
            {
                toast.cancel();
                timer.cancel();
            }
        }, time);
    }

    /**
     * Both overloads end in showLong with the text held in ResponseCodeHandler.message.
     */
    public static void showNetErrorToast(){
        showNetErrorToast(1);
    }

    public static void showNetErrorToast(long time){
        showLong(ResponseCodeHandler.message);
    }

    public static void showDataEmpty(){
        showShort(BaseApplication.getInstance().getContext().getString(R.string.is_data_empty));
    }
    public static void showNoMoreListData(){
        showShort(BaseApplication.getInstance().getContext().getString(R.string.is_data_no_more));
    }
}
