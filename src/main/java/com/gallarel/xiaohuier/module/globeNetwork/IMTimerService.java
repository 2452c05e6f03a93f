/*
 * Bound service that polls for incremental messages every five seconds and hands each response to
 * remote listeners. Clients bind, register an IMessageListener and call startTimer through the
 * binder. Each tick asks the first listener that answers for request parameters, calls
 * NetworkLayerApi.incrementalMessage, and pushes the JSON text to every registered listener.
 * stopTimer or onDestroy cancel the timer. The Timer thread and the response callback share the
 * RemoteCallbackList, so each broadcast is wrapped in synchronized on it.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.Logger;
import com.gallarel.xiaohuier.IMessageListener;
import com.gallarel.xiaohuier.IMessageService;
import com.gallarel.xiaohuier.io.NetworkLayerApi;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Title: IMTimerService
 * @Package com.gallarel.xiaohuier.module.globeNetwork
 */
public class IMTimerService extends Service {
    public static final String SERVICE_NAME = "com.gallarel.xiaohuier.module.globeNetwork.IMTimerService";
    public static final String RESTART_ACTION = "com.gallarel.xiaohuier.module.globeNetwork.IMTimerRestartAction";
    public static final String SOCKET_CATEGORY = "com.gallarel.xiaohuier.module.globeNetwork.IMTimerRestartCategory";
    public static final String SOCKET_TYPE = "com.gallarel.xiaohuier.module.globeNetwork.IMTimerRestartType";
    /**
     * Non-null only while polling; start uses it as the guard against scheduling a second task.
     */
    Timer timer;

    /**
     * RemoteCallbackList drops a listener by itself when its client process dies.
     */
    private RemoteCallbackList<IMessageListener> iMessageListeners = new RemoteCallbackList<IMessageListener>();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    public static Intent getIntent(Context context) {
        Logger.e("IMTimerService", "getIntent");
        Intent IMTimerIntent = new Intent(context, IMTimerService.class);
        IMTimerIntent.setAction(RESTART_ACTION);
        IMTimerIntent.setType(SOCKET_TYPE);
        IMTimerIntent.addCategory(SOCKET_CATEGORY);
        // setAction replaces the earlier RESTART_ACTION, so the Intent ends up with SERVICE_NAME
        // as its action.
        IMTimerIntent.setAction(SERVICE_NAME);
        return IMTimerIntent;
    }

    /**
     * Returned from onBind; these four calls are how remote clients drive polling and register for
     * results.
     */
    IMessageService.Stub binder = new IMessageService.Stub() {

        @Override
        public void startTimer() throws RemoteException {
            start();
        }

        @Override
        public void stopTimer() throws RemoteException {
            stop();
        }

        @Override
        public void registerCallback(IMessageListener listener) throws RemoteException {
            iMessageListeners.register(listener);
        }

        @Override
        public void unregisterCallback(IMessageListener listener) throws RemoteException {
            if (iMessageListeners != null) {
                iMessageListeners.unregister(listener);
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        Logger.e("IMTimerService", "onCreate");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Logger.e("IMTimerService", "onDestroy");
        // Cancelling here keeps the polling thread from outliving the service.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        super.onDestroy();
    }


    public void start() {
        // The guard stops repeated startTimer calls from stacking tasks; after stop nulls the
        // field a fresh Timer is built, since a cancelled Timer cannot schedule again.
        if (timer == null) {
            timer = new Timer();
            // First run comes at once (delay 0), then every 5 * 1000 = 5000 ms on the Timer's own
            // thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Map<String, Object> map;
                    // beginBroadcast must be paired with finishBroadcast and only one broadcast
                    // may be active at a time, hence the lock shared with the response callback.
                    synchronized (iMessageListeners) {
                        int count = iMessageListeners.beginBroadcast();
                        map = getParmars(count);
                        iMessageListeners.finishBroadcast();
                    }
                    // Null when no listener is registered or every one threw RemoteException; that
                    // tick is skipped.
                    if (map == null) {
                        return;
                    }
                    Logger.e("参数：", map.toString());
                    NetworkLayerApi.incrementalMessage(map, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Logger.e("轮询获取消息:", response.toJSONString());
                            synchronized (iMessageListeners) {
                                int count = iMessageListeners.beginBroadcast();
                                sendMessageToAllClient(response.toJSONString(), count);
                                iMessageListeners.finishBroadcast();
                            }
                        }
                    }, new Response.ErrorListener() {
                        // Errors are dropped; the next tick polls again five seconds later.
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    });
                }
            }, 0l, 5 * 1000);
        }
    }

    private void stop() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    /**
     * Returns the map from the first listener that answers, and a RemoteException moves on to the
     * next. For example, with three listeners where the first has died, the second's map is used.
     * It must run between beginBroadcast and finishBroadcast.
     */
    private Map<String, Object> getParmars(int count) {
        for (int i = 0; i < count; i++) {
            try {
                return iMessageListeners.getBroadcastItem(i).getParmarMap(false);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Every listener gets the same JSON text, and one failing client is logged without stopping
     * the rest. The caller must hold an active broadcast.
     */
    private void sendMessageToAllClient(String jsonStringData, int count) {
        for (int i = 0; i < count; i++) {
            try {
                iMessageListeners.getBroadcastItem(i).onTimerMessage(jsonStringData);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts category into the "data" extra rather than adding it as an Intent category, then sends
     * a global broadcast.
     */
    private void sendBroadCast(String action, String category) {
        Intent intent = new Intent(action);
        if (category != null) {
            intent.putExtra("data", category);
        }
        sendBroadcast(intent);
    }

}
