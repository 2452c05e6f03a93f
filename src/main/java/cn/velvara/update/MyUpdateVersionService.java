/*
 * A started service that stops itself on each start request and offers no binding.
 */
package cn.velvara.update;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 版本更新服务。登录页的 startUpdateService 以它为目标，但没有地方调用 startUpdateService；
 * 版本检查在首页和 BaseActivity 完成（VersionRoot），所以这里启动后即结束。
 */
public class MyUpdateVersionService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // stopSelf with this startId stops the service only if no later start request has arrived.
        // START_NOT_STICKY keeps the system from recreating it after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
