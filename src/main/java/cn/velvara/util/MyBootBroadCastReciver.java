package cn.velvara.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

// 开机广播的接收器
public class MyBootBroadCastReciver extends BroadcastReceiver {
    private static final String TAG = "MyBootBroadCastReciver";
    private Context mContext;
    private MDMBroadCast MDMBroad;

    public MyBootBroadCastReciver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive: MyBootBroadCastReciver");
        // Holds the context of the latest broadcast only.
        mContext = context;

        // A new MDMBroadCast is built on every broadcast received.
        MDMBroad = new MDMBroadCast(mContext);
        JPushInterface.onResume(context);
        MDMBroad.initAliasCallBack();
        // 广播的意图过滤器
        IntentFilter lockFilter = new IntentFilter();
        // 设置作用于哪个广播的意图
        lockFilter.addAction("Android.XiaoYing.LockScreen");
        // 注册广播意图接收
        MyLockScreenReceiver lockScreenReceiver = new MyLockScreenReceiver();
        // Action strings are matched exactly, case included, against what senders broadcast.
        // Both commands come from other apps (this app sends neither), so exported; Android 14 refuses a receiver registered without an export flag
        if (android.os.Build.VERSION.SDK_INT >= 33) context.getApplicationContext().registerReceiver(lockScreenReceiver,lockFilter,Context.RECEIVER_EXPORTED);
        else context.getApplicationContext().registerReceiver(lockScreenReceiver,lockFilter);

        // 广播的意图过滤器
        IntentFilter clearFilter = new IntentFilter();
        // 设置作用于哪个广播的意图
        clearFilter.addAction("Android.XiaoYing.ClearDevice");
        // 注册广播意图接收
        ClearDeviceReceiver clearDeviceReceiver = new ClearDeviceReceiver();
        if (android.os.Build.VERSION.SDK_INT >= 33) context.getApplicationContext().registerReceiver(clearDeviceReceiver,clearFilter,Context.RECEIVER_EXPORTED);
        else context.getApplicationContext().registerReceiver(clearDeviceReceiver,clearFilter);

    }
}
