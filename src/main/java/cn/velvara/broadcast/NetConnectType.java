/*
 * Receiver that, for every broadcast delivered to it, calls NetWorkUtil.getNetWorkInfoType with
 * the context and ignores the intent's action and extras.
 */
package cn.velvara.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.velvara.request.NetWorkUtil;

/**
 * 网络变化广播：网络连接改变时更新 NetWorkUtil 的有网/WAP 标识
 */
public class NetConnectType extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NetWorkUtil.getNetWorkInfoType(context);
    }
}
